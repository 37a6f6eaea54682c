package nu.veldezo.event_core.feature.circuit_breaker;

/**
 * Injection hook that Hilt_CircuitBreakerDialogFragment casts its component to.
 */
public interface CircuitBreakerDialogFragment_GeneratedInjector {
    void injectCircuitBreakerDialogFragment(CircuitBreakerDialogFragment circuitBreakerDialogFragment);
}
