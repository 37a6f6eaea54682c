/*
 * Fills the featured-article fragment's binding each time the observed value changes. It sets the
 * texts, the formatted date, an optional image, the HTML body and both buttons. A null value
 * returns early and leaves the views untouched.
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
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment

/**
 * Binds the observed [Article] to the views of the [FeaturedArticleFragment].
 */
class FeaturedArticleObserver<T>(val fragment: FeaturedArticleFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // `as Article?` accepts null, which reaches the return; a non-Article value throws
        // ClassCastException.
        val article = value as Article? ?: return
        val binding = fragment.binding

        binding.title.text = article.title
        binding.subtitle.text = article.subtitle
        // requireContext throws if the fragment is detached when the value arrives.
        binding.extra.text = TimeFormatter.format(article.date, fragment.requireContext())

        article.imageUrl?.let { image ->
            binding.image.isVisible = true

            binding.image.load(image) {
                placeholder(NavigationUtils.createPlaceholder(fragment.requireContext()))
            }
        } ?: run {
            // Clearing the drawable keeps an earlier article's image from staying in the hidden
            // view.
            binding.image.isVisible = false
            binding.image.setImageDrawable(null)
        }

        binding.description.text = HtmlCompat.fromHtml(article.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.description.movementMethod = LinkMovementMethod.getInstance()

        // The button shows only when both fields are set. For example, text "More" with a null URL
        // hides it.
        binding.button.isVisible = article.buttonText != null && article.buttonUrl != null
        binding.button.text = article.buttonText
        binding.button.setOnClickListener(ArticleClickListener(fragment, article))
        binding.secondaryButton.setOnClickListener(ArticleClickListener(article, fragment))
    }
}
