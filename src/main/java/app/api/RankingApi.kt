package app.api

/** The ranking screen's analytics helper: the [app.article.ui.ArticleLoader] AppComponent passes. */
typealias RankingApi = app.article.ui.ArticleLoader
