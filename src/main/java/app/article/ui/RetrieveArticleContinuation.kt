/*
 * Loads an article by id through the view model's repository inside apiCall, then calls unwrap and
 * discards the result.
 */
package app.article.ui

import app.extensions.apiCall
import app.extensions.unwrap
import nu.veldezo.event_core.feature.article.ArticleViewModel

suspend fun retrieveArticle(viewModel: ArticleViewModel, articleId: Long) {
    val articleRepository = viewModel.articleRepository
    apiCall { articleRepository.loadArticle(articleId) }.unwrap()
}
