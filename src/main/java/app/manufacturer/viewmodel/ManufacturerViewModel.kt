/*
 * Implements ManufacturerDataSource by forwarding each call to one of two use cases: manufacturer
 * queries and selection go to ManufacturerUseCase, template lookups to TemplateUseCase. It keeps
 * no state of its own. Its overrides narrow the interface's nullable Single returns to non-null
 * ones.
 */
package app.manufacturer.viewmodel

import app.assetmetadata.template.presentation.datamodel.ExistingTemplateDetailsParcelableItem
import app.manufacturer.domain.ManufacturerUseCase
import app.manufacturer.repository.model.Manufacturer
import app.manufacturer.repository.model.Manufacturers
import app.template.domain.TemplateUseCase
import io.reactivex.Completable
import io.reactivex.Single

class ManufacturerViewModel(
    private val manufacturerInteractor: ManufacturerUseCase,
    private val templateInteractor: TemplateUseCase,
) : ManufacturerDataSource {


    /**
     * Returns all manufacturers to choose from.
     */
    override fun getManufacturers(): Single<List<Manufacturer>> =
        manufacturerInteractor.getManufacturers()


    /**
     * Forwards the model name and paging values unchanged to getSelectedModels.
     */
    override fun fetchModelManufacturers(
        selectedModelName: String,
        page: Int,
        pageSize: Int,
    ): Single<Manufacturers> =
        manufacturerInteractor.getSelectedModels(selectedModelName, page, pageSize)

    override fun searchManufacturers(
        searchQuery: String,
        page: Int,
        pageSize: Int,
    ): Single<Manufacturers> =
        manufacturerInteractor.searchManufacturers(searchQuery, page, pageSize)

    /**
     * Records the selection through saveRecent, whose Completable reports only completion or an
     * error.
     */
    override fun selectManufacturer(manufacturer: Manufacturer): Completable =
        manufacturerInteractor.saveRecent(manufacturer)

    /**
     * Wraps each fetched template in ExistingTemplateDetailsParcelableItem through map, so an
     * error from the lookup reaches the subscriber unchanged; the second argument is passed as
     * given.
     */
    override fun fetchTemplateDetails(
        templateId: Int,
        model: String,
    ): Single<ExistingTemplateDetailsParcelableItem> =
        templateInteractor.fetchExistingTemplateDetails(templateId, model)
            .map { template -> ExistingTemplateDetailsParcelableItem(template) }

}
