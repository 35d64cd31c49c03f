/*
 * The one call through which callers add a quantity item, answered with its response in a Single.
 */
package app.addqty.domain

import com.am.shared.addqty.domain.datamodel.AddQuantityItemRequestItem
import com.am.shared.addqty.domain.datamodel.AddQuantityItemResponseItem
import io.reactivex.Single

interface AddQuantityItemUseCase {

    fun addQuantityItem(addQuantityItemRequestItem: AddQuantityItemRequestItem): Single<AddQuantityItemResponseItem>
}
