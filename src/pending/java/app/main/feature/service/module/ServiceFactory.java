package app.main.feature.service.module;

import app.service.network.ServiceRetrofitApi;

import g0.b0_2;

import java.util.Objects;

public final class ServiceFactory implements a0.a.a {

    public final BaseModule module;
    public final a0.a.a<b0_2> provider;

    public ServiceFactory(BaseModule module, a0.a.a<b0_2> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        BaseModule module = this.module;
        b0_2 retrofit = provider.get();
        Objects.requireNonNull(module);
        ServiceRetrofitApi serviceRetrofitApi = retrofit.b(ServiceRetrofitApi.class);
        // A null result from b is rejected here with this message instead of being returned. The
        // module null check runs after the provider.
        Objects.requireNonNull(serviceRetrofitApi, "Cannot return null from a non-@Nullable @Provides method");
        return serviceRetrofitApi;
    }
}
