/*
 * Wraps an observer so it handles exactly one LiveData value, then removes itself from that
 * LiveData.
 */
package app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class SelfRemovingObserver<T>(
    private val observer: Observer<T>,
    private val liveData: LiveData<T>
) : Observer<T> {

    override fun onChanged(value: T) {
        observer.onChanged(value)
        liveData.removeObserver(this)
    }

}
