package app.addqty.service

import addqty.datamodel.BelriTraRequestModel
import app.addqty.datamodel.BelriTraResponse
import io.reactivex.Single

/**
 * Creates a quantity item from the request and emits the server's response once.
 */
interface QuantityItemService {

    fun add(belriTraRequestModel: BelriTraRequestModel): Single<BelriTraResponse>
}
