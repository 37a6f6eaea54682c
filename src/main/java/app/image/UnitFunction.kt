package app.image

import kotlin.jvm.internal.Lambda

/**
 * Runs the wrapped function and discards its result
 */
internal class UnitFunction(val action: () -> Any?) : Lambda<Unit>(0), () -> Unit {
    /**
     * Drops the action's return value so callers only see Unit.
     */
    override fun invoke() {
        action()
    }
}
