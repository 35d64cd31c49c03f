/*
 * Provider that builds a new ServiceRepositoryImpl from the app.attachment.data package, not the
 * one in app.service.repository, out of a ServiceRepository from stateProvider and a UserApi from
 * toggleProvider on each get() call. Both providers are queried before the module's non-null
 * check, which throws NullPointerException if the module is null.
 */
package app.main.feature.service.module;

import app.user.domain.UserApi;
import app.attachment.data.ServiceRepositoryImpl;
import app.service.repository.ServiceRepository;

import java.util.Objects;

public final class ViewModelFactory implements javax.inject.Provider {

    public final FeatureModule module;
    public final javax.inject.Provider<ServiceRepository> stateProvider;
    public final javax.inject.Provider<UserApi> toggleProvider;

    public ViewModelFactory(FeatureModule module, javax.inject.Provider<ServiceRepository> stateProvider,
                            javax.inject.Provider<UserApi> toggleProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
        this.toggleProvider = toggleProvider;
    }

    @Override
    public Object get() {
        FeatureModule module = this.module;
        ServiceRepository serviceRepository = stateProvider.get();
        UserApi userApi = toggleProvider.get();
        Objects.requireNonNull(module);
        return new ServiceRepositoryImpl(serviceRepository, userApi);
    }
}
