package adapters

/**
 * java.util.Date as RFC 3339 text: Moshi's own adapter.
 */
typealias Rfc3339Adapter = com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
