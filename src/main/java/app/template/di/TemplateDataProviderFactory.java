/*
 * Supplies the AssetApi for dependency injection: each get() asks the Retrofit provider for an
 * instance and creates the interface implementation from it, with no caching here.
 */
package app.template.di;

import app.template.data.AssetApi;
import retrofit2.Retrofit;

import java.util.Objects;

public final class TemplateDataProviderFactory implements javax.inject.Provider
{
    public final TemplateInfoModule factory;

    public final javax.inject.Provider<Retrofit> repositoryProvider;

    public TemplateDataProviderFactory(TemplateInfoModule factory, javax.inject.Provider<Retrofit> repositoryProvider) {
        this.factory = factory;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        TemplateInfoModule instance = factory;
        Retrofit retrofit = repositoryProvider.get();
        Objects.requireNonNull(instance);
        AssetApi api = retrofit.create(AssetApi.class);
        // A null from create is turned into a NullPointerException with this message instead of
        // being handed to consumers.
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
