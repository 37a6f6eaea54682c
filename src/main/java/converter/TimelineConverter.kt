/*
 * Builds a Timeline by copying the header, shortcuts and updates arrays into a new object. The
 * pagination object from meta is also copied when meta is the first key.
 */
package converter

import com.squareup.moshi.Moshi
import nu.veldezo.event_core.data.model.Timeline
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter

class TimelineConverter(private val moshi: Moshi) : Converter<ResponseBody, Timeline> {
    override fun convert(body: ResponseBody): Timeline? {
        val json = JSONObject(body.string())

        var timeline: Timeline? = null

        val names = json.names()
        // With fewer than two top-level names nothing is parsed and null is returned.
        if (names != null && names.length() > 1) {
            val mappedJson = JSONObject()
            // When the first name is not meta, pagination is left out rather than treated as an
            // error.
            if (names.getString(0) == "meta") {
                val metaData = json.get("meta")
                if (metaData is JSONObject) {
                    mappedJson.put("pagination", metaData.getJSONObject("pagination"))
                }
            }

            // getJSONArray throws if any of the three arrays is missing, even after meta was
            // handled.
            val headers = json.getJSONArray("header")
            val shortcuts = json.getJSONArray("shortcuts")
            val updates = json.getJSONArray("updates")

            mappedJson.put("header", headers)
            mappedJson.put("shortcuts", shortcuts)
            mappedJson.put("updates", updates)

            timeline = moshi.adapter(Timeline::class.java).nullSafe().fromJson(mappedJson.toString())
        }

        return timeline
    }
}
