package app.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the target is reachable from here (an action of the current destination or
 * of the graph, or a destination of the graph), so a double tap does not throw.
 */
fun NavController.navigateSafe(directions: NavDirections) {
    val id = directions.actionId
    if (currentDestination?.getAction(id) != null || graph.findNode(id) != null) navigate(directions)
}
