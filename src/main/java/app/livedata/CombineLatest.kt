package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits the latest pair of both sources each time either changes, once both have a value.
 */
fun <A, B> combineLatest(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A, B>> =
    MediatorLiveData<Pair<A, B>>().apply {
        var firstSet = false
        var secondSet = false
        fun emit() {
            @Suppress("UNCHECKED_CAST")
            if (firstSet && secondSet) value = Pair(first.value as A, second.value as B)
        }
        addSource(first) { firstSet = true; emit() }
        addSource(second) { secondSet = true; emit() }
    }

@JvmName("combineLatestWith")
fun <A, B> LiveData<A>.combineLatest(other: LiveData<B>): LiveData<Pair<A, B>> = combineLatest(this, other)
