/*
 * Shares one loading flag across the process. setLoading turns a count into true only when it is
 * above zero, and stateView exposes the flag read-only.
 */
package app.feedback.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object LoadingState {
    val state = MutableLiveData<Boolean>()
    val stateView: LiveData<Boolean> = state

    fun setLoading(i: Int) {
        // Assigning value on a MutableLiveData must happen on the main thread.
        state.value = i > 0
    }
}
