/*
 * Focuses the tracking map on one participant. The pager container shows only when that id is
 * among the loaded participants, and the pager and camera move to it. The previously highlighted
 * scope object is hidden, and the participant's pending job object is then shown and stored as the
 * new scope. With a null id, the old highlight is still hidden, but nothing new is selected.
 */
package app.tracking

import android.os.RemoteException
import android.view.View

import com.google.android.gms.maps.model.RuntimeRemoteException

import com.google.android.gms.maps.CameraUpdateFactory as CameraUpdates

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

suspend fun TrackingMapFragment.selectParticipantOnMap(participantId: Long?) {
    binding.participantPagerContainer.apply {
        // A null participants value counts as not selected; INVISIBLE keeps the container's layout
        // space.
        val isSelected = viewModel.participants.value?.any { it.id == participantId } ?: false
        visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }
    participantId?.let {
        binding.participantPager.setCurrentItem(
                participantAdapter.indexOfParticipant(it)
        )
        // The camera moves only when an accuracy line exists for the id and has a position.
        viewModel.sessionStore.accuracyLines[it]?.position?.let { latLng -> map?.animateCamera(CameraUpdates.newLatLng(latLng)) }
    }
    val store = viewModel.sessionStore
    store.scope?.let {
        try {
            it.isVisible = false
        } catch (e: RemoteException) {
            // Remote failures are rethrown unchecked, so the caller need not catch them.
            throw RuntimeRemoteException(e)
        }
    }
    participantId?.let {
        store.pendingJobs[it]?.let { job ->
            try {
                job.isVisible = true
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            // Stored so that the next selection hides it first.
            store.scope = job
        }
    }
}

/** [selectParticipantOnMap] as the tracking map's observer launches it when its lifecycle starts. */
class ParticipantSelectionCoroutine(
    private val fragment: TrackingMapFragment,
    private val participantId: Long?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.selectParticipantOnMap(participantId)
}
