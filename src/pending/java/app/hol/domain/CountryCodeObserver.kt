package app.hol.domain

import app.user.model.CompanyDetail
import z.b.d0.c
import z.b.u_2

class CountryCodeObserver(private val emitter: u_2<String>) : c<CompanyDetail>() {
    override fun b(t: CompanyDetail) {
        // A missing country code falls back to "US".
        var countryCode = t.countryCode ?: "US"
        emitter.b(countryCode)
    }

    /**
     * Errors emit the same "US" fallback instead of being passed on.
     */
    override fun onError(e: Throwable) {
        emitter.b("US")
    }

}
