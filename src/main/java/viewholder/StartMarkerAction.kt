/*
 * Callback that marks the first route point on the holder's map and moves the camera there. It
 * adds two markers. The first is the start layout, tinted with the event's primary colour and
 * centred on the point. The second is a START icon on a primary-tinted container, with its bottom
 * centre at the point. Each step reads googleMap again and is skipped while it is null; an empty
 * point list does nothing.
 */
package viewholder

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.ImageView
import app.binding.CountryBinding
import app.binding.ItemBackgroundBinding
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.material.color.MaterialColors
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Icon

class StartMarkerAction(
    private val points: List<LatLng>,
    private val holder: MapViewHolder, private val context: Context
) : () -> Unit {

    override fun invoke() {
        points.firstOrNull()?.let { point ->
            holder.googleMap?.let { map ->
                val markerOptions = MarkerOptions()
                markerOptions.position(point)

                val bubbleViewHolder = IconGenerator(context)
                // Removing the IconGenerator's default bubble frame leaves only the inflated view
                // in the bitmap.
                bubbleViewHolder.setBackground(null)

                val contentBinding = ItemBackgroundBinding.bind(
                    LayoutInflater.from(context).inflate(R.layout.marker_start, null, false)
                )
                contentBinding.image.imageTintList = SelectedEvent.getPrimaryColorStateList()
                bubbleViewHolder.setContentView(contentBinding.getRootLayout())

                val markerIcon = bubbleViewHolder.makeIcon()
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerIcon))

                // Anchor (0.5, 0.5) centres the bitmap on the point.
                markerOptions.anchor(0.5f, 0.5f)

                map.addMarker(markerOptions)
            }

            holder.googleMap?.let { map ->
                val markerOptions = MarkerOptions()
                markerOptions.position(point)

                val icon = Icon.START

                val bubbleViewHolder = IconGenerator(context)
                bubbleViewHolder.setBackground(null)

                val marker = CountryBinding.inflate(LayoutInflater.from(context), null, false)

                marker.container.backgroundTintList = SelectedEvent.getPrimaryColorStateList()
                // The glyph is tinted with the theme's backgroundColor, resolved from the marker
                // view, and drawn over the primary-tinted container.
                val backgroundColor =
                    MaterialColors.getColor(marker.root, R.attr.backgroundColor)

                (marker.image as ImageView).setImageResource(icon.imageRes)
                (marker.image as ImageView).imageTintList = ColorStateList.valueOf(backgroundColor)

                bubbleViewHolder.setContentView(marker.root)

                val flagMarkerIcon = bubbleViewHolder.makeIcon()
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(flagMarkerIcon))

                // Anchor (0.5, 1.0) puts the pin's bottom centre on the point, so it stands above
                // the centred start marker.
                markerOptions.anchor(0.5f, 1.0f)

                map.addMarker(markerOptions)
            }

            holder.googleMap?.let { map ->
                val startPointAndZoom = CameraUpdateFactory.newLatLngZoom(point, 15F)

                map.moveCamera(startPointAndZoom)
            }
        }
    }
}
