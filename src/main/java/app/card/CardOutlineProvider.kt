/*
 * Clips a view to a rounded rectangle whose corner radius comes from a dimension resource.
 */
package app.card

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import events.tracx.mitjamaratosantapola.R

/**
 * Rounded outline using the card corner radius.
 */
class CardOutlineProvider(
  private val owner: View
) : ViewOutlineProvider() {

  override fun getOutline(
    view: View,
    target: Outline
  ) {
    val radius = owner.resources.getDimensionPixelSize(R.dimen.card_corner_radius)
    // Sized to the outlined view, which may differ from owner.
    target.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
  }
}
