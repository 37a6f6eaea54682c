package preferences

import app.article.ui.ArticleLoader

/** The find participants screen's page and filter: AppComponent passes the view model's ArticleLoader for it. */
typealias ParticipantPreferences = ArticleLoader
