package app.attachment.data;

import app.assetmetadata.template.presentation.datamodel.AssetAttachment;
import app.user.model.CompanyDetail;
import app.mobile.core.notification.presentation.model.ServiceItem;

import java.util.List;

import z.b.b;
import z.b.t;

/**
 * Reads and writes the service records of an asset.
 */
public interface ServiceRepository {

    /**
     * Loads the attachments of the asset's service template.
     */
    t<List<AssetAttachment>> getServiceAttachments(int assetId);

    /**
     * The implementation uses the first argument as the asset id. It sends only the schedule date
     * and attachments.
     */
    b createService(int selectedBrandId, ServiceItem item);

    b updateService(int assetId, ServiceItem item);

    t<ServiceItem> getServiceDetails(int selectedBrandId, ServiceItem item);

    t<List<ServiceItem>> getServices(int selectedBrandId, String text, int page, int pageSize);

    t<CompanyDetail> getUser();
}
