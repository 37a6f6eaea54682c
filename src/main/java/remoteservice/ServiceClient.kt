package remoteservice

/** A client bound to a remote service. */
interface ServiceClient {
    /** The bound service's interface (a [ServiceInterface]). */
    fun getService(): Any?
}
