/*
 * Turns one ServiceListResponse page into a list of ServiceItem;
 * ServiceRepositoryImpl.listServices applies it through map.
 */
package app.service.repository;

import app.selectservice.placeholder.ServiceItem;
import app.service.network.ServiceListResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public final class ServiceItemMapper implements Function {
    public static final ServiceItemMapper INSTANCE = new ServiceItemMapper();

    @Override
    public final Object apply(Object obj) {
        ArrayList arrayList = new ArrayList();
        ServiceListResponse serviceListResponse = (ServiceListResponse) obj;
        List<ServiceSummary> response = serviceListResponse.getResponse();
        // A missing "response" key gives null here, and the method then returns an empty list
        // instead of failing.
        if (response != null) {
            for (ServiceSummary serviceSummary : response) {
                ServiceItem serviceItem = new ServiceItem();
                // itemId and associatedFlag are boxed in ServiceSummary. A summary that lacks
                // either key throws NullPointerException on unboxing and fails the whole Single.
                serviceItem.setItemId(serviceSummary.itemId);
                serviceItem.setName(serviceSummary.name);
                serviceItem.setAssociatedFlag(serviceSummary.associatedFlag);
                // Every item gets the page-level total: a page of 3 summaries with totalRecords 40
                // yields 3 items that each report 40.
                serviceItem.setTotalRecords(serviceListResponse.getTotalRecords());
                serviceItem.setServiceType(serviceSummary.getServiceType());
                serviceItem.setServiceInterval(serviceSummary.getServiceInterval());
                serviceItem.setServicePeriod(serviceSummary.getServicePeriod());
                serviceItem.setServiceAttachmentsCount(serviceSummary.getServiceAttachmentsCount());
                serviceItem.setFrequency(serviceSummary.getFrequency());
                serviceItem.setDescription(serviceSummary.getDescription());
                arrayList.add(serviceItem);
            }
        }
        return arrayList;
    }
}
