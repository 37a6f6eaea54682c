/*
 * Click listeners for the article pages' buttons. The argument order of the public constructors
 * picks the action. The two subclasses only tie those constructors to the featured and general
 * page types.
 */
package app.article.ui

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.extensions.openUrl
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment

/**
 * The article page's buttons. Built as (fragment, article): the main button, which opens the
 * article's link. Built as (article, fragment): the secondary button, which closes the sheet.
 */
open class ArticleButtonListener(
    private val fragment: Fragment,
    private val article: Article,
    private val opensLink: Boolean,
) : View.OnClickListener {
    /**
     * The action is fixed at construction, so each button needs its own listener.
     */
    override fun onClick(view: View) {
        if (opensLink) {
            fragment.openUrl(article.buttonUrl)
        } else {
            (fragment.parentFragment as? DialogFragment)?.dismiss()
        }
    }
}

class ArticleClickListener private constructor(fragment: Fragment, article: Article, opensLink: Boolean) :
    ArticleButtonListener(fragment, article, opensLink) {
    /**
     * Fragment first opens article.buttonUrl; article first dismisses the host sheet.
     */
    constructor(fragment: FeaturedArticleFragment, article: Article) : this(fragment, article, true)
    constructor(article: Article, fragment: FeaturedArticleFragment) : this(fragment, article, false)
}

class GeneralArticleClickListener private constructor(fragment: Fragment, article: Article, opensLink: Boolean) :
    ArticleButtonListener(fragment, article, opensLink) {
    constructor(fragment: GeneralArticleFragment, article: Article) : this(fragment, article, true)
    constructor(article: Article, fragment: GeneralArticleFragment) : this(fragment, article, false)
}
