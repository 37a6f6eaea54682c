package remoteservice

import connection.RequestHandle

/** A remote service that takes requests. */
interface ServiceInterface {
    fun submit(handle: RequestHandle)
}
