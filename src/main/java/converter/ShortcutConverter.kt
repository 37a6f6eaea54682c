/*
 * Flattens a shortcut response by copying every entry of its fields object onto the top level,
 * dropping fields, and parsing the result with Moshi.
 */
package converter

import com.squareup.moshi.Moshi
import nu.veldezo.event_core.data.model.Shortcut
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter

class ShortcutConverter(private val moshi: Moshi) : Converter<ResponseBody, Shortcut> {
    override fun convert(body: ResponseBody): Shortcut? {
        val json = JSONObject(body.string())

        // A response without a fields object makes this throw.
        val fieldsObject = json.getJSONObject("fields")

        val names = fieldsObject.names()
        names?.let {
            val count = names.length()
            if (count > 0) {
                var i = 0
                do {
                    val key = names.getString(i)
                    // put overwrites a top-level key of the same name, so values from fields win;
                    // {"id":1,"fields":{"title":"A"}} becomes {"id":1,"title":"A"}.
                    json.put(key, fieldsObject.get(key))
                    i += 1
                } while (i < count)
            }
        }
        json.remove("fields")

        return moshi.adapter(Shortcut::class.java).nullSafe().fromJson(json.toString())
    }
}
