/*
 * Answers token requests by subscribing to the user provider's token and relaying it through
 * AccessTokenCallback.
 */
package app.connectivity.ats

import app.ats.StateListener
import app.ats.TokenCallback

class ATTokenProvider : StateListener {
    override fun onUpdate(callback: TokenCallback) {
        // ATServiceProvider.initialize must have set its context first, or the lazy UserProvider
        // throws on creation.
        ATServiceProvider.userProvider.token.subscribe(
            AccessTokenCallback(
                callback,
            ),
        )
    }
}
