package communication

/**
 * Receives the response of a command once its send task completes.
 */
interface ResponseCallback<ResponseT> {

    fun onResponse(response: ResponseT)
}
