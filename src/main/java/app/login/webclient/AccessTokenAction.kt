/*
 * Publishes a Success status on the client's relay once the login call completes.
 */
package app.login.webclient

import io.reactivex.functions.Action

internal class AccessTokenAction(
    private val client : LoginWebViewClient
) : Action {

    override fun run() {
        client.statusRelay.accept(LoginStatus.Success())
    }
}
