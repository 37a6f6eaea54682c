package session

import app.article.ui.ArticleLoader

/** The following screen's analytics: AppComponent passes the view model's ArticleLoader for it. */
typealias DefaultSessionStore = ArticleLoader
