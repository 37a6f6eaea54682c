/*
 * Sets a text view's max lines when an animation ends, so the new limit applies only after the
 * animation finishes. Start, repeat and cancel do nothing, so a cancelled animation leaves the
 * limit unchanged.
 */
package app.event.detail

import android.animation.Animator
import android.widget.TextView

class MaxLinesAnimatorListener(
        private val textView: TextView,
        private val maxLines: Int
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        textView.maxLines = maxLines
    }

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
}
