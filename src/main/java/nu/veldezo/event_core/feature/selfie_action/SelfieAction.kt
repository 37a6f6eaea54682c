/*
 * Defines the three actions a selfie can take, each pairing an icon drawable with a title string
 * so the action list can render it.
 */
package nu.veldezo.event_core.feature.selfie_action

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import events.tracx.mitjamaratosantapola.R

enum class SelfieAction(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
    SHARE(R.drawable.ic_participants, R.string.selfie_action_share),
    REMOVE(R.drawable.ic_trash, R.string.selfie_action_remove),
    NEW(R.drawable.ic_camera, R.string.selfie_action_new_selfie)
}
