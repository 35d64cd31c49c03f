/*
 * Declares the service-detail use cases: paging service records by list type, turning server dates
 * into display text, and choosing which labelled sections a detail screen shows.
 */
package service.detail.usecase

import app.notification.model.ServiceItem
import asset.service.repository.AssetListType
import io.reactivex.Single

interface ServiceDetailContract {
	fun loadServices(pageNo: Int, pageSize: Int, serviceType: AssetListType): Single<ServiceItem>

	fun formatDate(serverDate: String): String

	fun buildSections(serviceActivityType: AssetListType, response: ServiceItem): List<AssetLabelKey>
}
