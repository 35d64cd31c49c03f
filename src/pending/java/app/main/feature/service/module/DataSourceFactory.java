package app.main.feature.service.module;

import app.service.network.ServiceApi;
import app.service.repository.ServiceAssociationApiImpl;

import java.util.Objects;

public final class DataSourceFactory implements a0.a.a {

    public final BaseModule module;
    public final a0.a.a<ServiceApi> provider;

    public DataSourceFactory(BaseModule module, a0.a.a<ServiceApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Each call builds a new ServiceAssociationApiImpl. The provider runs before the module null
     * check, so it is invoked even when that check throws.
     */
    @Override
    public Object get() {
        BaseModule module = this.module;
        ServiceApi serviceApi = provider.get();
        Objects.requireNonNull(module);
        return new ServiceAssociationApiImpl(serviceApi);
    }
}
