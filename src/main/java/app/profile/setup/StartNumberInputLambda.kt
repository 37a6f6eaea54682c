/*
 * Forwards each start number text, unchanged, to the fragment's startNumberViewModel as a (String)
 * -> Unit callback.
 */
package app.profile.setup

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment

class StartNumberInputLambda(private val fragment: ProfileSetupStartNumberFragment) : Function1<String, Unit> {

    override fun invoke(text: String) {
        fragment.startNumberViewModel.setStartNumber(number = text)
    }
}
