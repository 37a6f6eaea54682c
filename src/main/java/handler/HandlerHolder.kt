package handler

/** Holds the running [ActivityHandler], or null while none is shown. */
object HandlerHolder {
    var handler: ActivityHandler? = null
}
