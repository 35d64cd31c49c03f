/*
 * Repository boundary for service data used above the network layer. Most methods mirror
 * ServiceApi one to one. listServices takes an offset, a "q" value, a limit and an asset id, and
 * returns ServiceItem objects instead of the raw response.
 */
package app.service.repository;

import app.selectservice.placeholder.ServiceItem;
import app.service.details.ServiceDetails;
import app.service.network.ServiceDetailsBody;
import app.service.network.ServiceScheduleBody;
import app.service.network.ServiceTemplate;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ServiceRepository {
    Single<ServiceTemplate> getServiceTemplate(int i);

    Completable openService(int i, int i2, ServiceScheduleBody serviceScheduleBody);

    Completable updateHistory(int i, int i2, boolean z, ServiceDetailsBody serviceDetailsBody);

    Single<ServiceDetails> completeService(int i, int i2, ServiceDetailsBody serviceDetailsBody);

    Single<List<ServiceItem>> listServices(int i, String str, int i2, int i3);
}
