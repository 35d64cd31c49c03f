/*
 * Supplies one quantity item's details as a model, looked up by item id.
 */
package app.quantityitem.service

import app.quantityitem.datamodel.QuantityItemDetailsModel
import io.reactivex.Single

interface QuantityItemDetailsProvider {
    fun getQuantityItemDetails(quantityItemId: Int): Single<QuantityItemDetailsModel>
}
