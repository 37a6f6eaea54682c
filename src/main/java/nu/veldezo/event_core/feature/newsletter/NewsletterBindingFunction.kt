/*
 * Binds the newsletter bottom sheet's root view to a FragmentNewsletterBottomSheetBinding by
 * looking up seven child views by ID and passing them, with the root, to the binding's
 * constructor. Each lookup is checked at once, so views are found in a fixed order, and the first
 * one absent stops binding with a NullPointerException that names its resource. Views after a
 * missing one are never looked up. The sheet fragment passes this object to its viewBinding
 * delegate.
 */
package nu.veldezo.event_core.feature.newsletter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentNewsletterBottomSheetBinding

internal object NewsletterBindingFunction : Function1<View, FragmentNewsletterBottomSheetBinding> {
  override fun invoke(p1: View): FragmentNewsletterBottomSheetBinding {
    // One variable is reused for every ID, so each failure branch can name exactly the ID that was
    // not found.
    var id: Int
    val view = p1

    id = R.id.container
    val container = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
    if (container == null) {
      val missingId = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    id = R.id.description
    val description = ViewBindings.findChildViewById<TextView>(view, id)
    if (description == null) {
      val missingId = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The image and title IDs come from com.blongho.country_data's R class rather than the app's
    // R, so the layout's views must carry those ID values for the lookup to find them.
    id = com.blongho.country_data.R.id.image
    val image = ViewBindings.findChildViewById<ImageView>(view, id)
    if (image == null) {
      val missingId = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    id = R.id.loader
    val loader = ViewBindings.findChildViewById<ProgressBar>(view, id)
    if (loader == null) {
      val missingId = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    id = R.id.signUpButton
    val signUpButton = ViewBindings.findChildViewById<EventButton>(view, id)
    if (signUpButton == null) {
      val missingId = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    id = R.id.skipButton
    val skipButton = ViewBindings.findChildViewById<EventButton>(view, id)
    if (skipButton == null) {
      val missingId = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    id = com.blongho.country_data.R.id.title
    val title = ViewBindings.findChildViewById<TextView>(view, id)
    if (title == null) {
      val missingId = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The root is cast only after all seven children were found; a root that is not a
    // NestedScrollView throws ClassCastException here.
    return FragmentNewsletterBottomSheetBinding(
      view as NestedScrollView,
      container,
      description,
      image,
      loader,
      signUpButton,
      skipButton,
      title
    )
 }
}
