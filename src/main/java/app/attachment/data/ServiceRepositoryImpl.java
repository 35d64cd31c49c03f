/*
 * Adapts the remote service API to the app-side ServiceItem and AssetAttachment models. The write
 * paths (createService, updateService, getServiceDetails) convert a ServiceItem into a request
 * body; update and details share toServiceRequest, which runs its dates through formatDate. The
 * read paths map remote responses back into ServiceItem or AssetAttachment lists inside Rx map
 * operators, so conversion runs only when the remote call emits. getUser forwards to the user API,
 * and no state is held besides the two collaborators.
 */
package app.attachment.data;

import app.assetmetadata.template.presentation.datamodel.AssetAttachment;
import app.user.model.CompanyDetail;
import app.user.domain.UserApi;
import app.extensions.CommonExtensionsKt;
import app.notification.model.NotificationPeriod;
import app.notification.model.ServiceItem;
import app.notification.model.ServicePeriod;
import app.notification.model.ServiceState;
import app.notification.model.ServiceStateDetailModel;
import app.notification.model.ServiceType;
import app.service.network.ServiceAttachment;
import app.service.network.ServiceDetailsBody;
import app.service.network.ServiceScheduleBody;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public class ServiceRepositoryImpl implements ServiceRepository {

    /**
     * Written with its full package name because this class implements an interface with the same
     * simple name.
     */
    public app.service.repository.ServiceRepository remote;
    public UserApi sessionManager;

    public ServiceRepositoryImpl(app.service.repository.ServiceRepository remote, UserApi sessionManager) {
        this.remote = remote;
        this.sessionManager = sessionManager;
    }

    @Override
    public Single<List<AssetAttachment>> getServiceAttachments(int assetId) {

        // A null serviceAttachments on the template yields an empty list instead of an error.
        // Otherwise each remote attachment becomes an AssetAttachment with the same id, display
        // name and file name, in the same order.
        return remote.getServiceTemplate(assetId).map(template -> {
            ArrayList<AssetAttachment> list = new ArrayList<>();
            if (template.serviceAttachments != null) {
                for (ServiceAttachment serviceAttachment : template.serviceAttachments) {
                    AssetAttachment attachment = new AssetAttachment(
                            serviceAttachment.getAttachmentId(),
                            serviceAttachment.getDisplayName(),
                            serviceAttachment.getFileName()
                    );
                    list.add(attachment);
                }
            }
            return list;
        });
    }

    @Override
    public Completable createService(int assetId, ServiceItem item) {

        // Only the schedule date and the attachments are sent to open the service; cost, notes,
        // provider and completion date are not in this body. The raw schedule date is passed
        // through, unlike in toServiceRequest, which reformats it.
        ServiceScheduleBody serviceItem = new ServiceScheduleBody();
        serviceItem.setScheduleDate(item.getScheduleDate());

        ArrayList<ServiceAttachment> serviceAttachments = new ArrayList<>();
        if (item.getServiceAttachments() != null) {
            for (AssetAttachment attachment : item.getServiceAttachments()) {
                serviceAttachments.add(
                        new ServiceAttachment(
                                attachment.getAttachmentId(),
                                attachment.getDisplayName(),
                                attachment.getFileName()
                        )
                );
            }
        }
        serviceItem.setServiceAttachments(serviceAttachments);

        // The item's id identifies which service is opened on the asset.
        return remote.openService(assetId, item.getId(), serviceItem);
    }

    @Override
    public Completable updateService(int assetId, ServiceItem item) {

        // Sends the item's id and last-record value together with the body from toServiceRequest,
        // so the dates here have gone through formatDate.
        return remote.updateHistory(assetId, item.getId(), item.getLastRecord(), toServiceRequest(item));
    }

    @Override
    public Single<ServiceItem> getServiceDetails(int assetId, ServiceItem item) {

        // The input item is read only for its id and the request body; the result is a new
        // ServiceItem built from the completeService response.
        return remote.completeService(assetId, item.getId(), toServiceRequest(item))
                .map(serviceDetails -> {

                    // State, type, period and notification
                    // period fall back to "" code and value when absent. The attachment count
                    // appears twice: as text ("3" for three attachments, "" when the list is null)
                    // and as an int (3, or 0).
                    ServiceItem serviceItem  = new ServiceItem(
                            serviceDetails.getId(),
                            serviceDetails.getScheduledDate(),
                            serviceDetails.getCompletionDate(),
                            serviceDetails.getServiceName(),
                            serviceDetails.getDescription(),
                            serviceDetails.getCost(),
                            serviceDetails.getProvider(),
                            new ServiceState(serviceDetails.getServiceState() != null ? serviceDetails.getServiceState().getCode() : "",
                                    serviceDetails.getServiceState() != null ? serviceDetails.getServiceState().getValue() : ""),
                            serviceDetails.getFrequency(),
                            serviceDetails.getServiceAttachments() != null ? String.valueOf(serviceDetails.getServiceAttachments().size()) : "",
                            serviceDetails.getServiceName(),
                            false,
                            0,
                            new ServiceType(serviceDetails.getServiceType() != null ? serviceDetails.getServiceType().getCode() : "",
                                    serviceDetails.getServiceType() != null ? serviceDetails.getServiceType().getValue() : ""),
                            serviceDetails.getServiceInterval(),
                            new ServicePeriod(serviceDetails.getServicePeriod() != null ? serviceDetails.getServicePeriod().getCode() : "",
                                    serviceDetails.getServicePeriod() != null ? serviceDetails.getServicePeriod().getValue() : ""),
                            serviceDetails.getServiceAttachments() != null ? serviceDetails.getServiceAttachments().size() : 0,
                            serviceDetails.getSource(),
                            serviceDetails.getNotificationNumber(),
                            new NotificationPeriod(serviceDetails.getNotificationPeriod() != null ? serviceDetails.getNotificationPeriod().getCode() : "",
                                    serviceDetails.getNotificationPeriod() != null ? serviceDetails.getNotificationPeriod().getValue() : ""),
                            serviceDetails.getServiceAttachments(),
                            serviceDetails.getServiceTemplateAttachments(),
                            serviceDetails.getCostCurrency(),
                            serviceDetails.getNotes(),
                            serviceDetails.getLastRecord());

                    // The state-detail model repeats the fallback used for ServiceState above:
                    // code and value become "" when the state is absent.
                    serviceItem.setServiceStateDetail(new ServiceStateDetailModel(
                            serviceDetails.getServiceState() != null ? serviceDetails.getServiceState().getCode() : "",
                            serviceDetails.getServiceState() != null ? serviceDetails.getServiceState().getValue() : ""));
                    serviceItem.setNotes(serviceDetails.getNotes());
                    serviceItem.setCostCurrency(serviceDetails.getCostCurrency());
                    serviceItem.setServiceAttachments(serviceDetails.getServiceAttachments());
                    // The attachment history goes to setAttachments and is kept apart from the
                    // current service attachments set on the line before.
                    serviceItem.setAttachments(serviceDetails.getServiceAttachmentsHistory());
                    return serviceItem;
                });
    }

    /**
     * Returns "" for null or empty input, and also when toDate returns null for the text under the
     * yyyy-MM-dd pattern. Otherwise the parsed date is reformatted by formatIsoDate with a null
     * second argument.
     */
    public final String formatDate(String date) {
        if (date == null || date.isEmpty()) {
            return "";
        } else {
            final Date d = CommonExtensionsKt.toDate(date, "yyyy-MM-dd");
            return d == null
                    ? ""
                    : CommonExtensionsKt.formatIsoDate(d, null);
        }
    }

    /**
     * Builds the request body shared by updateService and getServiceDetails. Dates pass through
     * formatDate, so an empty or unparsed date is sent as "" rather than null, while the other
     * fields are copied unchanged. Attachments are converted as in createService, and a null list
     * is sent as an empty one.
     */
    public final ServiceDetailsBody toServiceRequest(ServiceItem item) {

        ServiceDetailsBody body = new ServiceDetailsBody();
        body.setCost(item.getCost());
        body.setCompletionDate(formatDate(item.getCompletionDate()));
        body.setCostCurrency(item.getCostCurrency());
        body.setNotes(item.getNotes());
        body.setProvider(item.getProvider());
        body.setScheduleDate(formatDate(item.getScheduleDate()));

        ArrayList<ServiceAttachment> listData = new ArrayList<>();
        if (item.getServiceAttachments() != null) {
            for (AssetAttachment assetAttachment : item.getServiceAttachments()) {
                ServiceAttachment pModel = new ServiceAttachment(assetAttachment.getAttachmentId(),
                        assetAttachment.getDisplayName(), assetAttachment.getFileName());
                listData.add(pModel);
            }
        }

        body.setServiceAttachments(listData);
        return body;
    }

    @Override
    public Single<List<ServiceItem>> getServices(int assetId, String search, int page, int pageSize) {

        // The remote arguments come in a different order from this method's parameters: page,
        // search text, page size, then asset id.
        return remote.listServices(page, search, pageSize, assetId)
                .map(services -> {

                    // Builds one output item for each remote entry, in the order received, so an
                    // empty page yields an empty list.
                    ArrayList<ServiceItem> list = new ArrayList<>();
                    for (app.selectservice.placeholder.ServiceItem service : services) {
                        service.getServiceState();
                        // State is passed as null here. The associated flag and total record count
                        // come from the remote entry, whereas getServiceDetails fixes them to
                        // false and 0.
                        list.add(
                                new ServiceItem(
                                        service.getItemId(),
                                        service.getScheduleDate(),
                                        service.getCompletionDate(),
                                        service.getServiceName(),
                                        service.getDescription(),
                                        service.getCost(),
                                        service.getProvider(),
                                        null,
                                        service.getFrequency(),
                                        service.getAttachmentCount(),
                                        service.getName(),
                                        service.isAssociatedFlag(),
                                        service.getTotalRecords(),
                                        service.getServiceType(),
                                        service.getServiceInterval(),
                                        service.getServicePeriod(),
                                        service.getServiceAttachmentsCount(),
                                        service.getSource(),
                                        service.getNotificationNumber(),
                                        service.getNotificationPeriod(),
                                        service.getServiceAttachments(),
                                        service.getServiceTemplateAttachments(),
                                        service.getCostCurrency(),
                                        service.getNotes(),
                                        service.isLastRecord())
                        );
                    }

                    return list;
                });
    }

    @Override
    public Single<CompanyDetail> getUser() {

        // Delegates to the user API with no mapping.
        return sessionManager.observeCompanyDetail();
    }
}
