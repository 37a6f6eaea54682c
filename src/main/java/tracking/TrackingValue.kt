package tracking

/**
 * The value an analytics event carries; [Empty] for events without one.
 */
sealed class TrackingValue {
    object Empty : TrackingValue()
}
