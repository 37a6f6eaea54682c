package explore

import androidx.navigation.NavDirections
import nu.veldezo.event_core.data.model.ButtonAction

/** Header buttons carry a url and have no in-app destination, so the handler opens the url. */
val ButtonAction.directions: NavDirections? get() = null
