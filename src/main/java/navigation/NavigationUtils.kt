package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

object NavigationUtils {

    @JvmStatic
    fun navigate(controller: NavController, directions: NavDirections) = controller.navigate(directions)

    @JvmStatic
    fun safeNavigate(controller: NavController, directions: NavDirections) = controller.navigateSafe(directions)

    @JvmStatic
    fun navigateSafe(controller: NavController, directions: NavDirections) = controller.navigateSafe(directions)
}
