/*
 * Contract for loading filter attributes for the given processing area codes as a single
 * asynchronous result.
 */
package quantityitem.repository

import app.quantityitem.datamodel.QuantityItemFilterAttributeModel
import io.reactivex.Single

interface QuantityItemFilterSource {

    fun getQuantityItemFilterAttributes(processingAreaCodes: List<String>): Single<QuantityItemFilterAttributeModel>

}
