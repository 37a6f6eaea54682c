package app.article.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment

/**
 * The article sheet's content: once the article is there the loader goes and the article page
 * (which reads the same view model through its parent) is put into the sheet, once: the featured
 * page for a featured article, else the general one.
 */
class ArticleObserver(val fragment: ArticleBottomSheetFragment) : Observer<Article?> {
    override fun onChanged(value: Article?) {
        value ?: return
        val root = fragment.binding.root
        fragment.binding.loader.isVisible = false
        if (fragment.childFragmentManager.findFragmentByTag(TAG) != null) return
        if (root.id == View.NO_ID) root.id = View.generateViewId()
        fragment.childFragmentManager.beginTransaction()
            .add(root.id, if (value.type == "featured") FeaturedArticleFragment() else GeneralArticleFragment(), TAG)
            .commit()
    }

    private companion object {
        const val TAG = "article"
    }
}
