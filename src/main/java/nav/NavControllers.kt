/*
 * Exposes the navigation package's lazy NavController lookup under the nav package.
 */
package nav

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import navigation.navController as hostedNavController

fun Fragment.navController(): Lazy<NavController> = hostedNavController()
