/*
 * Turns the interactor's company-detail stream into a Single<String>: each subscription fetches
 * the company detail and lets CountryCodeObserver reduce it to a country code.
 */
package app.hol.domain

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class CountryCodeOnSubscribe<T>(private val interactor: HOLInteractor) :
    SingleOnSubscribe<String> {
    override fun subscribe(it: SingleEmitter<String>) {
        interactor.userInteractor.observeCompanyDetail()
            .subscribe(CountryCodeObserver(it))
    }
}
