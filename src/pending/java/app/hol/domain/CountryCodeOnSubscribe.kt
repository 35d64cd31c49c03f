package app.hol.domain

import z.b.u_2
import z.b.w_2

class CountryCodeOnSubscribe<T>(private val interactor: HOLInteractor) :
    w_2<String> {
    override fun a(it: u_2<String>) {
        // The country code is taken from the user's company detail.
        interactor.userInteractor.observeCompanyDetail()
            .a(CountryCodeObserver(it))
    }
}
