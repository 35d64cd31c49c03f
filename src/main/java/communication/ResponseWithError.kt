package communication

/**
 * Response type that exposes an error field alongside its data type.
 */
interface ResponseWithError<ResponseDataT, ResponseErrorT> {

    val error: ResponseErrorT
}
