/*
 * Binds an observed Article into the general-article fragment in the same way as the featured
 * observer, adding a sponsored tag and using GeneralArticleClickListener. A null value returns
 * early.
 */
package app.article.ui

import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.util2.NavigationUtils
import app.navigation.actions.TimeFormatter
import coil.load
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.feature.article.GeneralArticleFragment

class GeneralArticleObserver<T>(val fragment: GeneralArticleFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val article = value as Article? ?: return
        val binding = fragment.binding

        // The tag's visibility follows the sponsored flag directly.
        binding.sponsoredTag.isVisible = article.sponsored

        binding.title.text = article.title
        binding.subtitle.text = article.subtitle
        binding.extra.text = TimeFormatter.format(article.date, fragment.requireContext())

        // The image is reset to hidden on every change, so an article without an imageUrl shows no
        // image view.
        binding.image.isVisible = false
        article.imageUrl?.let { image ->
            binding.image.isVisible = true

            binding.image.load(image) {
                placeholder(NavigationUtils.createPlaceholder(fragment.requireContext()))
            }
        }

        // Null content becomes an empty string. Legacy mode parses the HTML, and
        // LinkMovementMethod makes its links tappable.
        binding.description.text = HtmlCompat.fromHtml(article.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.description.movementMethod = LinkMovementMethod.getInstance()

        binding.button.isVisible = article.buttonText != null && article.buttonUrl != null
        binding.button.text = article.buttonText
        // setOnClickListener replaces any earlier listener, so each update points both buttons at
        // the current article.
        binding.button.setOnClickListener(GeneralArticleClickListener(fragment, article))
        binding.secondaryButton.setOnClickListener(GeneralArticleClickListener(article, fragment))
    }
}
