package theme

/** The name the profile setup uses for the selected event's colours. */
typealias Asset = events.SelectedEvent
