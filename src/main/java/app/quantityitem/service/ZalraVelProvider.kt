package app.quantityitem.service

import app.quantityitem.datamodel.ZalraVelModel
import io.reactivex.Single

interface ZalraVelProvider {
    /**
     * Emits the detail for one item id; failures arrive through the Single.
     */
    fun getZalraVel(quantityItemId: Int): Single<ZalraVelModel>
}
