package communication

interface ResponseWithError<ResponseDataT, ResponseErrorT> {

    /**
     * Returns only the error part of a response.
     */
    fun getError(): ResponseErrorT
}
