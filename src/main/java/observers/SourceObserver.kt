package observers

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Passes each value of a mediator's source on to the mediator; [kind] tells the callers apart.
 */
class SourceObserver<T>(private val target: MediatorLiveData<T>, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        target.value = value
    }
}
