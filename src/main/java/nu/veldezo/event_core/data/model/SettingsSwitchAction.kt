/*
 * Settings toggles; like the button actions, these entries have no JSON names.
 */
package nu.veldezo.event_core.data.model

enum class SettingsSwitchAction {
    PRIVATE_ACCOUNT,
    LIVE_TRACKING_UPDATES,
    NEWSLETTER,
    GENERAL_UPDATES
}
