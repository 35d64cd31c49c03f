package app.nfc.scan

class UploadDataObserver() : z.b.d0.a() {

    /**
     * Completion and errors trigger no action in this observer.
     */
    override fun a() {}

    override fun onError(e: Throwable) {}
}
