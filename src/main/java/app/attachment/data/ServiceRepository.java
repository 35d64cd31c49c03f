/*
 * Declares service operations keyed by an asset id as Rx Single or Completable results: loading
 * template attachments, creating, updating, fetching details of and listing services, and reading
 * the session user's company detail.
 */
package app.attachment.data;

import app.assetmetadata.template.presentation.datamodel.AssetAttachment;
import app.user.model.CompanyDetail;
import app.notification.model.ServiceItem;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ServiceRepository {

    /**
     * Loads the attachments of the asset's service template.
     */
    Single<List<AssetAttachment>> getServiceAttachments(int assetId);

    Completable createService(int selectedBrandId, ServiceItem item);

    Completable updateService(int assetId, ServiceItem item);

    Single<ServiceItem> getServiceDetails(int selectedBrandId, ServiceItem item);

    Single<List<ServiceItem>> getServices(int selectedBrandId, String text, int page, int pageSize);

    Single<CompanyDetail> getUser();
}
