package auth

/**
 * The outcome of a Sport ID request (image uploads emit one per attempt).
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val error: Throwable? = null) : Result<Nothing>()
}
