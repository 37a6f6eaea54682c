/*
 * Declares a single callback that receives a circuit-breaker dialog fragment instance.
 */
package app.circuitbreaker;

import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment;

public interface CircuitBreakerListener {

    void onCircuitBreakerChanged(CircuitBreakerDialogFragment circuitBreakerDialogFragment);

}
