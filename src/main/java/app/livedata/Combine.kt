package app.livedata

import androidx.lifecycle.LiveData

/** Emits both sources' latest values each time either changes; a side without a value yet is null. */
fun <A, B> combine(a: LiveData<out A>, b: LiveData<out B>): LiveData<Pair<A?, B?>> = util.ApplicationModule.combine(a, b)
