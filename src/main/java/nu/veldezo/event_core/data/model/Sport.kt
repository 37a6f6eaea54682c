/*
 * Lists the sports the API can name, each with its API key, a color resource and a name resource.
 * getColor resolves the color through a Context, while getNameRes and nameRes both return the same
 * string resource id.
 */
package nu.veldezo.event_core.data.model

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.squareup.moshi.Json
import events.tracx.mitjamaratosantapola.R

/**
 * [key] is the API name; unknown names read as UNKNOWN (AppComponent's Moshi).
 */
enum class Sport(
    val key: String,
    @ColorRes private val colorRes: Int,
    @StringRes private val nameResId: Int,
) {
    @Json(name = "running") RUNNING("running", R.color.sport_running, R.string.sport_running),
    @Json(name = "cycling") CYCLING("cycling", R.color.sport_cycling, R.string.sport_cycling),
    @Json(name = "mountainbike") MOUNTAINBIKE("mountainbike", R.color.sport_mountainbike, R.string.sport_mountainbike),
    @Json(name = "swimming") SWIMMING("swimming", R.color.sport_swimming, R.string.sport_swimming),
    @Json(name = "triathlon") TRIATHLON("triathlon", R.color.sport_triathlon, R.string.sport_triathlon),
    @Json(name = "walking") WALKING("walking", R.color.sport_walking, R.string.sport_walking),
    @Json(name = "skating") SKATING("skating", R.color.sport_skating, R.string.sport_skating),
    /**
     * UNKNOWN is a full entry with its own key, color and name.
     */
    @Json(name = "unknown") UNKNOWN("unknown", R.color.sport_unknown, R.string.sport_unknown);

    /**
     * Resolves colorRes through the given context, so the value follows that context's resources,
     * e.g. its night-mode configuration.
     */
    @ColorInt
    fun getColor(context: Context): Int = ContextCompat.getColor(context, colorRes)

    /**
     * All sports share this one drawable.
     */
    @DrawableRes
    fun getIconRes(): Int = R.drawable.ic_sport

    /**
     * Returns the same value as nameRes; one is a function, the other a property whose JVM getter
     * is named nameRes.
     */
    @StringRes
    fun getNameRes(): Int = nameResId

    /** The sport's display name. */
    val nameRes: Int @JvmName("nameRes") get() = nameResId
}
