package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.ui.nav.HostNavControllerLazy
import androidx.navigation.fragment.findNavController

/** The fragment's NavController, looked up on first use. */
fun Fragment.navController(): Lazy<NavController> = lazy { findNavController() }

fun Fragment.lazyNavController(): Lazy<NavController> = navController()

/** The NavController of the activity's NavHostFragment with the given id, looked up on first use. */
fun FragmentActivity.hostNavController(id: Int): Lazy<NavController> = lazy(HostNavControllerLazy(this, id))

fun NavController.navigateTo(directions: NavDirections) = navigate(directions)

/** Navigates only when the current destination has the action, so a double tap does not throw. */
fun NavController.navigateSafe(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}

fun navigate(controller: NavController, name: String, id: Int, target: NavController) = target.navigate(id)
