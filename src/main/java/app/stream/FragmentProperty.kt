package app.stream

import kotlin.reflect.KProperty

/** kotlin.reflect.KProperty under the name the files use (a type Java can name too). */
interface FragmentProperty<out V> : KProperty<V>
