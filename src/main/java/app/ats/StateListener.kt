package app.ats

/**
 * Asked for an access token each time the tracking service needs one; it hands the token to the
 * callback.
 */
interface StateListener {
    fun onUpdate(callback: TokenCallback)
}
