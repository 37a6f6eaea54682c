package actions

/** Opens one event's detail sheet: the same directions as [common.OpenEventDirections]. */
typealias EventDirections = common.OpenEventDirections
