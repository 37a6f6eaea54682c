/*
 * The typed blocks of the timeline header; since the class is sealed, a when over it can cover
 * every block kind without an else branch.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * A block of the timeline header, by JSON "type": counter, button or statistics.
 */
sealed class TimelineHeaderComponent {
    /**
     * date has no default, so a Counter cannot be built without one.
     */
    data class Counter(
        @JvmField val title: String? = null,
        @JvmField val date: ZonedDateTime,
    ) : TimelineHeaderComponent()

    /**
     * Every member is optional; the three colors are HeaderButtonColor values set separately for
     * text, icon and background.
     */
    data class Button(
        @JvmField val text: String? = null,
        @Json(name = "text_color") @JvmField val textColor: HeaderButtonColor? = null,
        @JvmField val icon: Icon? = null,
        @Json(name = "icon_color") @JvmField val iconColor: HeaderButtonColor? = null,
        @Json(name = "background_color") @JvmField val backgroundColor: HeaderButtonColor? = null,
        @JvmField val url: String? = null,
    ) : TimelineHeaderComponent()

    /**
     * values defaults to empty, so a block may hold only a title.
     */
    data class Statistics(
        @JvmField val title: String? = null,
        @JvmField val values: List<Value> = emptyList(),
    ) : TimelineHeaderComponent() {
        /**
         * value is required text, while subtitle may be missing.
         */
        data class Value(
            @JvmField val value: String,
            @JvmField val subtitle: String? = null,
        )
    }
}
