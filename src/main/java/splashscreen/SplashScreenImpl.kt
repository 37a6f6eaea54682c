package splashscreen

import android.app.Activity
import events.tracx.mitjamaratosantapola.R

/**
 * Ends the splash window of an activity started in EventTheme.Splash: installing it gives the
 * activity the app's theme back before its content is set.
 */
open class SplashScreenImpl(protected val activity: Activity) {

    open fun install() {
        activity.setTheme(R.style.EventTheme)
    }
}

/** The same for Android 12 and up, where the system draws the splash window itself. */
class SplashScreenImpl31(activity: Activity) : SplashScreenImpl(activity)
