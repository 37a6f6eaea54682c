package app.settings.editprofile2

import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment

/**
 * Passes the text entered on the start number screen to the fragment's view model.
 */
class StartNumberInputListener(private val fragment: SettingsEditProfileStartNumberFragment) :
    Function1<String, Unit> {
    /**
     * The text is forwarded unchanged, so an empty field reaches the view model as an empty
     * string.
     */
    override fun invoke(text: String) {
        fragment.viewModel.setStartNumber(text)
    }
}
