package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A LiveData whose values are events: each value reaches each observer once, and an observer that
 * subscribes later does not get a value it has not seen being sent (unless the source is sticky).
 */
open class EventSource<T>(private val sticky: Boolean = true) : LiveData<T>() {

    private var version = 0

    private val wrappers = HashMap<Observer<in T>, OnceObserver>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, OnceObserver(observer, if (sticky) 0 else version).also { wrappers[observer] = it })
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(OnceObserver(observer, if (sticky) 0 else version).also { wrappers[observer] = it })
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) return super.removeObserver(wrapper)
        wrappers.values.removeAll { it === observer }
        super.removeObserver(observer)
    }

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    private inner class OnceObserver(val observer: Observer<in T>, var seen: Int) : Observer<T> {
        override fun onChanged(value: T) {
            if (seen < version) {
                seen = version
                observer.onChanged(value)
            }
        }
    }
}
