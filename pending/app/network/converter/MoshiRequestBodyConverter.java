package app.network.converter;

import bytes.DataBuffer;

import com.squareup.moshi.JsonAdapter;

import http.ByteStringPayload;
import http.ContentType;

import java.io.IOException;

import json.Utf8JsonWriter;

import retrofit2.Converter;

public final class MoshiRequestBodyConverter<T> implements Converter {
    /**
     * Every request body is sent as JSON with an explicit UTF-8 charset.
     */
    public static final ContentType MEDIA_TYPE = ContentType.parse("application/json; charset=UTF-8");
    public final JsonAdapter<T> adapter;

    public MoshiRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        DataBuffer buffer = new DataBuffer();
        // The value is fully serialised into memory before the payload is built.
        this.adapter.toJson(new Utf8JsonWriter(buffer), (T) value);
        ContentType contentType = MEDIA_TYPE;
        return new ByteStringPayload(buffer.readByteSequence(), contentType);
    }
}
