package common

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

/**
 * Opens the event detail sheet of one event; its only argument is the event id ("id").
 */
data class OpenEventDirections(val id: Long) : NavDirections {

    override fun getActionId(): Int = R.id.action_global_eventDetailBottomSheetFragment

    override fun getArguments(): Bundle = Bundle().apply { putLong("id", id) }
}
