package converter

import com.squareup.moshi.Moshi

/**
 * The name AppComponent and AppModules use for [MoshiConverterFactory] (kind 0: the event API's
 * reshaping converters; other kinds: paged collections only).
 */
class JsonConverterFactory(moshi: Moshi, kind: Int) : MoshiConverterFactory(moshi, kind)
