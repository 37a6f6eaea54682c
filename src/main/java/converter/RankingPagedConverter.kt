/*
 * Reshapes a ranking response into the layout Moshi expects for the given type. Pagination and
 * linked-participant data are moved out of meta into pagination and ranking_meta, and the array
 * under the second top-level key becomes items.
 */
package converter

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter

class RankingPagedConverter<T>(private val moshi: Moshi, private val type: Type) : Converter<ResponseBody, T> {
    override fun convert(body: ResponseBody): T? {
        val json = JSONObject(body.string())
        var mappedJson: String? = null

        val names = json.names()
        // Relies on meta being the first name returned and the items array the second. For
        // example, {"meta":{...},"results":[...]} maps results to items. With fewer than two
        // names, or another first name, mappedJson stays null and convert returns null.
        if (names != null && names.length() > 1) {
            if (names.getString(0) == "meta") {
                val rankingMeta = JSONObject()

                val mappedData = JSONObject()
                val metaData = json.get("meta")

                if (metaData is JSONObject) {
                    // Throws if meta has no pagination object.
                    mappedData.put("pagination", metaData.getJSONObject("pagination"))

                    if (!metaData.isNull("linked_participant"))
                        rankingMeta.put("linked_participant", metaData.get("linked_participant"))

                    if (!metaData.isNull("linked_participant_link"))
                        rankingMeta.put(
                            "linked_participant_link",
                            metaData.getString("linked_participant_link")
                        )
                }

                // ranking_meta is always written; it is empty when meta is not an object or has
                // neither linked field.
                mappedData.put("ranking_meta", rankingMeta)
                mappedData.put("items", json.getJSONArray(names.getString(1)))
                mappedJson = mappedData.toString()
            }
        }

        if (mappedJson != null) {
            return moshi.adapter<T>(type).nullSafe().fromJson(mappedJson)
        }

        return null
    }
}
