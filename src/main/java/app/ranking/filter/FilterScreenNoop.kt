/*
 * A screen-aware filter callback whose invocation does nothing with its arguments.
 */
package app.ranking.filter

import nu.veldezo.event_core.data.model.FilterScreenType

object FilterScreenNoop : (String, String?, FilterScreenType) -> Unit {
    override fun invoke(screenId: String, option: String?, screen: FilterScreenType) {
        // Noop
    }
}
