package app.livedata

import androidx.lifecycle.Observer

/** event.EventSource under the name app.timeline.TimelineObserver2 uses. */
open class EventSource<T>(sticky: Boolean = true) : event.EventSource<T>(sticky) {
    companion object {
        /** Hands a value from the source on to the observer. */
        @JvmStatic
        fun dispatch(observer: Observer<Any?>, source: EventSource<*>, value: Any?) = observer.onChanged(value)
    }
}
