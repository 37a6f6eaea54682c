package app.circuitbreaker

import androidx.navigation.NavController

/**
 * Navigation as the edit-profile list calls it: the controller, its name (for the null check the
 * caller once made), the action id, and the controller to navigate with.
 */
object NavigationUtils {
    @JvmStatic
    fun navigate(controller: NavController, name: String, actionId: Int, target: NavController) =
        target.navigate(actionId)
}
