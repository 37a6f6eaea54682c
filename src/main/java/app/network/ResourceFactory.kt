package app.network

import com.squareup.moshi.Moshi
import nu.veldezo.shared.data.model.NetworkError

object ResourceFactory {

    /** Reads error bodies; the application sets it when it starts. */
    var moshi: Moshi = Moshi.Builder().build()

    fun networkError(code: Int): NetworkError = NetworkError(null, code, null, code)
}
