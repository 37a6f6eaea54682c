package app.shortcut

import androidx.navigation.NavDirections
import nu.veldezo.event_core.data.model.ListShortcut
import explore.directions as shortcutDirections

/** Where a shortcut leads (the same as the explore screen's shortcuts). */
fun ListShortcut.directions(): NavDirections? = shortcutDirections
