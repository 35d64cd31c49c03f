/*
 * Adapts ServiceRetrofitApi to ServiceApi. Each call returns a cold stream, so no request is sent
 * until something subscribes. subscribeOn(Schedulers.io()) moves that subscription, and with it
 * the blocking network work, onto RxJava's I/O thread pool.
 */
package app.service.network;

import app.service.details.ServiceDetails;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Wraps ServiceRetrofitApi. Every call applies the same io.reactivex.schedulers.Schedulers.c before returning.
 */
public class ServiceApiClient implements ServiceApi {
    public final ServiceRetrofitApi retrofitApi;

    public ServiceApiClient(ServiceRetrofitApi serviceRetrofitApi) {
        this.retrofitApi = serviceRetrofitApi;
    }

    @Override
    public Single<ServiceTemplate> getServiceTemplate(int i) {
        return this.retrofitApi.getServiceTemplate(i).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<ServiceResult> associateService(int i, ServiceActions serviceActions) {
        // Converts the association Observable into a Single<ServiceResult>. SuccessResultMapper
        // maps each emitted item to ServiceResult(true, 200). ObservableSingleSingle with a null
        // default requires exactly one item and fails with NoSuchElementException if the stream
        // completes empty. Any error, including an HTTP failure, goes to ErrorToResultMapper,
        // which fails the Single again with the same throwable.
        return new io.reactivex.internal.operators.observable.ObservableSingleSingle<>(new io.reactivex.internal.operators.observable.ObservableMap<>(this.retrofitApi.associateService(i, serviceActions).subscribeOn(io.reactivex.schedulers.Schedulers.io()), SuccessResultMapper.INSTANCE), null).onErrorResumeNext(new ErrorToResultMapper(this));
    }

    @Override
    public Completable openService(int i, int i2, ServiceScheduleBody serviceScheduleBody) {
        return this.retrofitApi.openService(i, i2, serviceScheduleBody).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Completable updateHistory(int i, int i2, boolean z, ServiceDetailsBody serviceDetailsBody) {
        return this.retrofitApi.updateHistory(i, i2, z, serviceDetailsBody).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<ServiceListResponse> listServices(Map<String, String> map) {
        return this.retrofitApi.listServices(map).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<ServiceDetails> completeService(int i, int i2, ServiceDetailsBody serviceDetailsBody) {
        return this.retrofitApi.completeService(i, i2, serviceDetailsBody).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
