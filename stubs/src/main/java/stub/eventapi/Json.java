/*
 * Part of the stand-in for the event platform's API (see EventApiServer): small JSON helpers
 * over Moshi's Object adapter (maps, lists, strings, numbers, booleans).
 */
package stub.eventapi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    private Json() {
    }

    static String write(Object value) {
        return ADAPTER.toJson(value);
    }

    static Object read(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        try {
            return ADAPTER.fromJson(text);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** A map from key/value pairs, in that order. */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
