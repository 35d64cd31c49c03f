/*
 * Result of a remote call: the parsed value, or the exception that ended it.
 */
package app.ats.config

sealed class ApiResult<out T> {
    data class Success<T : Any>(val data: T) : ApiResult<T>()
    data class Error(val exception: Exception) : ApiResult<Nothing>()
}
