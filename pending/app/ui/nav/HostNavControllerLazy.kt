package app.ui.nav

import androidx.fragment.app.q_2
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

class HostNavControllerLazy(val host: q_2, val containerId: Int) :
    () -> NavController {
    /**
     * Throws if the lookup yields null or anything other than a NavHostFragment.
     */
    override fun invoke(): NavController {
        return (host.w().E(containerId) as NavHostFragment).r0()
    }
}
