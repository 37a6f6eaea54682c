/*
 * Shows points of interest in a RecyclerView, binding each row's name, its optional icon and, when
 * a user location is set, its distance. Callers fill pois and userLocation directly, and nothing
 * here calls notify. Each PoiViewHolder reports a click as a position, which is mapped back to a
 * POI through pois.
 */
package tracking.racedetail

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import android.view.LayoutInflater
import events.tracx.mitjamaratosantapola.R
import events.tracx.mitjamaratosantapola.R.id as ViewIds
import common.findChildView
import app.binding.CountryBinding
import nu.veldezo.event_core.data.model.Poi

/**
 * A RecyclerView adapter for displaying points of interest (POIs).
 *
 * @param onPoiClick The functional parameter that handles incoming clicks.
 */
class PoiAdapter(
    val onPoiClick: (Poi) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The location from which the distance to each POI is shown.
     */
    var userLocation: LatLng? = null

    /**
     * The list of POIs.
     */
    val pois = mutableListOf<Poi>()

    override fun getItemCount(): Int = pois.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val poi = pois[position]

        if (holder is PoiViewHolder) {
            // The mutable property is copied into a local so that the null check and the later use
            // see the same value.
            val location = userLocation

            holder.binding.apply {
                name.text = poi.name

                poi.icon?.let {
                    image.setImageResource(it.imageRes)
                }

                if (location != null) {
                    distance.text = poi.getDistanceText(root.context, location)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The POI is looked up by position when the click happens, so it comes from the list as it
        // is at that moment.
        val onClick: (Int) -> Unit = {
            onPoiClick(pois[it])
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_poi_item, parent, false)

        // Id of the child view being looked up, reported if it is missing
        var missingId = ViewIds.distance
        // The lookups nest, so the first missing view stops the chain, and missingId is updated
        // before each lookup so that it names that view.
        val distance = findChildView(view, ViewIds.distance) as TextView?
        if (distance != null) {
            missingId = com.blongho.country_data.R.id.image
            // This id comes from the country_data library's R class, not from this app's.
            val image = findChildView(view, com.blongho.country_data.R.id.image) as ImageView?
            if (image != null) {
                missingId = ViewIds.name
                val name = findChildView(view, ViewIds.name) as TextView?
                if (name != null) {
                    return PoiViewHolder(
                        CountryBinding(view as LinearLayout, distance, image, name),
                        onClick
                    )
                }
            }
        }
        // This is reached only when one of the three lookups returned null, and getResourceName
        // turns that id into a readable name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
