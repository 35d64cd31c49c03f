package app.connectivity.ats

import android.util.Log
import io.reactivex.observers.DisposableSingleObserver
import app.ats.TokenCallback

class AccessTokenCallback(private val tokenStore: TokenCallback) : DisposableSingleObserver<String>() {
    /**
     * Passes the fetched access token on to the callback
     * @param accessToke - Access Token
     */
    override fun onSuccess(accessToke: String) {
        tokenStore.onToken(accessToke)
    }

    /**
     * The callback still gets an answer on failure, an empty string instead of a token.
     */
    override fun onError(e: Throwable) {
        Log.e("Error", "Fetch Access Token failed:$e")
        tokenStore.onToken("")
    }
}
