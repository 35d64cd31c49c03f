/*
 * Turns one asset-service detail response into a ServiceItem. The AssetListType decides which
 * request type is sent to AssetServiceRepository. The mapping also fills in defaults for fields
 * the response may lack, so the result does not depend on every nested object being present.
 */
package asset.service.mapper

import app.asset.service.repository.AssetServiceRepository
import app.notification.model.NotificationPeriod
import app.notification.model.ServiceItem
import app.notification.model.ServicePeriod
import app.notification.model.ServiceState
import app.notification.model.ServiceStateDetailModel
import app.notification.model.ServiceType
import asset.service.repository.AssetListType
import io.reactivex.Single

class ServiceItemRepositoryImpl(
    private val assetServiceRepositoryContract: AssetServiceRepository,
): ServiceItemRepository {

    /**
     * Retrieves services data as [ServiceItem] from the asset service repository.
     *
     * @param pageNumber The page number of data to retrieve.
     * @param pageSize The number of items per page.
     * @param serviceType The type of service details to retrieve.
     * @return A [Single] emitting the retrieved data as a [ServiceItem].
     */
    override fun getServices(
        pageNumber: Int,
        pageSize: Int,
        serviceType: AssetListType
    ): Single<ServiceItem?> {

        // Only UPCOMING_SERVICES requests "open"; every other list type falls through to
        // "history".
        val requestType = if(serviceType == AssetListType.UPCOMING_SERVICES) "open" else "history"

        // Each emitted response becomes one ServiceItem. Null state parts become empty strings.
        // attachmentCount turns missing attachments into "0", while serviceAttachmentsCount stays
        // null. associatedFlag is fixed to false and totalRecords to 0. frequency keeps the second
        // space-separated word when there is one: "Every Month" gives "Month", while "Monthly" has
        // no second word and is kept whole.
        return assetServiceRepositoryContract.fetchServiceDetail(pageNumber, pageSize, requestType)
            .map { response ->
                ServiceItem(
                    id = response.id,
                    scheduleDate = response.scheduledDate,
                    completionDate = response.completionDate,
                    serviceName = response.serviceName,
                    description = response.description,
                    cost = response.cost,
                    provider = response.provider,
                    serviceState = ServiceState(response.serviceState?.code ?: "", response.serviceState?.value ?: ""),
                    frequency = response.frequency.split(" ").getOrElse(1) { response.frequency },
                    attachmentCount = (response.serviceAttachments?.size ?: 0).toString(),
                    name = response.serviceName,
                    associatedFlag = false,
                    totalRecords = 0,
                    serviceType = ServiceType(response.serviceType?.code, response.serviceType?.value),
                    serviceInterval = response.serviceInterval,
                    servicePeriod = ServicePeriod(response.servicePeriod?.code, response.servicePeriod?.value),
                    serviceAttachmentsCount = response.serviceAttachments?.size,
                    source = response.source,
                    notificationNumber = response.notificationNumber,
                    notificationPeriod = NotificationPeriod(response.notificationPeriod?.code, response.notificationPeriod?.value),
                    serviceAttachments = response.serviceAttachments,
                    serviceTemplateAttachments = response.serviceTemplateAttachments,
                    costCurrency = response.costCurrency,
                    notes = response.notes,
                    lastRecord = response.lastRecord
                ).apply {
                    // Set after construction from the same code and value as serviceState, with
                    // the same empty-string fallbacks, so the two state views of the item always
                    // agree.
                    serviceStateDetail = ServiceStateDetailModel(response.serviceState?.code ?: "", response.serviceState?.value ?: "")
                }
            }
    }
}
