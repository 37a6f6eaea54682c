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
import com.google.android.gms.common.j_2
import com.google.android.gms.maps.model.LatLng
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
        map: f4.b_2?,
        timelines: List<TimingLoop>,
        path: List<LatLng>,
        padding: Int = 24,
        view: View? = null,
        fit: Boolean = true,
        animate: Boolean = false,
        lightTheme: Boolean = false,
        onComplete: (() -> Unit)? = null
    ) {
        map?.d()

        timelines
            // Skip obfuscated timing loops
            .filterNot { it.obfuscated }
            .forEach { timingLoop ->
                map?.a(
                    h4.f_2().apply {
                        // Set the correct icon if available
                        when (timingLoop.type) {
                            TimingLoopType.START -> startMarker(context, lightTheme)
                            TimingLoopType.SPLIT -> splitMarker(context, lightTheme)
                            TimingLoopType.FINISH -> finishMarker(context, lightTheme)
                        }?.let { r = it }

                        t(LatLng(timingLoop.latitude, timingLoop.longitude))
                        s = 0.5f
                        t = 0.5f
                        B = -10f

                        p = timingLoop.name
                    }
                )?.also { marker -> marker.c(timingLoop) }
            }

        // Plot the path on the map
        if (path.isNotEmpty()) {
            map?.b(
                h4.i_2().apply {
                    p = 3.dpToPx().toFloat()
                    q = SelectedEvent.getSecondaryColor()

                    path.forEach { latLng -> o.add(latLng) }
                }
            )

            if (fit) {
                val widthPixels = context.resources.displayMetrics.widthPixels
                val heightPixels = context.resources.displayMetrics.heightPixels
                // With a view given, fitting waits for its measured size. Without one, the screen
                // size is used.
                if (view != null) {
                    view.whenMeasured(BoundsFitter(map, path, padding, animate, widthPixels, heightPixels))
                } else {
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

    fun splitMarker(
        context: Context,
        lightTheme: Boolean
    ): f4.a_2? {
        val drawableId =
            if (lightTheme) R.drawable.ic_marker_split_light else R.drawable.ic_marker_split

        return g.a_2.a(context, drawableId)
            ?.let { e.f_2.n(it, 0, 0, null, 7) }
            ?.let { j_2.e(it) }
    }

    /**
     * Built like startMarker, but inflated with bindCompact and tinted with the secondary color.
     */
    private fun finishMarker(
        context: Context,
        lightTheme: Boolean
    ): f4.a_2 {
        // In light theme the bubble is inflated with EventTheme_Light.
        val themedContext =
            if (lightTheme) k.c_2(context, R.style.EventTheme_Light) else context
        val bubble = a7.b_2(themedContext)

        bubble.b(null)

        val flagLayout =
            LayoutInflater.from(themedContext).inflate(R.layout.marker_stop, null, false)

        ItemBackgroundBinding.bindCompact(flagLayout).apply {
            image.imageTintList = SelectedEvent.getSecondaryColorStateList()

            bubble.c(rootLayout)
        }

        return j_2.e(bubble.a())
    }

    fun startMarker(
        context: Context,
        lightTheme: Boolean
    ): f4.a_2 {
        val themedContext =
            if (lightTheme) k.c_2(context, R.style.EventTheme_Light) else context
        val bubble = a7.b_2(themedContext)

        bubble.b(null)

        val flagLayout =
            LayoutInflater.from(themedContext).inflate(R.layout.marker_start, null, false)

        ItemBackgroundBinding.bind(flagLayout).apply {
            image.imageTintList = SelectedEvent.getPrimaryColorStateList()

            bubble.c(rootLayout)
        }

        return j_2.e(bubble.a())
    }

    fun sportMarker(
        context: Context,
        sport: Sport,
        lightTheme: Boolean
    ): f4.a_2 {
        val bubble = a7.b_2(context)

        bubble.b(null)

        val flagLayout =
            LayoutInflater.from(context).inflate(R.layout.marker_sport, null, false)
        val rootLayout = flagLayout as FrameLayout

        val icon = e.h_2.h(flagLayout, com.blongho.country_data.R.id.icon) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    flagLayout.resources.getResourceName(com.blongho.country_data.R.id.icon)
            )

        icon.apply {
            val color = sport.getColor(context)

            setImageResource(sport.getIconRes())

            // Dark theme fills the background with the sport color and tints the icon with the
            // theme background. Light theme swaps the two.
            if (!lightTheme) {
                rootLayout.backgroundTintList = ColorStateList.valueOf(color)
                imageTintList = ColorStateList.valueOf(j_2.h(rootLayout, R.attr.backgroundColor))
            } else {
                rootLayout.backgroundTintList =
                    ColorStateList.valueOf(j_2.h(rootLayout, R.attr.backgroundColor))
                imageTintList = ColorStateList.valueOf(color)
            }

            bubble.c(rootLayout)
        }

        return j_2.e(bubble.a())
    }

    fun fitBounds(
        map: f4.b_2?,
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
                c4.h_2.j(
                    it,
                    width,
                    height,
                    padding.dpToPx()
                )
            }
            ?.let { cameraUpdate ->
                if (animate) map?.c(cameraUpdate) else map?.f(cameraUpdate)
            }
    }
}
