package persistence

import com.squareup.moshi.Moshi

/** The Moshi the Sport ID database is built with (set by AppModules before Room builds it). */
object MoshiHolder {
    lateinit var moshi: Moshi
}
