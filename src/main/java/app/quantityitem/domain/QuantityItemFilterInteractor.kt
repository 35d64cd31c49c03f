/*
 * Supplies filter attributes for quantity items. The constructor builds a dependency component
 * from the context and injects the repository field. getFilterAttributes then asks that repository
 * for attributes matching the filter strings and rebuilds them as a QuantityFilterAttribute.
 * Allocation types and statuses are converted by mapItems, and the other lists pass through as
 * they are.
 */
package app.quantityitem.domain

import android.content.Context
import quantityitem.datamodel.CodeValue
import quantityitem.datamodel.QuantityFilterAttribute
import app.quantityitem.di.QuantityItemEnvironmentModule
import app.quantityitem.di.QuantityItemFilterDataComponent
import app.quantityitem.di.QuantityItemFilterDataModule
import app.quantityitem.di.QuantityItemNetworkModule
import quantityitem.repository.QuantityItemFilterSource
import app.quantityitem.service.QuantityItemFilterApi
import app.quantityitem.datamodel.CodeValueModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implements [QuantityItemFilterUseCase] to provide quantityitem related operations.
 *
 * Note that this class is only responsible for [QuantityItemFilterDataComponent] handling.
 * All real deal is communicated directly to [QuantityItemFilterApi] by means of [QuantityItemFilterSource].
 */
class QuantityItemFilterInteractor @Inject constructor(context: Context) : QuantityItemFilterUseCase {

    /**
     * The inject call in init sets this before any method can run.
     */
    @Inject
    lateinit var quantityItemFilterRepository: QuantityItemFilterSource

    init {
        // Three modules are each created from the same context, and injection must finish here
        // before getFilterAttributes reads the repository.
        QuantityItemFilterDataComponent.builder()
                .quantityItemFilterDataModule(QuantityItemFilterDataModule(context))
                .quantityItemEnvironmentModule(QuantityItemEnvironmentModule(context))
                .quantityItemNetworkModule(QuantityItemNetworkModule(context))
                .build()
                .inject(this)
    }

    /**
     * Returns filter attributes with given filters.
     *
     * @param filters The filters to apply
     */
    override fun getFilterAttributes(filters: List<String>): Single<QuantityFilterAttribute> {
        // The map runs only on success; an error from the repository passes through the Single
        // unchanged.
        return quantityItemFilterRepository.getQuantityItemFilterAttributes(filters)
                .map { attr ->
                    QuantityFilterAttribute(
                            attr.groupNames,
                            attr.manufacturers,
                            attr.models,
                            attr.currentLocationNames,
                            attr.responsibleEmployeeNames,
                            attr.labels,
                            attr.allocationTypes.mapItems(),
                            attr.canConsumeValues,
                            attr.allocationStatuses.mapItems()
                    )
                }
    }

    /**
     * A null receiver gives an empty list rather than null. Two models give two CodeValues in the
     * same order, each copying its code and value.
     */
    fun List<CodeValueModel>?.mapItems(): List<CodeValue> {
        val list = ArrayList<CodeValue>()
        this.let {
            it?.forEach { codeValueModel ->
                list.add(CodeValue(codeValueModel.code, codeValueModel.value))
            }
        }
        return list
    }
}
