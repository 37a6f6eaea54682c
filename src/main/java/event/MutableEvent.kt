package event

/**
 * An [EventSource] that can be written: [send] on the main thread, [post] from any thread.
 */
open class MutableEvent<T>(sticky: Boolean = true) : EventSource<T>(sticky) {

    public override fun setValue(value: T) = super.setValue(value)

    public override fun postValue(value: T) = super.postValue(value)

    fun send(value: T) = setValue(value)

    fun post(value: T) = postValue(value)
}
