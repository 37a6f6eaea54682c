package app.network.converter;

import bytes.ByteSequence;
import bytes.DataSource;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonUtf8Reader;

import http.ResponsePayload;

import java.io.IOException;

import retrofit2.Converter;

public final class MoshiResponseBodyConverter<T> implements Converter {
    public static final ByteSequence UTF8_BOM = ByteSequence.Companion.decodeHex("EFBBBF");
    public final JsonAdapter<T> adapter;

    public MoshiResponseBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        ResponsePayload body = (ResponsePayload) value;
        Object result;
        DataSource source = body.source();
        try {
            ByteSequence bom = UTF8_BOM;
            // Skip a leading UTF-8 byte order mark
            boolean hasBom = source.rangeEquals(0L, bom);
            if (hasBom) {
                source.skip(bom.size());
            }
            JsonUtf8Reader reader = new JsonUtf8Reader(source);
            result = this.adapter.fromJson(reader);
            // Trailing content after the first value is rejected, so a body like "{}{}" fails.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed on every path, including parse errors.
            body.close();
        }
        return result;
    }
}
