package app.feedback.dialogs

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.binding.ItemBackgroundBinding
import app.extensions.dpToPx
import app.extensions.whenMeasured
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.graphics.drawable.toBitmap
import androidx.viewbinding.ViewBindings
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.color.MaterialColors
import com.google.maps.android.ui.IconGenerator
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.data.model.TimingLoopType
import nu.veldezo.event_core.util.LocationUtils

object MapMarkers {

    /**
     * padding is in dp and is converted to pixels only when the camera is fitted.
     */
    fun drawTimelines(
        context: Context,
        map: GoogleMap?,
        timelines: List<TimingLoop>,
        path: List<LatLng>,
        padding: Int = 24,
        view: View? = null,
        fit: Boolean = true,
        animate: Boolean = false,
        lightTheme: Boolean = false,
        onComplete: (() -> Unit)? = null
    ) {
        // Clearing first removes every earlier marker and polyline, so repeated calls redraw
        // instead of stacking. With a null map the safe calls skip their arguments as well, so no
        // icons are built at all.
        map?.clear()

        timelines
            // Skip obfuscated timing loops
            .filterNot { it.obfuscated }
            .forEach { timingLoop ->
                map?.addMarker(
                    MarkerOptions().apply {
                        // Set the correct icon if available
                        when (timingLoop.type) {
                            // The when is exhaustive over the three loop types. Only splitMarker
                            // can return null, and then no icon is set, so the map's default
                            // marker is shown.
                            TimingLoopType.START -> startMarker(context, lightTheme)
                            TimingLoopType.SPLIT -> splitMarker(context, lightTheme)
                            TimingLoopType.FINISH -> finishMarker(context, lightTheme)
                        }?.let { icon(it) }

                        position(LatLng(timingLoop.latitude, timingLoop.longitude))
                        // Centering the anchor puts the middle of the icon on the loop's
                        // coordinates instead of its bottom edge.
                        anchor(0.5f, 0.5f)
                        // The negative z-index draws these markers below overlays with a higher
                        // z-index.
                        zIndex(-10f)

                        title(timingLoop.name)
                    }
                )?.also { marker -> marker.tag = timingLoop }
            }

        // Plot the path on the map
        if (path.isNotEmpty()) {
            // With an empty path neither the polyline nor any camera fit happens, so the camera
            // stays where it was.
            map?.addPolyline(
                PolylineOptions().apply {
                    width(3.dpToPx().toFloat())
                    color(SelectedEvent.getSecondaryColor())

                    // Points are joined in list order, so the path must already be in course
                    // order.
                    path.forEach { latLng -> add(latLng) }
                }
            )

            if (fit) {
                // Screen size is read even when a view is given, because BoundsFitter falls back
                // to it if the view reports a zero or negative size.
                val widthPixels = context.resources.displayMetrics.widthPixels
                val heightPixels = context.resources.displayMetrics.heightPixels
                // With a view given, fitting waits for its measured size. Without one, the screen
                // size is used.
                if (view != null) {
                    // The fit is deferred until the view is measured, so the bounds match the view
                    // rather than the whole screen.
                    view.whenMeasured(BoundsFitter(map, path, padding, animate, widthPixels, heightPixels))
                } else {
                    // Without a view the bounds are fitted against the full screen size at once.
                    fitBounds(
                        map,
                        path,
                        widthPixels,
                        heightPixels,
                        padding,
                        animate
                    )
                }
            }
        }

        // This runs as soon as the calls above return. Nothing here waits for a fit handed to
        // whenMeasured.
        onComplete?.invoke()
    }

    /**
     * Returns null when the drawable cannot be loaded, which drawTimelines treats as "use the
     * default icon".
     */
    fun splitMarker(
        context: Context,
        lightTheme: Boolean
    ): BitmapDescriptor? {
        val drawableId =
            if (lightTheme) R.drawable.ic_marker_split_light else R.drawable.ic_marker_split

        return AppCompatResources.getDrawable(context, drawableId)
            ?.let { it.toBitmap() }
            ?.let { BitmapDescriptorFactory.fromBitmap(it) }
    }

