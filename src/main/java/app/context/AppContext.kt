package app.context

import android.app.Application
import events.SelectedEvent

/** The application context, as the application hands it to [SelectedEvent] on start. */
object AppContext {
    @JvmStatic
    val context: Application get() = SelectedEvent.context
}
