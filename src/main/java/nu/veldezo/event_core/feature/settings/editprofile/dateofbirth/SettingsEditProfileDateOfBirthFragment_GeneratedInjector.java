package nu.veldezo.event_core.feature.settings.editprofile.dateofbirth;

/**
 * Injects SettingsEditProfileDateOfBirthFragment; the fragment component implements it.
 */
public interface SettingsEditProfileDateOfBirthFragment_GeneratedInjector {
    void injectSettingsEditProfileDateOfBirthFragment(SettingsEditProfileDateOfBirthFragment settingsEditProfileDateOfBirthFragment);
}
