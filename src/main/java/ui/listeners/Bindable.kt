package ui.listeners

/** A view holder that lets go of what it shows when it is unbound or recycled. */
interface Bindable {
    fun unbind() {}
    fun recycle() {}
    fun clearImages() {}
    fun clear() {}
}
