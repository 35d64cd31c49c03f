/*
 * Contract for creating a quantity item from a request model, with the created item's response
 * emitted once as a Single.
 */
package app.addqty.service

import addqty.datamodel.AddQuantityItemRequestModel
import app.addqty.datamodel.AddQuantityItemResponse
import io.reactivex.Single

interface QuantityItemService {

    fun add(addQuantityItemRequestModel: AddQuantityItemRequestModel): Single<AddQuantityItemResponse>
}
