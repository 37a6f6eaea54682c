package channels

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import app.channel.c_2

/**
 * A wrapper class for a channel and a Deferred value.
 *
 * This class holds a channel together with a CompletableDeferred value and delegates its Deferred behaviour to the latter.
 *
 * @param channel The channel to use, defaults to a new channel with type T
 * @param deferred The CompletableDeferred to use, defaults to a new CompletableDeferred with Boolean type
 */
class ChannelDeferred<T>(
    val channel: c_2<T> = c_2(),
    val deferred: CompletableDeferred<Boolean> = CompletableDeferred()
) : Deferred<Boolean> by deferred
