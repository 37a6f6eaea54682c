package orientation

/**
 * The orientation of camera frames, as a rotation in degrees ([value]).
 */
sealed class ImageOrientation(val value: Int) {
    sealed class Default(value: Int) : ImageOrientation(value) {
        /** Upright frames: no rotation. */
        object Orientation : Default(0)
    }
}
