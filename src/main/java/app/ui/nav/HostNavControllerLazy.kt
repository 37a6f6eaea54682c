/*
 * Returns the nav controller of the NavHostFragment in the activity's container, looked up on each
 * call; the cast throws if the fragment is absent or of another type.
 */
package app.ui.nav

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

class HostNavControllerLazy(val host: FragmentActivity, val containerId: Int) :
    () -> NavController {
    override fun invoke(): NavController {
        return (host.supportFragmentManager.findFragmentById(containerId) as NavHostFragment).navController
    }
}
