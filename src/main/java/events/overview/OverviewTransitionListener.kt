/*
 * Runs the second stage of the header animation. When the first transition ends, it unregisters
 * itself and, in a Runnable posted to the layout, animates `view` to the parent's end with a
 * delayed, overshooting ChangeBounds. With a null `view`, it only unregisters.
 */
package events.overview

import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

class OverviewTransitionListener(
    val fragment: EventsOverviewFragment,
    val layout: ConstraintLayout,
    val view: View?
) :
    Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {

    }

    override fun onTransitionEnd(transition: Transition) {
        // Removing the listener first means it fires at most once, even if the same transition
        // runs again.
        transition.removeListener(this)

        if (view == null) return

        // Begun once the first stage has ended: begun while it ends, it paused the first stage,
        // which paused every running animation of the window (the bottom bar's) for good.
        layout.post {
            TransitionManager.beginDelayedTransition(
                layout,
                ChangeBounds().apply {
                    // A 150 ms pause, then a 300 ms move that overshoots before settling.
                    startDelay = 150
                    duration = 300
                    interpolator = OvershootInterpolator()
                }
            )

            val constraintSet = ConstraintSet()
            constraintSet.clone(layout)
            // 0 is ConstraintSet.PARENT_ID, so `view`'s end is pinned to the parent's end. The
            // cloned set keeps every other constraint of `layout`.
            constraintSet.connect(view.id, ConstraintSet.END, 0, ConstraintSet.END)
            constraintSet.applyTo(layout)
        }
    }

    override fun onTransitionCancel(transition: Transition) {

    }

    override fun onTransitionPause(transition: Transition) {

    }

    override fun onTransitionResume(transition: Transition) {

    }
}
