package app.service.network;

import app.service.details.ServiceDetails;

import java.util.Map;

import z.b.b;
import z.b.t;

/**
 * Wraps ServiceRetrofitApi. Every call applies the same z.b.h0.a.c before returning.
 */
public class ServiceApiClient implements ServiceApi {
    public final ServiceRetrofitApi retrofitApi;

    public ServiceApiClient(ServiceRetrofitApi serviceRetrofitApi) {
        this.retrofitApi = serviceRetrofitApi;
    }

    @Override
    public t<ServiceTemplate> getServiceTemplate(int i) {
        return this.retrofitApi.getServiceTemplate(i).p(z.b.h0.a.c);
    }

    @Override
    public t<ServiceResult> associateService(int i, ServiceActions serviceActions) {
        // The Void reply is never read. SuccessResultMapper replaces it with a fixed result and
        // ErrorToResultMapper takes failures, so callers get ServiceResult instead of the raw
        // reply.
        return new z.b.c0.e.c.n<>(new z.b.c0.e.c.i<>(this.retrofitApi.associateService(i, serviceActions).i(z.b.h0.a.c), SuccessResultMapper.INSTANCE), null).m(new ErrorToResultMapper(this));
    }

    @Override
    public b openService(int i, int i2, ServiceScheduleBody serviceScheduleBody) {
        return this.retrofitApi.openService(i, i2, serviceScheduleBody).m(z.b.h0.a.c);
    }

    @Override
    public b updateHistory(int i, int i2, boolean z, ServiceDetailsBody serviceDetailsBody) {
        return this.retrofitApi.updateHistory(i, i2, z, serviceDetailsBody).m(z.b.h0.a.c);
    }

    @Override
    public t<ServiceListResponse> listServices(Map<String, String> map) {
        return this.retrofitApi.listServices(map).p(z.b.h0.a.c);
    }

    @Override
    public t<ServiceDetails> completeService(int i, int i2, ServiceDetailsBody serviceDetailsBody) {
        return this.retrofitApi.completeService(i, i2, serviceDetailsBody).p(z.b.h0.a.c);
    }
}
