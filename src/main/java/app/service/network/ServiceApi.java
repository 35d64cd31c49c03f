/*
 * Service network operations as RxJava types: each Single emits one parsed response, and each
 * Completable only signals success or failure. ServiceApiClient implements this over Retrofit, and
 * the repositories depend on this interface.
 */
package app.service.network;

import app.service.details.ServiceDetails;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ServiceApi {
    Single<ServiceResult> associateService(int i, ServiceActions serviceActions);

    Single<ServiceDetails> completeService(int i, int i2, ServiceDetailsBody serviceDetailsBody);

    Single<ServiceTemplate> getServiceTemplate(int i);

    Single<ServiceListResponse> listServices(Map<String, String> map);

    Completable openService(int i, int i2, ServiceScheduleBody serviceScheduleBody);

    Completable updateHistory(int i, int i2, boolean z, ServiceDetailsBody serviceDetailsBody);
}
