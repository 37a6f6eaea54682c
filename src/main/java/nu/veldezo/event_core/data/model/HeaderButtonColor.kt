/*
 * Maps the API's header button color names to Android color ints, used for both the button
 * background and its content.
 */
package nu.veldezo.event_core.data.model

import android.content.Context
import android.graphics.Color
import com.squareup.moshi.Json

enum class HeaderButtonColor(val color: Int) {
    @Json(name = "white") WHITE(Color.WHITE),
    @Json(name = "black") BLACK(Color.BLACK),
    @Json(name = "transparent") TRANSPARENT(Color.TRANSPARENT);

    companion object {
        /** Text and icon color; a transparent button shows white content. */
        @JvmStatic
        fun getColor(context: Context, color: HeaderButtonColor?): Int =
            if (color == null || color == TRANSPARENT) Color.WHITE else color.color

        /**
         * A missing color gives a transparent background, which matches the white content getColor
         * picks for null.
         */
        @JvmStatic
        fun getBackgroundColor(color: HeaderButtonColor?): Int = color?.color ?: Color.TRANSPARENT
    }
}
