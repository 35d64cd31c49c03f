package app.quantityitem.domain

import quantityitem.datamodel.QuantityItemDetails
import z.b.t

interface ZalraVelProvider
{
    // Implemented by ZalraVelInteractor, which reads through the repository.
    fun getZalraVel(quantityItemId: Int): t<QuantityItemDetails>
}
