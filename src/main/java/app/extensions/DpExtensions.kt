package app.extensions

/** [dpToPx] in the property form some callers use. */
val Int.dpToPx: Int get() = dpToPx()
