package app.stream

/** The accessor side of a [Channel] (a property getter). */
interface Subscriber
