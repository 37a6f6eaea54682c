package app.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** [navigation.NavigationUtils] under the name some files use. */
object NavigationUtils {

    @JvmStatic
    fun navigate(controller: NavController, directions: NavDirections) =
        navigation.NavigationUtils.navigate(controller, directions)
}
