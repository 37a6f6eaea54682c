/*
 * Renames navigation helpers as extensions: a lazy NavController for a fragment, plain navigate
 * and navigateSafe.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import navigation.navController
import navigation.navigateSafe

fun Fragment.lazyNavController(): Lazy<NavController> = navController()

fun NavController.navigateTo(directions: NavDirections) = navigate(directions)

fun NavController.safeNavigate(directions: NavDirections) = navigateSafe(directions)
