package app.quantityitem.activityresult

/**
 * A callback that can handle results from activities
 */
interface ResultCallback {

    /**
     * Called whenever the result of an action has been received
     * @param result The result code
     */
    fun onResult(result: Int)

}
