package repository

import app.event.db.ArticleDao
import app.network.service.ArticleService
import events.SelectedEvent
import network.apiCall

/** Articles and FAQ of the selected event, cached in the article DAO (exposed as api). */
class ArticleRepository(
    private val articleService: ArticleService,
    val api: ArticleDao
) {
    suspend fun retrieveArticle(articleId: Long) = apiCall {
        articleService.getArticle(articleId, SelectedEvent.getSelectedEventId()).also { api.insert(it) }
    }

    suspend fun loadArticle(articleId: Long) = retrieveArticle(articleId)

    suspend fun retrieveFaq() = apiCall {
        articleService.getFaq(SelectedEvent.getSelectedEventId()).also { api.insertAll(it) }
    }
}
