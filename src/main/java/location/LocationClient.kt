package location

import android.location.Location
import com.google.android.gms.common.Feature

/** A client of a location service: what the connected service advertises, and the service itself. */
interface LocationClient {
    val connectionInfo: ConnectionInfo?
    val locationManager: Manager

    /** What the connected service advertises. */
    class ConnectionInfo(val features: Array<Feature>?)

    interface Manager {
        val serviceSource: ServiceSource
    }

    /** The connection ([client]) and the service it is bound to. */
    interface ServiceSource {
        val client: ConnectionGuard.Connection
        fun getService(): LocationService
    }

    interface LocationService {
        fun getLastLocation(): Location?
        fun getLastLocation(tag: String?): Location?
    }
}
