package login.flowcontroller

/**
 * Why the login web page is opened. It travels in the "launchType" extra to the
 * AuthenticatorActivity screens, which read it back as Serializable.
 */
enum class LaunchType {
    USER_LOGIN,
    USER_LOGOUT,
    CHANGE_PASSWORD,
    REFRESH_TOKEN
}
