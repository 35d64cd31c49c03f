/*
 * Turns the filter data returned by the provider into the attribute model that supplies filter
 * options. getFilters yields a Single, and its map step replaces a missing response with an empty
 * attribute object. It then drops null entries from each name list and turns allocation types into
 * code/value pairs. Allocation status options do not come from the response. They are built from
 * fixed enum names, with labels read from the string resources of the held Context.
 */
package quantityitem.repository

import android.content.Context
import model.allocation.AllocationStatusType
import app.quantityitem.datamodel.CodeValueModel
import app.quantityitem.datamodel.QuantityItemFilterAttributeModel
import app.quantityitem.service.QuantityItemFilterProvider
import app.quantityitem.datamodel2.QuantityItemFilter
import app.quantityitem.datamodel2.QuantityItemFilterAttribute
import com.landalia.mobile.ontrack3.R
import io.reactivex.functions.Function
import io.reactivex.Single

class QuantityItemFilterRepository(
    private val quantityItemFilterService: QuantityItemFilterProvider,
    private val context: Context
) : QuantityItemFilterSource {

    override fun getQuantityItemFilterAttributes(processingAreaCodes: List<String>): Single<QuantityItemFilterAttributeModel> {
        // The mapping runs when the Single emits, so the Context.getString calls happen on the
        // thread that delivers the result.
        val single = quantityItemFilterService.getFilters(processingAreaCodes).map(object : Function<QuantityItemFilter, QuantityItemFilterAttributeModel> {

            override fun apply(quantityItemFilterResponse: QuantityItemFilter): QuantityItemFilterAttributeModel {
                // With this fallback, the rest of the mapping reads fields without null-checking
                // the response itself.
                val response = quantityItemFilterResponse.response ?: QuantityItemFilterAttribute()
                val allocationTypeList = ArrayList<CodeValueModel>()
                val allocationTypes = response.allocationTypes
                if (allocationTypes != null) {
                    for (allocationType in allocationTypes.filterNotNull()) {
                        // A missing code or value becomes an empty string, so an entry with both
                        // missing still yields a pair. With entries [A, null, B], the list gets
                        // two pairs. If allocationTypes is null, the list stays empty rather than
                        // null.
                        allocationTypeList.add(CodeValueModel(allocationType.code.orEmpty(), allocationType.value.orEmpty()))
                    }
                }
                // Unlike allocation types, this stays null when the response has no values.
                val canConsumeValues = response.canConsumeValues?.filterNotNull()
                // Allocation statuses offered as filter options, labelled with localized strings
                val allocationStatusTypeList = ArrayList<CodeValueModel>()
                // The order of these adds fixes the order of the status options. Each code is the
                // enum constant's name, for example "AVAILABLE", paired with its localized label.
                allocationStatusTypeList.add(CodeValueModel(AllocationStatusType.AVAILABLE.name, context.getString(R.string.quantity_available)))
                allocationStatusTypeList.add(CodeValueModel(AllocationStatusType.CONSUMED.name, context.getString(R.string.quantity_consumed)))
                allocationStatusTypeList.add(CodeValueModel(AllocationStatusType.DISPOSED.name, context.getString(R.string.quantity_disposed)))
                allocationStatusTypeList.add(CodeValueModel(AllocationStatusType.INREP.name, context.getString(R.string.quantity_inrep)))
                allocationStatusTypeList.add(CodeValueModel(AllocationStatusType.LSTORSTOL.name, context.getString(R.string.quantity_lstorstol)))
                allocationStatusTypeList.add(CodeValueModel(AllocationStatusType.RESERVED.name, context.getString(R.string.quantity_reserved)))
                // Every argument is positional, so their order must match the model's constructor.
                // A name list that is null in the response stays null here instead of becoming
                // empty.
                return QuantityItemFilterAttributeModel(response.groupNames?.filterNotNull(), response.manufacturerNames?.filterNotNull(), response.models?.filterNotNull(), response.currentLocationNames?.filterNotNull(), response.responsibleEmployeeNames?.filterNotNull(), response.labelNames?.filterNotNull(), allocationTypeList, canConsumeValues, allocationStatusTypeList)
            }
        })
        return single
    }
}
