package app.service.network;

import app.service.details.ServiceDetails;

import g0.i0.p;
import g0.i0.s_2;
import g0.i0.u_2;

import java.util.Map;

import z.b.t;

public interface ServiceRetrofitApi {
    /**
     * This uses the unique-asset path, unlike the other calls under assets. The reply body is
     * Void.
     */
    @g0.i0.n("unique-asset/{assetId}/service-association")
    z.b.n<Void> associateService(@s_2("assetId") int i, @g0.i0.a ServiceActions serviceActions);

    @p("assets/{assetId}/service/{serviceId}/complete")
    t<ServiceDetails> completeService(@s_2("assetId") int i, @s_2("serviceId") int i2, @g0.i0.a ServiceDetailsBody serviceDetailsBody);

    @g0.i0.f("services-template/{serviceId}")
    t<ServiceTemplate> getServiceTemplate(@s_2("serviceId") int i);

    @g0.i0.f("services")
    t<ServiceListResponse> listServices(@u_2 Map<String, String> map);

    @p("assets/{assetId}/service/{serviceId}/open")
    z.b.b openService(@s_2("assetId") int i, @s_2("serviceId") int i2, @g0.i0.a ServiceScheduleBody serviceScheduleBody);

    /**
     * z is sent under the name completionDateFlag, next to the asset and service ids in the path.
     */
    @p("assets/{assetId}/service/{serviceId}/history")
    z.b.b updateHistory(@s_2("assetId") int i, @s_2("serviceId") int i2, @g0.i0.t("completionDateFlag") boolean z, @g0.i0.a ServiceDetailsBody serviceDetailsBody);
}
