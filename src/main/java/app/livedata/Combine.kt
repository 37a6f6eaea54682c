package app.livedata

import androidx.lifecycle.LiveData

/** [combineLatest] under the name the selfie screen uses. */
fun <A, B> combine(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A, B>> = combineLatest(first, second)
