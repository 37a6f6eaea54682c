/*
 * Parcelable results of the splash check, one of three: an event by id, no event, or finished.
 */
package app.splash

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SplashDestination : Parcelable {
    @Parcelize
    data class EventApp(val eventId: Long) : SplashDestination()

    @Parcelize
    object NoEvent : SplashDestination()

    @Parcelize
    object Finished : SplashDestination()
}
