/*
 * Re-exports the fragment's lazy NavController and its permission check under package fragments.
 */
package fragments

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.ui.nav.hasPermission as checkPermission
import navigation.navController as hostedNavController

fun Fragment.navController(): Lazy<NavController> = hostedNavController()

fun Fragment.hasPermission(permission: String): Boolean = checkPermission(permission)
