package app.stream

/** kotlin.reflect.KProperty under the name the files use. */
typealias FragmentProperty<V> = kotlin.reflect.KProperty<V>
