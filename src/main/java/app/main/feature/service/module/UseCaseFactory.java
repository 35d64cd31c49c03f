/*
 * Provider that wraps the ServiceApi from its provider in a new ServiceRepositoryImpl from the
 * app.service.repository package on each get() call. DataSourceFactory takes the same input but
 * builds a ServiceAssociationApiImpl instead.
 */
package app.main.feature.service.module;

import app.service.network.ServiceApi;
import app.service.repository.ServiceRepositoryImpl;

import java.util.Objects;

public final class UseCaseFactory implements javax.inject.Provider {

    public final BaseModule module;
    public final javax.inject.Provider<ServiceApi> provider;

    public UseCaseFactory(BaseModule module, javax.inject.Provider<ServiceApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        BaseModule module = this.module;
        ServiceApi serviceApi = provider.get();
        Objects.requireNonNull(module);
        return new ServiceRepositoryImpl(serviceApi);
    }
}
