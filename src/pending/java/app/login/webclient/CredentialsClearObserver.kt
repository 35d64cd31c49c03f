package app.login.webclient

/**
 * Completion and errors of the credential cleanup are both ignored; logout success is reported
 * regardless.
 */
internal class CredentialsClearObserver : z.b.d0.a() {
    override fun a() {
    }

    override fun onError(e: Throwable) {
    }
}
