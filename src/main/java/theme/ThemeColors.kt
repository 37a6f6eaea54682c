package theme

/** The selected event's colours, under the name the profile QR sheet reads them by. */
typealias ThemeColors = events.SelectedEvent
