/*
 * Navigates from participant search to the settings screen each time the returned lambda runs.
 */
package app.participants

import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment

val SearchParticipantsFragment.openSettings: () -> Unit
    get() = {
        navController.navigate(R.id.action_searchParticipantsFragment_to_settingsFragment)
    }
