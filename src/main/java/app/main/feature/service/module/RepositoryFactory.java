/*
 * Provider that wraps the ServiceRetrofitApi from its provider in a new ServiceApiClient on each
 * get() call. ServiceFactory is the class here that produces such a ServiceRetrofitApi from
 * Retrofit. A null module throws NullPointerException after the lookup.
 */
package app.main.feature.service.module;

import app.service.network.ServiceApiClient;
import app.service.network.ServiceRetrofitApi;

import java.util.Objects;

public final class RepositoryFactory implements javax.inject.Provider {

    public final BaseModule module;
    public final javax.inject.Provider<ServiceRetrofitApi> provider;

    public RepositoryFactory(BaseModule module, javax.inject.Provider<ServiceRetrofitApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        BaseModule module = this.module;
        ServiceRetrofitApi serviceRetrofitApi = provider.get();
        Objects.requireNonNull(module);
        return new ServiceApiClient(serviceRetrofitApi);
    }
}
