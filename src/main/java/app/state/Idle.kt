/*
 * Declares one shared event source whose events are State values.
 */
package app.state

import events.EventSource

object Idle : EventSource<State>()
