package app.addqty.domain

import com.am.shared.addqty.domain.datamodel.AddQuantityItemRequestItem
import com.am.shared.addqty.domain.datamodel.AddQuantityItemResponseItem
import io.reactivex.Single

interface AddQuantityItemRepository {

    /**
     * Creates the quantity item; the request is non-null, as in AddQuantityItemUseCase.
     */
    fun addQuantityItem(addQuantityItemRequest: AddQuantityItemRequestItem): Single<AddQuantityItemResponseItem>
}
