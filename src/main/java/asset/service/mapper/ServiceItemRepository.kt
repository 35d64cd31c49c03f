/*
 * Contract for loading services for one list type, page by page, as a single ServiceItem.
 */
package asset.service.mapper

import app.notification.model.ServiceItem
import asset.service.repository.AssetListType
import io.reactivex.Single

interface ServiceItemRepository {
    fun getServices(pageNumber: Int, pageSize: Int, serviceType: AssetListType): Single<ServiceItem?>
}
