package livedata

import androidx.lifecycle.LiveData
import util.ApplicationModule

/** The latest values of this and [other] as a pair; emits when either changes. */
fun <A, B> LiveData<A>.combine(other: LiveData<B>): LiveData<Pair<A?, B?>> = ApplicationModule.combine(this, other)
