/*
 * Implements the manufacturer use case by handing each call straight to a repository and returning
 * the repository's Rx result unchanged. The constructor builds a Dagger component from three
 * context-holding modules and injects the repository into this object. Because of that, the
 * repository field is ready before any method can be called.
 */
package app.manufacturer.domain

import android.content.Context
import app.manufacturer.di.DaggerManufacturerDataComponent
import app.manufacturer.di.ManufacturerEnvironmentModule
import app.manufacturer.di.ManufacturerModelModule
import app.manufacturer.di.ManufacturerNetworkModule
import app.manufacturer.repository.ManufacturerRepository
import app.manufacturer.repository.model.Manufacturer
import app.manufacturer.repository.model.Manufacturers
import io.reactivex.Completable
import javax.inject.Inject
import io.reactivex.Single

internal class ManufacturerInteractor(context: Context) : ManufacturerUseCase {

    /**
     * Set by the component's inject call in init; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var manufacturerRepository: ManufacturerRepository

    /**
     * All three modules get the same context; the component is built and used once, and no
     * reference to it is kept.
     */
    init {
        DaggerManufacturerDataComponent
                .builder()
                .manufacturerEnvironmentModule(ManufacturerEnvironmentModule(context = context))
                .manufacturerModelModule(ManufacturerModelModule(context = context))
                .manufacturerNetworkModule(ManufacturerNetworkModule(context = context))
                .build()
                .inject(this)
    }

    override fun getManufacturers(): Single<List<Manufacturer>> = manufacturerRepository.getRecentManufacturers()

    override fun saveRecent(manufacturer: Manufacturer): Completable =
        manufacturerRepository.saveRecentManufacturer(manufacturer = manufacturer)

    /**
     * Passes the query and paging values through unchanged and adds a fixed false as the fourth
     * repository argument.
     */
    override fun searchManufacturers(
        searchQuery: String,
        page: Int,
        modelsPageSize: Int
    ): Single<Manufacturers> =
        manufacturerRepository.getManufacturerListWithModelName(
            searchQuery,
            page,
            modelsPageSize,
            false
        )

    /**
     * The selected model name is passed as the repository's first argument, followed by the same
     * page and page size.
     */
    override fun getSelectedModels(
        selectedModelName: String,
        page: Int,
        modelsPageSize: Int
    ): Single<Manufacturers> =
        manufacturerRepository.getManufacturers(
            selectedModelName,
            page,
            modelsPageSize
        )
}
