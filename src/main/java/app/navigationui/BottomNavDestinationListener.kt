package app.navigationui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.ref.WeakReference

/**
 * Checks the bottom bar item of the destination (or of one of its parent graphs); once the bar is
 * gone, the listener removes itself.
 */
class BottomNavDestinationListener(
    private val bottomNav: WeakReference<BottomNavigationView>,
    private val navController: NavController
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val view = bottomNav.get()
        if (view == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }
        val menu = view.menu
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            var node: NavDestination? = destination
            while (node != null) {
                if (node.id == item.itemId) {
                    item.isChecked = true
                    return
                }
                node = node.parent
            }
        }
    }
}
