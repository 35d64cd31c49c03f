/*
 * Passes a company's country code to a Single emitter and sends "US" when the code is null or the
 * company lookup fails, so the emitter never receives an error.
 */
package app.hol.domain

import app.user.model.CompanyDetail
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.SingleEmitter

class CountryCodeObserver(private val emitter: SingleEmitter<String>) : DisposableSingleObserver<CompanyDetail>() {
    override fun onSuccess(t: CompanyDetail) {
        var countryCode = t.countryCode ?: "US"
        emitter.onSuccess(countryCode)
    }

    override fun onError(e: Throwable) {
        emitter.onSuccess("US")
    }

}
