/*
 * Shows the general article page inside a parent fragment and shares that parent's
 * ArticleViewModel. The view is tinted with the selected event's colors, a share button sends a
 * link for the current article id, and article updates reach GeneralArticleObserver while the view
 * exists.
 */
package nu.veldezo.event_core.feature.article

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.article.ui.GeneralArticleObserver
import app.feedback.dialogs.ShareUtils
import app.filter.state.ArticleTarget
import app.extensions.fragmentViewBinding
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.databinding.ArticleGeneralBinding

class GeneralArticleFragment : Hilt_GeneralArticleFragment(R.layout.article_general) {

    val binding by fragmentViewBinding(ArticleGeneralBinding::bind)

    /**
     * The view model is scoped to the parent fragment, so siblings see the same instance;
     * requireParentFragment throws if this fragment has no parent fragment.
     */
    private val viewModel: ArticleViewModel by viewModels({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.articleText.apply {
            setLinkTextColor(SelectedEvent.secondaryColor)
        }

        binding.shareButton.apply {
            setIconTint(SelectedEvent.primaryColorStateList)
            setTextColor(SelectedEvent.primaryColor)
            // Shares a link to the article
            setOnClickListener {
                // If no article id has been set yet, the click does nothing.
                viewModel.articleIdTrigger.value?.let { ShareUtils.shareLink(requireActivity(), ArticleTarget(it)) }
            }
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.article.observe(viewLifecycleOwner, GeneralArticleObserver(this))
    }
}
