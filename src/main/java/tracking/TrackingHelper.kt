package tracking

/** The tracking map's marker animation state, under the name AppComponent passes it. */
typealias TrackingHelper = animation.MarkerAnimationManager
