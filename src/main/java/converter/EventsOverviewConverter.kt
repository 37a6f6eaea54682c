/*
 * Turns a response body into an EventsOverview by parsing it as JSON, adding a category field to
 * each section object equal to its own key, and passing the rewritten text to Moshi.
 */
package converter

import com.squareup.moshi.Moshi
import nu.veldezo.event_core.data.model.EventsOverview
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter

class EventsOverviewConverter(private val moshi: Moshi) : Converter<ResponseBody, EventsOverview> {
    override fun convert(body: ResponseBody): EventsOverview? {
        val json = JSONObject(body.string())

        // isNull is true both for a missing key and for JSON null, so absent sections are skipped;
        // a present value that is not an object makes getJSONObject throw.
        if (!json.isNull("today"))
            json.getJSONObject("today").put("category", "today")
        if (!json.isNull("upcoming"))
            json.getJSONObject("upcoming").put("category", "upcoming")
        if (!json.isNull("finished"))
            json.getJSONObject("finished").put("category", "finished")

        val mappedJson = json.toString()

        return moshi.adapter(EventsOverview::class.java).nullSafe().fromJson(mappedJson)
    }
}
