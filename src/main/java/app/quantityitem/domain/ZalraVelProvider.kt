package app.quantityitem.domain

import quantityitem.datamodel.QuantityItemDetails
import io.reactivex.Single

interface ZalraVelProvider
{
    // Implemented by ZalraVelInteractor, which reads through the repository.
    fun getZalraVel(quantityItemId: Int): Single<QuantityItemDetails>
}
