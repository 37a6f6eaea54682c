/*
 * Applies the same fields flattening as the single-shortcut converter to each object of a
 * top-level JSON array. The rewritten items are collected into a new array that Moshi parses as a
 * list of Shortcut.
 */
package converter

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nu.veldezo.event_core.data.model.Shortcut
import okhttp3.ResponseBody
import org.json.JSONArray
import retrofit2.Converter

class ShortcutListConverter(private val moshi: Moshi) : Converter<ResponseBody, List<Shortcut>> {
    override fun convert(body: ResponseBody): List<Shortcut>? {
        val array = JSONArray(body.string())
        val resultArray = JSONArray()

        val length = array.length()
        // The do-while body runs before its test, so this guard, like count > 0 below, keeps index
        // 0 from being read on an empty array.
        if (length > 0) {
            var i = 0
            do {
                val item = array.getJSONObject(i)
                // Every item needs a fields object; one item without it throws and fails the whole
                // list.
                val fieldsObject = item.getJSONObject("fields")

                val names = fieldsObject.names()
                names?.let {
                    val count = names.length()
                    if (count > 0) {
                        var j = 0
                        do {
                            val key = names.getString(j)
                            item.put(key, fieldsObject.get(key))
                            j += 1
                        } while (j < count)
                    }
                }

                item.remove("fields")
                resultArray.put(item)

                i += 1
            } while (i < length)
        }

        // A parameterized type is needed because List::class.java alone carries no element type
        // for Moshi.
        val type = Types.newParameterizedType(List::class.java, Shortcut::class.java)
        return moshi.adapter<List<Shortcut>>(type).nullSafe().fromJson(resultArray.toString())
    }
}
