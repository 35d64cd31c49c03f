package quantityitem.repository

import app.quantityitem.datamodel.QuantityItemFilterAttributeModel
import z.b.t

/**
 * Supplies filter options for the given processing area codes.
 */
interface QuantityItemFilterSource {

    fun getQuantityItemFilterAttributes(processingAreaCodes: List<String>): t<QuantityItemFilterAttributeModel>

}
