/*
 * Gives fragments the hosted navController lookup under two names, and both return the same kind
 * of lazy NavController.
 */
package app.ui.nav

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import navigation.navController as hostedNavController

fun Fragment.navController(): Lazy<NavController> = hostedNavController()

fun Fragment.lazyNavController(): Lazy<NavController> = hostedNavController()
