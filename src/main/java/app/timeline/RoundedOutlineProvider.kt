package app.timeline

/** The app bar's outline: the same as the explore screen's. */
typealias RoundedOutlineProvider = explore.RoundedOutlineProvider
