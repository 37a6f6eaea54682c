/*
 * Kinds of settings entries, from headers and spaces to buttons and switches.
 */
package nu.veldezo.event_core.data.model

enum class SettingsType {
    IMAGE,
    HEADER,
    SPACE,
    BUTTON,
    SWITCH_LOCAL,
    SWITCH_REMOTE,
    SWITCH_NOTIFICATION,
    VALUE_BUTTON
}
