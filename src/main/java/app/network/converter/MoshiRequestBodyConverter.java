/*
 * Turns a value into a Retrofit request body. The Moshi adapter writes the value as JSON into an
 * in-memory okio Buffer, and the bytes are wrapped with the application/json UTF-8 media type.
 */
package app.network.converter;

import okio.Buffer;

import com.squareup.moshi.JsonAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;

import retrofit2.Converter;

public final class MoshiRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    public final JsonAdapter<T> adapter;

    public MoshiRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        // The whole body is built in memory before the request is sent.
        this.adapter.toJson(JsonWriter.of(buffer), (T) value);
        MediaType contentType = MEDIA_TYPE;
        return RequestBody.create(contentType, buffer.readByteString());
    }
}
