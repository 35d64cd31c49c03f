/*
 * Exposes only the association call, as a Single that emits one ServiceResult or fails.
 */
package app.service.repository;

import app.service.network.ServiceActions;
import app.service.network.ServiceResult;

import io.reactivex.Single;

public interface ServiceAssociationApi {
    Single<ServiceResult> associateService(int i, ServiceActions serviceActions);
}
