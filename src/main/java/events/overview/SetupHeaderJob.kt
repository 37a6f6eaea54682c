/*
 * Moves the fragment's header shapes to the header's edges: `shapeLeft` to the parent start and
 * `shapeRight` to the parent end. When animated, it waits for the header to be measured, slides
 * `shapeLeft` with a 300 ms overshooting ChangeBounds, and leaves `shapeRight` to
 * OverviewTransitionListener once that transition ends. Otherwise, both constraints are applied at
 * once without animation.
 */
package events.overview

import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import extensions.whenMeasured
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

// Anchors the header shapes to the parent's start and end, animated once the header is measured
fun EventsOverviewFragment.setupHeaderJob(
    header: View,
    animate: Boolean
) {

    // Only a ConstraintLayout can take a ConstraintSet, so any other header view is left as it is.
    if (header !is ConstraintLayout) return

    if (animate) {
        header.whenMeasured { _, _ ->

            val shapeLeft = shapeLeft ?: return@whenMeasured
            // `shapeRight` may be null here; the listener then only unregisters and moves nothing.
            val shapeRight = shapeRight

            ChangeBounds().apply {
                duration = 300
                interpolator = OvershootInterpolator()
            }.addListener(OverviewTransitionListener(this@setupHeaderJob, header, shapeRight)).also { transition ->
                val constraintSet = ConstraintSet()
                // Cloning copies the header's current constraints, so `applyTo` changes only the
                // connection added below.
                constraintSet.clone(header)

                constraintSet.connect(shapeLeft.id, ConstraintSet.START, 0, ConstraintSet.START)
                TransitionManager.beginDelayedTransition(header, transition)
                constraintSet.applyTo(header)
            }
        }
    } else {
        // Without both shapes, neither one is moved.
        val shapeLeft = shapeLeft ?: return
        val shapeRight = shapeRight ?: return

        // Instantly constrain both shapes to the parent's start and end
        ConstraintSet().apply {
            clone(header)
            connect(shapeLeft.id, ConstraintSet.START, 0, ConstraintSet.START)
            connect(shapeRight.id, ConstraintSet.END, 0, ConstraintSet.END)
            applyTo(header)
        }
    }
}
