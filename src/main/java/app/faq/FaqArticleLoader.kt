/*
 * Runs as a suspend block that fetches the FAQ through the fragment's ArticleViewModel repository.
 * If the sheet still has a view, it hides the loader and appends two TextViews per article to the
 * container.
 */
package app.faq

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.extensions.unwrap
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.databinding.FragmentFaqArticleBottomSheetBinding
import nu.veldezo.event_core.feature.article.ArticleViewModel
import nu.veldezo.event_core.feature.article.faq.FaqArticleBottomSheetFragment

/**
 * The FAQ sheet's load: fetches the selected event's FAQ through the article view model's
 * repository and puts each question (title) with its answer (HTML content) into the sheet.
 */
class FaqArticleLoader(private val fragment: FaqArticleBottomSheetFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = ViewModelProvider(fragment)[ArticleViewModel::class.java]
        val faq = viewModel.articleRepository.retrieveFaq().unwrap()
        // Returns without touching the UI when the sheet's view is gone once the fetch ends.
        val view = fragment.view ?: return
        val binding = FragmentFaqArticleBottomSheetBinding.bind(view)
        binding.loader.isVisible = false
        // A null result adds no rows, but the loader is still hidden.
        faq.orEmpty().forEach { article ->
            binding.container.addView(TextView(fragment.requireContext()).apply {
                text = article.title
                // Keeps the view's current typeface and adds bold to it.
                setTypeface(typeface, Typeface.BOLD)
            })
            binding.container.addView(TextView(fragment.requireContext()).apply {
                text = HtmlCompat.fromHtml(article.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Makes links in the answer's HTML tappable.
                movementMethod = LinkMovementMethod.getInstance()
            })
        }
    }
}
