package maps

import android.os.RemoteException

/** The remote side of a map's settings: two switches (e.g. gestures or controls). */
interface MapDelegate {
    @Throws(RemoteException::class)
    fun setPrimaryEnabled(enabled: Boolean)

    @Throws(RemoteException::class)
    fun setSecondaryEnabled(enabled: Boolean)
}
