package nu.veldezo.event_core.feature.image_overlay

/** Which screen's overlay image, title and description the overlay shows. */
enum class ImageOverlayType {
    TIMELINE,
    TRACKING
}
