/*
 * A custom snackbar that slides in from above by animating translationY from HIDDEN_OFFSET to 0,
 * and slides back out when dismissed. Setters return the instance so calls can be chained before
 * show(). inflate2 inflates the layout, adds it to the parent, binds its four child views and
 * records the result as lastInflated, which showError later reuses. The isShowing and isDismissing
 * flags keep show and dismiss from overlapping. Detaching the view cancels the coroutine scope,
 * resets both flags and clears lastInflated if it points here.
 */
package widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.binding.ItemEventFilterSportDistanceBinding
import app.extensions.dpToPx
import events.tracx.mitjamaratosantapola.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Help to show a new snackbar and show an animation to hide it
 * To create a snackbar call [Snackbar.inflate2]
 */
class Snackbar(
    private val parent: ViewGroup,
    private val binding: ItemEventFilterSportDistanceBinding,
) {
    private var job: Job? = null
    /**
     * Auto-hide coroutines run on the main dispatcher, where the view animations must run. After a
     * detach cancels the scope, new launches on it are cancelled at once.
     */
    private val scope = MainScope()
    var isShowing: Boolean = false
    var isDismissing: Boolean = false
    /**
     * Read only inside show(), so it must be set before show() to take effect.
     */
    var autoHide: Boolean = false

    val view: View get() = binding.root

    init {
        // Cancel the scope and reset the state once the view is no longer attached
        val view = binding.root
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Removes itself, so the cleanup below runs once.
                view.removeOnAttachStateChangeListener(this)
                Logger.log("DETACHED")
                scope.cancel()
                isShowing = false
                isDismissing = false
                // The identity check keeps a newer snackbar's reference intact when an older one
                // detaches.
                if (lastInflated === this@Snackbar) lastInflated = null
            }
        })
        // Starts off-screen above its normal position until show() animates it to 0.
        binding.root.translationY = HIDDEN_OFFSET
        binding.closeImageButton.setOnClickListener {
            dismiss()
        }
    }

    fun dismiss() {
        // isShowing stays true until the end action runs, so a show() issued during the 300 ms
        // slide-out is ignored.
        if (isDismissing) return
        isDismissing = true
        binding.root.animate()
            ?.setDuration(300)
            ?.translationY(HIDDEN_OFFSET)
            ?.withEndAction {
                isShowing = false
                isDismissing = false
            }
    }

    fun setIcon(@DrawableRes icon: Int): Snackbar {
        binding.iconImageButton.setImageDrawable(ContextCompat.getDrawable(parent.context, icon))
        return this
    }

    fun setMessage(message: String): Snackbar {
        // The title and message views are only made visible here and are never hidden again by
        // this class.
        binding.messageTextView.visibility = View.VISIBLE
        binding.messageTextView.text = message
        return this
    }

    fun setIconColor(@ColorInt color: Int): Snackbar {
        binding.iconImageButton.setColorFilter(color)
        return this
    }

    @Suppress("unused")
    fun setIconColorRes(@ColorRes color: Int): Snackbar {
        binding.iconImageButton.setColorFilter(ContextCompat.getColor(parent.context, color))
        return this
    }

    fun setTitle(title: String): Snackbar {
        binding.titleTextView.visibility = View.VISIBLE
        binding.titleTextView.text = title
        return this
    }

    fun show() {
        // On a snackbar that is already visible, showError updates the text but neither replays
        // the animation nor restarts the auto-hide timer.
        if (isShowing || isDismissing) return
        isShowing = true
        // Drops any auto-hide left from an earlier show so that only one timer can dismiss this
        // snackbar.
        job?.cancel()
        job = null
        binding.root.animate()?.setDuration(300)?.translationY(0f)
        if (autoHide) {
            job = scope.launch {
                // With autoHide set, the snackbar stays visible for 4000 ms before dismiss()
                // slides it out.
                delay(4000)
                dismiss()
            }
        }
    }

    companion object DEFAULT {
        /**
         * A negative offset of 500 dp, converted to pixels, places the view above its laid-out
         * position.
         */
        private val HIDDEN_OFFSET = -500.dpToPx().toFloat()

        /**
         * Inflates the snackbar layout, adds it to [parent] and returns a new snackbar for it.
         */
        /** The error snackbar [showError] uses: the last one inflated. */
        private var lastInflated: Snackbar? = null

        /**
         * Both inflate and getSnackbar delegate to inflate2, so each call adds a new view to the
         * parent and replaces lastInflated.
         */
        fun inflate(parent: ViewGroup): Snackbar = inflate2(parent)

        fun getSnackbar(anchor: ViewGroup): Snackbar = inflate2(anchor)

        /** Shows [message] in the last inflated snackbar. */
        fun showError(message: String) {
            // Does nothing when no snackbar has been inflated or the last one has detached.
            lastInflated?.apply {
                setMessage(message)
                show()
            }
        }

        /**
         * Inflates with attachToRoot false and then calls addView, so the returned view is the
         * layout root itself and can be cast to FrameLayout. Each missing child ID throws a
         * NullPointerException naming that resource.
         */
        @Suppress("FunctionName")
        fun inflate2(parent: ViewGroup): Snackbar {
            // Inflate layout
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.snackbar, parent, false)

            // Add to view tree
            parent.addView(view)

            // Return new Snackbar entity
            return Snackbar(
                parent,
                ItemEventFilterSportDistanceBinding(
                    view as FrameLayout,
                    ViewBindings.findChildViewById<ImageView>(view, R.id.close_image_button) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(
                            R.id.close_image_button
                        )}"
                    ),
                    ViewBindings.findChildViewById<ImageView>(view, R.id.icon_image_button) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(
                            R.id.icon_image_button
                        )}"
                    ),
                    ViewBindings.findChildViewById<TextView>(view, R.id.message_text_view) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(
                            R.id.message_text_view
                        )}"
                    ),
                    ViewBindings.findChildViewById<TextView>(view, R.id.title_text_view) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(
                            R.id.title_text_view
                        )}"
                    )
                )
            ).also { lastInflated = it }
        }
    }
}
