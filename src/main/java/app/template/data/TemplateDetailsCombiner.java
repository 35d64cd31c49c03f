/*
 * Merges the two results that Single.zip in TemplateInfoRepositoryImpl pairs: the SearchRequest
 * built from the template call and the service list from the service-template call. Each response
 * item is copied field by field into a ServiceItem. The list is stored on the request's
 * AssetRecord, and the same SearchRequest is returned, so downstream observers see that request
 * with services attached.
 */
package app.template.data;

import app.asset.search.model.AssetRecord;
import app.asset.search.model.SearchRequest;
import app.asset.service.response.AssetServiceResponseItem;
import app.asset.service.response.AssetServiceResponseModel;
import app.notification.model.ServiceItem;
import app.notification.model.ServiceState;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TemplateDetailsCombiner implements BiFunction
{
    public final TemplateInfoRepositoryImpl repository;

    public TemplateDetailsCombiner(TemplateInfoRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        TemplateInfoRepositoryImpl repository = this.repository;
        // The casts rely on the argument order of Single.zip: the first source must emit a
        // SearchRequest and the second an AssetServiceResponseModel, or a ClassCastException is
        // thrown.
        SearchRequest assetResponse = (SearchRequest) obj;
        AssetServiceResponseModel serviceResponse = (AssetServiceResponseModel) obj2;
        Objects.requireNonNull(repository);
        AssetRecord filter = assetResponse.filter;
        // An empty response list yields an empty, non-null attachments list; a null list would
        // make the loop throw NullPointerException.
        List<AssetServiceResponseItem> getServiceResult = serviceResponse.getResponse();
        ArrayList<ServiceItem> attachmentList = new ArrayList<>();
        for (AssetServiceResponseItem getServiceRequestItem : getServiceResult) {
            // The nested service state is rebuilt as a new ServiceState from its code and value
            // only when present; a missing state stays null.
            ServiceItem serviceItem = new ServiceItem(getServiceRequestItem.getId(), getServiceRequestItem.getScheduleDate(),
                    getServiceRequestItem.getCompletionDate(),
                    getServiceRequestItem.getServiceName(), getServiceRequestItem.getDescription(), getServiceRequestItem.getCost(),
                    getServiceRequestItem.getProvider(), getServiceRequestItem.getServiceState() != null ? new ServiceState(getServiceRequestItem.getServiceState().getCode(), getServiceRequestItem.getServiceState().getValue()) : null,
                    getServiceRequestItem.getFrequency(), getServiceRequestItem.getAttachmentCount(), getServiceRequestItem.getName(), getServiceRequestItem.getAssociatedFlag(), getServiceRequestItem.getTotalRecords(), getServiceRequestItem.getServiceType(),
                    getServiceRequestItem.getServiceInterval(),
                    getServiceRequestItem.getServicePeriod(),
                    getServiceRequestItem.getServiceAttachmentsCount(), getServiceRequestItem.getSource(), getServiceRequestItem.getNotificationNumber(),
                    getServiceRequestItem.getNotificationPeriod(), getServiceRequestItem.getServiceAttachments(), getServiceRequestItem.getServiceTemplateAttachments(), getServiceRequestItem.getCostCurrency(), getServiceRequestItem.getNotes(), getServiceRequestItem.getLastRecord());
            attachmentList.add(serviceItem);
        }
        // This overwrites whatever attachments list the AssetRecord held before.
        filter.attachments = attachmentList;
        return assetResponse;
    }
}
