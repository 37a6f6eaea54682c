/*
 * Navigation directions for the profile to start number sheet action, passing the optional start
 * number in the bundle under the "startNumber" key, where a null value is stored as null.
 */
package app.profile3

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

data class ActionProfileToProfileStartNumberBottomSheetFragment(
    val startNumber: String? = null,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_profile_to_profileStartNumberBottomSheetFragment

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("startNumber", this.startNumber)
            return result
        }
}
