/*
 * Picks a Retrofit response converter from the raw class of the requested type. With kind 0 it
 * chooses among the model-specific converters; with any other kind only PagedCollection is
 * matched.
 */
package converter

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.data.model.RankingPagedCollection
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.shared.data.model.PagedCollection
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import shared.PagedCollectionConverter

open class MoshiConverterFactory(private val moshi: Moshi, private val kind: Int) : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        // For kind 0 the inner when always returns, so the PagedCollection check below is reached
        // only for other kinds; a null result lets Retrofit ask the next registered factory.
        when (kind) {
            0 -> return when (val cls = Types.getRawType(type)) {
                Timeline::class.java -> TimelineConverter(moshi)
                EventsOverview::class.java -> EventsOverviewConverter(moshi)
                Shortcut::class.java -> ShortcutConverter(moshi)
                // The full type is passed, not just the raw class, so Moshi keeps the collection's
                // generic arguments.
                RankingPagedCollection::class.java -> RankingPagedConverter<Any>(moshi, type)
                List::class.java -> {
                    // For List<Shortcut> this yields Shortcut; lists of any other element type get
                    // null.
                    val containedType = Types.collectionElementType(type, cls)

                    when (containedType) {
                        Shortcut::class.java -> ShortcutListConverter(moshi)
                        else -> null
                    }
                }

                else -> null
            }
        }

        val rawType: Class<*> = Types.getRawType(type)

        return when {
            rawType == PagedCollection::class.java -> PagedCollectionConverter<Any>(type, moshi)
            else -> null
        }
    }
}
