/*
 * Passes the association call straight to a ServiceApi and adds no mapping or threading of its
 * own. Errors and the success result reach the caller unchanged.
 */
package app.service.repository;

import app.service.network.ServiceActions;
import app.service.network.ServiceApi;
import app.service.network.ServiceResult;

import io.reactivex.Single;

public class ServiceAssociationApiImpl implements ServiceAssociationApi {
    public ServiceApi api;

    public ServiceAssociationApiImpl(ServiceApi serviceApi) {
        this.api = serviceApi;
    }

    @Override
    public Single<ServiceResult> associateService(int i, ServiceActions serviceActions) {
        return this.api.associateService(i, serviceActions);
    }
}
