/*
 * Binds the notifications screen's root view to FragmentNotificationsBinding by finding the back
 * button, the recycler and the swipe-refresh layout by ID, in that order. The first view not found
 * ends binding with a NullPointerException naming its resource, and the views after it are not
 * looked up.
 */
package nu.veldezo.event_core.feature.notifications

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import nu.veldezo.event_core.databinding.FragmentNotificationsBinding

internal object NotificationsBindingFunction :
  Function1<View, FragmentNotificationsBinding> {
  override fun invoke(p1: View): FragmentNotificationsBinding {
    var id: Int
    val view = p1

    id = R.id.back
    val back = ViewBindings.findChildViewById<EventActionButton>(view, id)
    if (back == null) {
      val missingId = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    id = R.id.recycler
    val recycler = ViewBindings.findChildViewById<RecyclerView>(view, id)
    if (recycler == null) {
      val missingId = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    id = R.id.swipeRefresh
    val swipeRefresh = ViewBindings.findChildViewById<EventSwipeRefreshLayout>(view, id)
    if (swipeRefresh == null) {
      val missingId = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The root must be a LinearLayout; any other type throws ClassCastException here, after all
    // three children were found.
    return FragmentNotificationsBinding(
      view as LinearLayout,
      back,
      recycler,
      swipeRefresh
    )
 }
}
