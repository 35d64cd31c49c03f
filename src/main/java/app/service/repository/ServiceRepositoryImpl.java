/*
 * Implements ServiceRepository over a ServiceApi. Four methods pass their arguments straight
 * through; listServices builds the query map and maps the returned page with ServiceItemMapper.
 */
package app.service.repository;

import app.selectservice.placeholder.ServiceItem;
import app.service.details.ServiceDetails;
import app.service.network.ServiceApi;
import app.service.network.ServiceDetailsBody;
import app.service.network.ServiceScheduleBody;
import app.service.network.ServiceTemplate;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public class ServiceRepositoryImpl implements ServiceRepository {
    public final ServiceApi api;

    public ServiceRepositoryImpl(ServiceApi serviceApi) {
        this.api = serviceApi;
    }

    @Override
    public Single<ServiceTemplate> getServiceTemplate(int i) {
        return this.api.getServiceTemplate(i);
    }

    @Override
    public Completable openService(int i, int i2, ServiceScheduleBody serviceScheduleBody) {
        return this.api.openService(i, i2, serviceScheduleBody);
    }

    @Override
    public Completable updateHistory(int i, int i2, boolean z, ServiceDetailsBody serviceDetailsBody) {
        return this.api.updateHistory(i, i2, z, serviceDetailsBody);
    }

    @Override
    public Single<ServiceDetails> completeService(int i, int i2, ServiceDetailsBody serviceDetailsBody) {
        return this.api.completeService(i, i2, serviceDetailsBody);
    }

    @Override
    public Single<List<ServiceItem>> listServices(int i, String str, int i2, int i3) {
        ServiceApi serviceApi = this.api;
        // All values go in as strings. For example, listServices(20, "oil", 10, 7) sends
        // offset=20, q=oil, limit=10 and assetId=7, in whatever order the HashMap iterates.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("offset", Integer.toString(i));
        // str is stored as given. When ServiceApiClient sits behind the api, a null str makes the
        // request fail, because Retrofit rejects null query map values.
        hashMap.put("q", str);
        hashMap.put("limit", Integer.toString(i2));
        hashMap.put("assetId", Integer.toString(i3));
        // The mapping runs when the Single emits and replaces the raw page with the item list.
        return serviceApi.listServices(hashMap).map(ServiceItemMapper.INSTANCE);
    }
}
