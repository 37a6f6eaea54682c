package explore

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.actions.TrackingAction
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.ButtonAction

/** The screen a header button opens; null for a button that opens its url. */
val ButtonAction.directions: NavDirections?
    get() = when (this) {
        ButtonAction.TRACKING -> TrackingAction()
        ButtonAction.RANKING -> ActionOnlyNavDirections(R.id.action_global_ranking_list)
        ButtonAction.SELFIE -> ActionOnlyNavDirections(R.id.action_global_selfie)
        ButtonAction.URL, ButtonAction.ANALYTICS -> null
    }
