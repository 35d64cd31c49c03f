/*
 * Loads paged service lists from AssetServiceRepository and converts each page into the domain
 * ServiceResponse. It also exposes the manage-services feature toggle through
 * FeatureToggleInteractor. Both list methods share one private converter, so any field-mapping
 * change applies to history and open lists alike.
 */
package asset.service.repository

import app.asset.service.repository.AssetServiceRepository
import app.asset.service.repository.ServiceSortOrder
import app.asset.service.repository.model.AssetServiceResponse
import app.notification.model.ServiceItem
import app.notification.model.ServiceResponse
import app.notification.model.ServiceState
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import io.reactivex.Observable
import io.reactivex.Single

class ServiceRepositoryImpl(
    private val assetServiceRepositoryContract: AssetServiceRepository,
    private val getFeatureToggleInteractor: FeatureToggleInteractor
): ServiceRepository {

    /**
     * Asks for ManageServicesToggle with UNIQUE mode and ALL scope, then wraps the result as an
     * Observable.
     */
    override fun observeFeatureToggles(): Observable<FeatureToggle> {
        return getFeatureToggleInteractor.toggle(
            toggle = UxFlowToggle.ManageServicesToggle,
            mode = FeatureToggleMode.UNIQUE,
            scope = FeatureToggleScope.ALL).toObservable()
    }

    /**
     * Reads history services in DEFAULT sort order.
     */
    override fun getServices(pageNumber: Int, pageSize: Int): Single<ServiceResponse> {
        return assetServiceRepositoryContract.fetchHistoryServices(pageNumber, pageSize, ServiceSortOrder.DEFAULT)
            .map(::repositoryModelToDomainModel)
    }

    /**
     * Reads open services, sorted by completion date with the newest first.
     */
    override fun getServicesByDate(pageNumber: Int, pageSize: Int): Single<ServiceResponse> {
        return assetServiceRepositoryContract.fetchOpenServices(pageNumber, pageSize, ServiceSortOrder.COMPLETE_SERVICE_DATE_DESCENDING)
            .map(::repositoryModelToDomainModel)
    }

    /**
     * Converts [AssetServiceResponse] to [ServiceResponse].
     *
     * @param originalData The original data as an instance of [AssetServiceResponse].
     * @return Converted data as an instance of [ServiceResponse].
     */
    private fun repositoryModelToDomainModel(originalData: AssetServiceResponse): ServiceResponse {
        // Copies each entry field by field. Attachments, template attachments, costCurrency and
        // notes are passed as null, and lastRecord as false, because this response shape supplies
        // no attachment lists or last-record marker.
        val responses = originalData.response.map { response ->
            ServiceItem(
                id = response.id,
                scheduleDate = response.scheduleDate,
                completionDate = response.completionDate,
                serviceName = response.serviceName,
                description = response.description,
                cost = response.cost,
                provider = response.provider,
                serviceState = ServiceState(response.serviceState.code, response.serviceState.value),
                frequency = response.frequency,
                attachmentCount = response.attachmentCount,
                name = response.name,
                associatedFlag = response.associatedFlag,
                totalRecords = response.totalRecords,
                serviceType = response.serviceType,
                serviceInterval = response.serviceInterval,
                servicePeriod = response.servicePeriod,
                serviceAttachmentsCount = response.serviceAttachmentsCount,
                source = response.source,
                notificationNumber = response.notificationNumber,
                notificationPeriod = response.notificationPeriod,
                serviceAttachments = null,
                serviceTemplateAttachments = null,
                costCurrency = null,
                notes = null,
                lastRecord = false
            ).apply {
                // costCurrency and notes are assigned after construction, so they must stay
                // mutable properties on ServiceItem.
                costCurrency = response.costCurrency
                notes = response.notes
            }
        }
        // Paging metadata (total, limit, offset) passes through unchanged, and a null message
        // becomes an empty string.
        return ServiceResponse(responses, originalData.totalRecords, originalData.limit, originalData.offset, originalData.message ?: "")
    }
}
