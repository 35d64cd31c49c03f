/*
 * Provider that asks the injected Retrofit instance to create an implementation of the
 * ServiceRetrofitApi interface on each get() call. The Retrofit instance is fetched before the
 * module's non-null check. A null result throws NullPointerException with a message saying a
 * non-@Nullable provider may not return null.
 */
package app.main.feature.service.module;

import app.service.network.ServiceRetrofitApi;

import retrofit2.Retrofit;

import java.util.Objects;

public final class ServiceFactory implements javax.inject.Provider {

    public final BaseModule module;
    public final javax.inject.Provider<Retrofit> provider;

    public ServiceFactory(BaseModule module, javax.inject.Provider<Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        BaseModule module = this.module;
        Retrofit retrofit = provider.get();
        Objects.requireNonNull(module);
        ServiceRetrofitApi serviceRetrofitApi = retrofit.create(ServiceRetrofitApi.class);
        Objects.requireNonNull(serviceRetrofitApi, "Cannot return null from a non-@Nullable @Provides method");
        return serviceRetrofitApi;
    }
}
