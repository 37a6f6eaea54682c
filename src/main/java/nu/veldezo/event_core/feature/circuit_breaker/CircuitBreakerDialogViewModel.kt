package nu.veldezo.event_core.feature.circuit_breaker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.circuitbreaker.circuitBreakerTimer
import kotlinx.coroutines.delay
import tracking.Tracker
import java.time.Duration
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class CircuitBreakerDialogViewModel @Inject constructor(
    val countdown: Tracker
) : ViewModel() {

    /**
     * Set once when the view model is built, so elapsed time keeps counting across configuration
     * changes instead of restarting.
     */
    private val timerStartTime: Long = Date().time

    // Time passed since the view model was created, emitted every second while observed
    val timer: LiveData<Duration>
        get() = liveData {
            while (true) {
                emit(Duration.ofMillis(Date().time - timerStartTime))
                delay(1000)
            }
        }

    val _openState: MutableLiveData<Boolean> = MutableLiveData()
    val openState: LiveData<Boolean> = _openState

    /** The seconds left of the minute the API is given; at zero openState turns true. */
    val secondsLeft: LiveData<String> = liveData { circuitBreakerTimer(timerStartTime, this@CircuitBreakerDialogViewModel) }
}
