package app.service.repository;

import app.service.network.ServiceActions;
import app.service.network.ServiceResult;

import z.b.t;

public interface ServiceAssociationApi {
    /**
     * i is the asset id that fills {assetId} in the association path.
     */
    t<ServiceResult> associateService(int i, ServiceActions serviceActions);
}
