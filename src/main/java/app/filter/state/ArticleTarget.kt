package app.filter.state

import events.SelectedEvent

/** An article's share link: /article?article_id=…, with the selected event. */
class ArticleTarget(id: Long) : ShareTarget("article", SelectedEvent.getSelectedEventId(), "article_id", id)
