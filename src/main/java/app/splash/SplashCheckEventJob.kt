package app.splash

import android.content.Intent
import androidx.lifecycle.y_2
import nu.veldezo.event_core.feature.splash.SplashViewModel

/** Checks the selected event */
suspend fun y_2<SplashDestination>.checkSelectedEvent(
    splashViewModel: SplashViewModel,
    intent: Intent?,
) {
    // Emits the launch state resolved from the intent, which may be null.
    a(splashViewModel.resolveLaunchState(intent))
}
