/*
 * The closed set of outcomes the login web client publishes on its status relay.
 */
package app.login.webclient

sealed class LoginStatus {

    class Success : LoginStatus()

    class LoginFailed(val cause : Throwable) : LoginStatus()

    class RefreshFailed : LoginStatus()

    class LogoutSuccess : LoginStatus()
}
