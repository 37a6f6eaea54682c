/*
 * Retrofit calls that load one article of an event, or the event's FAQ as a list of articles.
 * getArticle takes articleId first, though the path starts with eventId.
 */
package app.network.service

import nu.veldezo.event_core.data.model.Article
import retrofit2.http.GET
import retrofit2.http.Path

interface ArticleService {
    @GET("events/{eventId}/articles/{articleId}")
    suspend fun getArticle(@Path("articleId") articleId: Long, @Path("eventId") eventId: Long): Article

    @GET("events/{eventId}/faq")
    suspend fun getFaq(@Path("eventId") eventId: Long): List<Article>
}
