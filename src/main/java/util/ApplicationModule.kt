package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object ApplicationModule {
    /** The latest values of both sources as a pair; emits when either changes. */
    @JvmStatic
    fun <A, B> combine(a: LiveData<out A>, b: LiveData<out B>): LiveData<Pair<A?, B?>> {
        val result = MediatorLiveData<Pair<A?, B?>>()
        result.addSource(a) { result.value = Pair(it, b.value) }
        result.addSource(b) { result.value = Pair(a.value, it) }
        return result
    }
}
