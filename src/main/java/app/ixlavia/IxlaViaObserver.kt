/*
 * Fills the dialog's name, race and description views from each non-null value, which must be a
 * Participant or the cast throws; a null value leaves the views unchanged.
 */
package app.ixlavia

import androidx.lifecycle.Observer
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.race_finish.IxlaViaDialogFragment

class IxlaViaObserver<T : Any>(private val fragment: IxlaViaDialogFragment) : Observer<T?> {
    override fun onChanged(value: T?) {
        if (value == null) return
        (value as Participant).let { participant ->
            fragment.binding.particpantName.text = participant.name
            // A participant without a race shows an empty string here and in the description.
            fragment.binding.race.text = participant.race?.name.orEmpty()
            fragment.binding.description.text = fragment.getString(
                R.string.race_finish_description,
                participant.race?.name.orEmpty()
            )
        }
    }
}
