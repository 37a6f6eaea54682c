/*
 * Reads a Retrofit response body as JSON through a Moshi adapter. It skips a leading byte order
 * mark and rejects any content left after the first JSON value. The body is closed whether parsing
 * succeeds or throws.
 */
package app.network.converter;

import okio.BufferedSource;
import okio.ByteString;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class MoshiResponseBodyConverter<T> implements Converter {
    public static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");
    public final JsonAdapter<T> adapter;

    public MoshiResponseBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        Object result;
        BufferedSource source = body.source();
        try {
            ByteString bom = UTF8_BOM;
            // Skip a leading UTF-8 byte order mark
            boolean hasBom = source.rangeEquals(0L, bom);
            if (hasBom) {
                source.skip(bom.size());
            }
            JsonReader reader = JsonReader.of(source);
            result = this.adapter.fromJson(reader);
            // Trailing data after the parsed value, such as a second object, fails the conversion
            // with JsonDataException instead of being ignored.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }
        return result;
    }
}
