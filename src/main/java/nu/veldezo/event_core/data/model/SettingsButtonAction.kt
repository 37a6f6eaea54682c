/*
 * Actions a settings button can trigger; the entries carry no @Json names, so Moshi would use the
 * entry names exactly as written.
 */
package nu.veldezo.event_core.data.model

enum class SettingsButtonAction {
    EDIT_PROFILE,
    LOG_IN,
    REGISTER,
    LOG_OUT,
    APPEARANCE,
    UNITS,
    FEEDBACK,
    ABOUT,
    PRIVACY_POLICY,
    TERMS_OF_USE,
    IMAGE,
    NAME,
    EMAIL,
    PASSWORD,
    DATE_OF_BIRTH,
    GENDER,
    NATIONALITY,
    ROLE,
    START_NUMBER,
    DELETE_PROFILE
}
