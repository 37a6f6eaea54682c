package tracking

/** The view models' analytics helper under the name ContactViewModel and CircuitBreakerDialogViewModel use. */
typealias Tracker = app.article.ui.ArticleLoader
