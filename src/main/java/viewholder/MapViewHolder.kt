/*
 * RecyclerView holder for a map item. Construction binds the callback to its button and calls
 * onCreate on the MapView with a bundle from KoinModules.
 */
package viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBinding2
import app.util.KoinModules
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import navigation.NavigationUtils
import nu.veldezo.event_core.components.EventButton

class MapViewHolder(private val binding: ItemBinding2, callback: Function1<*, *>) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val ZERO = 0
    }

    /**
     * Null until assigned; StartMarkerAction skips each of its steps while this is null.
     */
    var googleMap: GoogleMap? = null

    init {
        val button = binding.button as EventButton

        NavigationUtils.bindViewCallback(this, button, callback)

        val mapView = binding.content as MapView
        val bundle = KoinModules.createBundle()

        mapView.onCreate(bundle)
    }
}
