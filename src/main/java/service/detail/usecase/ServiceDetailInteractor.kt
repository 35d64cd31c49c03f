/*
 * Turns service records from the asset repository into screen-ready data. loadServices maps each
 * fetched ServiceDetails into a ServiceItem, replacing missing codes and values with empty strings
 * or nulls. formatDate reshapes server dates for display. buildSections picks the labelled
 * sections from the list type and an item such as the one loadServices produced.
 */
package service.detail.usecase

import android.text.TextUtils
import app.asset.service.repository.AssetServiceRepository
import app.extensions.formatDate
import app.extensions.toDate
import app.notification.model.NotificationPeriod
import app.notification.model.ServicePeriod
import app.notification.model.ServiceItem
import app.notification.model.ServiceState
import app.notification.model.ServiceStateDetailModel
import app.notification.model.ServiceType
import app.service.details.ServiceDetails
import asset.service.repository.AssetListType
import io.reactivex.Single

class ServiceDetailInteractor(private val assetServiceRepositoryContract: AssetServiceRepository) :
	ServiceDetailContract {
	override fun loadServices(pageNo: Int, pageSize: Int, serviceType: AssetListType): Single<ServiceItem> {
		// UPCOMING_SERVICES requests "open" records; every other type requests "history".
		// Frequency keeps its second space-separated word, e.g. "3 months" gives "months", or the
		// whole text when it has no space. A null attachment list gives the count "0".
		return assetServiceRepositoryContract.fetchServiceDetail(
			pageNo,
			pageSize,
			if (serviceType == AssetListType.UPCOMING_SERVICES) "open" else "history"
		).map { data: ServiceDetails ->
			val item = ServiceItem(
				data.id,
				data.scheduledDate,
				data.completionDate,
				data.serviceName,
				data.description,
				data.cost,
				data.provider,
				ServiceState(data.serviceState?.code ?: "", data.serviceState?.value ?: ""),
				data.frequency.split(" ").getOrElse(1) { data.frequency },
				(data.serviceAttachments?.size ?: 0).toString(),
				data.serviceName,
				false,
				0,
				ServiceType(data.serviceType?.code, data.serviceType?.value),
				data.serviceInterval,
				ServicePeriod(data.servicePeriod?.code, data.servicePeriod?.value),
				data.serviceAttachments?.size,
				data.source,
				data.notificationNumber,
				NotificationPeriod(data.notificationPeriod?.code, data.notificationPeriod?.value),
				data.serviceAttachments,
				data.serviceTemplateAttachments,
				data.costCurrency,
				data.notes,
				data.lastRecord
			)
			// The state code and value are also copied into serviceStateDetail, with the same
			// empty-string defaults as the ServiceState passed to the constructor.
			item.serviceStateDetail = ServiceStateDetailModel(
				data.serviceState?.code ?: "",
				data.serviceState?.value ?: ""
			)
			item
		}
	}

	/**
	 * Parses the text with the pattern yyyy-MM-dd and returns "-" whenever that parse or the
	 * reformatting yields null.
	 */
	override fun formatDate(serverDate: String): String {
		val date = serverDate.toDate("yyyy-MM-dd")
		return date?.formatDate() ?: "-"
	}

	/**
	 * For UPCOMING_SERVICES this yields the title, FREQUENCY and ATTACHMENT. For HISTORIC_SERVICES
	 * with notes it yields the title, DATES, FREQUENCY, ATTACHMENT and NOTES, so there are at most
	 * five entries.
	 */
	override fun buildSections(serviceActivityType: AssetListType, response: ServiceItem): List<AssetLabelKey> {
		val sections = ArrayList<AssetLabelKey>()
		if (serviceActivityType == AssetListType.UPCOMING_SERVICES) {
			sections.add(AssetLabelKey.UPCOMING_SERVICES_TITLE)
		} else {
			sections.add(AssetLabelKey.HISTORIC_SERVICES_TITLE)
			sections.add(AssetLabelKey.DATES)
		}
		sections.add(AssetLabelKey.FREQUENCY)
		sections.add(AssetLabelKey.ATTACHMENT)
		// Notes are added only for historic services, and TextUtils.isEmpty skips them when the
		// notes are null or empty. Other non-upcoming types get the historic title and dates but
		// never notes.
		if (serviceActivityType == AssetListType.HISTORIC_SERVICES && !TextUtils.isEmpty(response.notes))
			sections.add(AssetLabelKey.NOTES)
		return sections
	}
}
