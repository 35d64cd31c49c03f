package app.service.network;

import app.service.details.ServiceDetails;

import java.util.Map;

import z.b.b;
import z.b.t;

public interface ServiceApi {
    t<ServiceResult> associateService(int i, ServiceActions serviceActions);

    t<ServiceDetails> completeService(int i, int i2, ServiceDetailsBody serviceDetailsBody);

    t<ServiceTemplate> getServiceTemplate(int i);

    /**
     * Takes the raw query map. ServiceRepositoryImpl builds its offset, q, limit and assetId keys.
     */
    t<ServiceListResponse> listServices(Map<String, String> map);

    b openService(int i, int i2, ServiceScheduleBody serviceScheduleBody);

    b updateHistory(int i, int i2, boolean z, ServiceDetailsBody serviceDetailsBody);
}
