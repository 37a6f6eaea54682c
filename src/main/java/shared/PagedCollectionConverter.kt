package shared

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter

/**
 * Reshapes a paged list response {data: [...], meta: {pagination}} (or {items, pagination}) into
 * {items, pagination} and reads it as PagedCollection of [type].
 */
class PagedCollectionConverter<T>(private val type: Type, private val moshi: Moshi) : Converter<ResponseBody, T> {
    override fun convert(body: ResponseBody): T? {
        val json = JSONObject(body.string())
        val mapped = JSONObject()

        val items = json.optJSONArray("items") ?: json.optJSONArray("data")
        if (items != null) mapped.put("items", items)

        val pagination = json.optJSONObject("pagination") ?: json.optJSONObject("meta")?.optJSONObject("pagination")
        if (pagination != null) mapped.put("pagination", pagination)

        return moshi.adapter<T>(type).nullSafe().fromJson(mapped.toString())
    }
}
