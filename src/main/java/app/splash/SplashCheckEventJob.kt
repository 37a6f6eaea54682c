package app.splash

import android.content.Intent
import androidx.lifecycle.LiveDataScope
import nu.veldezo.event_core.feature.splash.SplashViewModel

/** Checks the selected event */
suspend fun LiveDataScope<SplashDestination>.checkSelectedEvent(
    splashViewModel: SplashViewModel,
    intent: Intent?,
) {
    // Emits the launch state resolved from the intent; a null intent resolves as one with no link.
    emit(SplashViewModel.resolveLaunchState(splashViewModel, intent ?: Intent()))
}
