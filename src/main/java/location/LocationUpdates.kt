/*
 * Feeds one shared LiveData through a single listener. Start registers that listener with every
 * enabled provider, request pushes the first last-known fix it finds, and stop unregisters the
 * listener from all providers. The listener stays registered until stop is called.
 */
package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

/**
 * The device location, from the platform LocationManager: [start] delivers updates into [liveData]
 * every given interval until [stop]; [request] delivers the last known location once.
 */
object LocationUpdates {

    val liveData = MutableLiveData<Location>()

    /**
     * LiveData.setValue must run on the main thread, which is why updates are requested on the
     * main looper.
     */
    private val listener = LocationListener { location -> liveData.value = location }

    /**
     * Either fine or coarse permission is enough; without one, start and request return silently.
     */
    fun hasPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @SuppressLint("MissingPermission")
    fun start(context: Context, intervalMillis: Long) {
        if (!hasPermission(context)) return
        val manager = context.getSystemService(LocationManager::class.java) ?: return
        // A minimum distance of 0 means updates are driven by time only; with several providers
        // enabled, their fixes arrive interleaved.
        manager.getProviders(true).forEach { provider ->
            manager.requestLocationUpdates(provider, intervalMillis, 0f, listener, Looper.getMainLooper())
        }
    }

    @SuppressLint("MissingPermission")
    fun request(context: Context) {
        if (!hasPermission(context)) return
        val manager = context.getSystemService(LocationManager::class.java) ?: return
        manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }?.let { liveData.value = it }
    }

    fun stop(context: Context) {
        context.getSystemService(LocationManager::class.java)?.removeUpdates(listener)
    }
}
