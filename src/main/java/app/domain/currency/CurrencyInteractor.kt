/*
 * Supplies currency lists sorted by value. The constructor builds the add-asset Dagger component
 * from the given context and injects the repository into this object. getCurrencies then maps each
 * list the repository emits through a sorter built on CurrencyComparator.
 */
package app.domain.currency

import addasset.di.AddAssetDataModule
import addasset.di.AddAssetEnvironmentModule
import addasset.di.AddAssetNetworkModule
import addasset.di.DaggerAddAssetComponent
import android.content.Context
import app.addasset.currency.model.Currency
import h.b.c.b.e.b.currencyrepo.CurrencyRepositoryApi
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

class CurrencyInteractor(context: Context) : CurrencyUseCase {
    @Inject
    lateinit var currencyRepository: CurrencyRepositoryApi

    init {
        val component = DaggerAddAssetComponent.builder()
            .addAssetDataModule(AddAssetDataModule(context))
            .addAssetEnvironmentModule(AddAssetEnvironmentModule(context))
            .addAssetNetworkModule(AddAssetNetworkModule(context))
            .build()
        // Fills currencyRepository; calling getCurrencies before this line runs would throw on the
        // unset lateinit field.
        component.inject(this)
    }

    /**
     * Retrieves the list of currencies.
     */
    override fun getCurrencies(): Single<List<Currency>> =
        currencyRepository.getCurrencies().map(CurrenciesMapper::apply)

    /**
     *  Sorts the list of currencies
     */
    private object CurrenciesMapper : Function<List<Currency>, List<Currency>> {
        override fun apply(currencies: List<Currency>): List<Currency> {
            // Returns a new sorted list, and sortedWith is stable, so currencies with equal values
            // keep the repository's order.
            return currencies.sortedWith(CurrencyComparator())
        }
    }
}
