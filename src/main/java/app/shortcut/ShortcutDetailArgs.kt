/*
 * Holds the Long id navigation argument for the shortcut detail sheet, read from a Bundle by
 * fromBundle; equality and hashing depend on id alone.
 */
package app.shortcut

import android.os.Bundle
import androidx.navigation.NavArgs

class ShortcutDetailArgs(
    val id: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShortcutDetailArgs {
            bundle.classLoader = ShortcutDetailArgs::class.java.classLoader
            // A missing key throws IllegalArgumentException instead of quietly returning getLong's
            // default of 0.
            if (!bundle.containsKey("id"))
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")

            return ShortcutDetailArgs(bundle.getLong("id"))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortcutDetailArgs) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "ShortcutDetailBottomSheetFragmentArgs(id=$id)"
    }


}
