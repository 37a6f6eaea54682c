package pool

/** OkHttp's pool of idle connections (max idle count, keep-alive) under the name the app's files use. */
typealias IdlePool = okhttp3.internal.connection.RealConnectionPool
