/*
 * Fills the shortcut detail sheet when a Shortcut arrives. It sets the title, renders the
 * description from HTML with clickable links and sets up the action button, then swaps the loader
 * for the content.
 */
package app.shortcut

import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment

class ShortcutDetailObserver<T>(
    private val fragment: ShortcutDetailBottomSheetFragment,
) : Observer<T> {

    override fun onChanged(value: T) {
        value ?: return

        (value as Shortcut).apply {
            with(fragment.binding) {
                title.text = this@apply.title
                // A null description leaves the previous text in place.
                this@apply.description?.let { html ->
                    description.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                description.movementMethod = LinkMovementMethod.getInstance()

                // The button is shown only when both the action text and the URL are present.
                actionButton.isVisible =
                    this@apply.actionText != null && this@apply.actionUrl != null
                actionButton.text = this@apply.actionText

                loader.isVisible = false
                content.isVisible = true
            }
        }
    }
}
