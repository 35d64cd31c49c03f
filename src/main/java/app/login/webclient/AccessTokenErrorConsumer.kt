/*
 * Turns a login-call error, cast to Throwable, into a LoginFailed status on the client's relay.
 */
package app.login.webclient

import io.reactivex.functions.Consumer

internal class AccessTokenErrorConsumer<T>(private val client : LoginWebViewClient) : Consumer<T> {
    override fun accept(error: T) {
        client.statusRelay.accept(LoginStatus.LoginFailed(error as Throwable))
    }
}
