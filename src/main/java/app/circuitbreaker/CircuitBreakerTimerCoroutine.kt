/*
 * Runs a one-minute countdown inside a LiveData builder, emitting the remaining seconds as
 * strings, then sets the circuit-breaker view model's open state to true.
 */
package app.circuitbreaker

import androidx.lifecycle.LiveDataScope
import app.util.toTimeUnitMap
import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogViewModel
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max

suspend fun LiveDataScope<String>.circuitBreakerTimer(
    startTime: Long,
    viewModel: CircuitBreakerDialogViewModel,
) {
    // The deadline is fixed once at start plus 60,000 ms and the remainder is recomputed from the
    // clock each pass, so late wake-ups shorten later ticks instead of stretching the minute.
    val endTime = startTime + TimeUnit.SECONDS.toMillis(60)
    var now: Long

    // Emits the remaining seconds once per second until the countdown reaches zero
    do {
        now = Date().time
        val remainingMillis = max(0L, endTime - now)
        val remainingSeconds =
            remainingMillis.toTimeUnitMap()[TimeUnit.SECONDS].toString()
        emit(remainingSeconds)
        // There is no delay after the zero emission, so the open state is set at once.
        if (remainingMillis > 0) delay(1000)
    } while (remainingMillis > 0)

    viewModel._openState.value = true
}
