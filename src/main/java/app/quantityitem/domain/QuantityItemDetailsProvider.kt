package app.quantityitem.domain

import quantityitem.datamodel.QuantityItemDetails
import io.reactivex.Single

interface QuantityItemDetailsProvider
{
    // Implemented by QuantityItemDetailsInteractor, which reads through the repository.
    fun getQuantityItemDetails(quantityItemId: Int): Single<QuantityItemDetails>
}
