package app.navigation.actions

/**
 * Opens one event's detail sheet: the same directions as [common.OpenEventDirections].
 */
typealias OpenEventAction = common.OpenEventDirections
