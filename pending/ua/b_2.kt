/*
 * Abstract generic base class holding a single volatile handler reference, initially null.
 */
package ua

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class b_2<E> {

    /**
     * Volatile so writes are visible across threads.
     */
    @Volatile
    private var onCloseHandler: Any? = null

    companion object {
        init {
            AtomicReferenceFieldUpdater.newUpdater(b_2::class.java, Any::class.java, "onCloseHandler")
        }
    }

    override fun toString(): String {
        s8.a_2.m(this)
        throw NullPointerException()
    }
}
