package app.functions

/** A one-argument function, usable wherever kotlin's Function1 is taken. */
interface Function1<in P1, out R> : (P1) -> R