    /**
     * Built like startMarker, but inflated with bindCompact and tinted with the secondary color.
     */
    private fun finishMarker(
        context: Context,
        lightTheme: Boolean
    ): BitmapDescriptor {
        // In light theme the bubble is inflated with EventTheme_Light.
        val themedContext =
            if (lightTheme) ContextThemeWrapper(context, R.style.EventTheme_Light) else context
        // Clearing the background drops the generator's default bubble frame, so only the inflated
        // layout ends up in the bitmap.
        val bubble = IconGenerator(themedContext)

        bubble.setBackground(null)

        val flagLayout =
            LayoutInflater.from(themedContext).inflate(R.layout.marker_stop, null, false)

        // bindCompact gives the finish flag its compact layout, tinted with the secondary color so
        // it stands apart from the start flag.
        ItemBackgroundBinding.bindCompact(flagLayout).apply {
            image.imageTintList = SelectedEvent.getSecondaryColorStateList()

            bubble.setContentView(rootLayout)
        }

        return BitmapDescriptorFactory.fromBitmap(bubble.makeIcon())
    }

    /**
     * The start flag is tinted with the primary color, and in light theme it is inflated with
     * EventTheme_Light.
     */
    fun startMarker(
        context: Context,
        lightTheme: Boolean
    ): BitmapDescriptor {
        val themedContext =
            if (lightTheme) ContextThemeWrapper(context, R.style.EventTheme_Light) else context
        val bubble = IconGenerator(themedContext)

        bubble.setBackground(null)

        val flagLayout =
            LayoutInflater.from(themedContext).inflate(R.layout.marker_start, null, false)

        ItemBackgroundBinding.bind(flagLayout).apply {
            image.imageTintList = SelectedEvent.getPrimaryColorStateList()

            bubble.setContentView(rootLayout)
        }

        return BitmapDescriptorFactory.fromBitmap(bubble.makeIcon())
    }

    /**
     * Unlike start and finish, this icon is inflated with the given context unchanged. lightTheme
     * only decides which of the two colors fills the background and which tints the icon.
     */
    fun sportMarker(
        context: Context,
        sport: Sport,
        lightTheme: Boolean
    ): BitmapDescriptor {
        val bubble = IconGenerator(context)

        bubble.setBackground(null)

        val flagLayout =
            LayoutInflater.from(context).inflate(R.layout.marker_sport, null, false)
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        val rootLayout = flagLayout as FrameLayout

        val icon = ViewBindings.findChildViewById<ImageView>(flagLayout, R.id.icon)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    flagLayout.resources.getResourceName(R.id.icon)
            )

        icon.apply {
            val color = sport.getColor(context)

            setImageResource(sport.getIconRes())

            // Dark theme fills the background with the sport color and tints the icon with the
            // theme background. Light theme swaps the two.
            if (!lightTheme) {
                rootLayout.backgroundTintList = ColorStateList.valueOf(color)
                // The background color is resolved from the attribute in the inflated view's
                // theme, so it follows whatever theme context was passed in.
                imageTintList = ColorStateList.valueOf(MaterialColors.getColor(rootLayout, R.attr.backgroundColor))
            } else {
                rootLayout.backgroundTintList =
                    ColorStateList.valueOf(MaterialColors.getColor(rootLayout, R.attr.backgroundColor))
                imageTintList = ColorStateList.valueOf(color)
            }

            bubble.setContentView(rootLayout)
        }

        return BitmapDescriptorFactory.fromBitmap(bubble.makeIcon())
    }

    /**
     * Applies the fit right away. width and height are in pixels and padding is in dp.
     */
    fun fitBounds(
        map: GoogleMap?,
        path: List<LatLng>,
        width: Int,
        height: Int,
        padding: Int,
        animate: Boolean
    ) {
        // If no bounds can be made from path, the camera is left unchanged. animate picks which of
        // the two map calls gets the update.
        LocationUtils.latLngBounds(path)
            ?.let {
                // This overload takes explicit dimensions, so it can be used before the map view
                // itself has been laid out.
                CameraUpdateFactory.newLatLngBounds(
                    it,
                    width,
                    height,
                    padding.dpToPx()
                )
            }
            ?.let { cameraUpdate ->
                if (animate) map?.animateCamera(cameraUpdate) else map?.moveCamera(cameraUpdate)
            }
    }
}
