package app.filter.state;

import app.json.JsonSink;

import com.squareup.moshi.k_2;

/**
 * The key written here names the property that follows this value, not this value.
 */
public final class LongWriter {
	// Writes the value through the adapter, then the name of the next property.
	public static void write(long value, k_2 adapter, JsonSink sink, String key) {
		adapter.g(sink, value);
		sink.name(key);
	}
}
