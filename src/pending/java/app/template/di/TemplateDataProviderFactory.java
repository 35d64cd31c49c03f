package app.template.di;

import app.template.data.AssetApi;
import g0.b0_2;

import java.util.Objects;

/**
 * Supplies an AssetApi obtained from the b0_2 that repositoryProvider returns. A new lookup
 * happens on every get().
 */
public final class TemplateDataProviderFactory implements a0.a.a
{
    public final TemplateInfoModule factory;

    public final a0.a.a<b0_2> repositoryProvider;

    public TemplateDataProviderFactory(TemplateInfoModule factory, a0.a.a<b0_2> repositoryProvider) {
        this.factory = factory;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        TemplateInfoModule instance = factory;
        b0_2 retrofit = repositoryProvider.get();
        // Throws NullPointerException when no module was supplied, even though the module is not
        // otherwise used.
        Objects.requireNonNull(instance);
        AssetApi api = retrofit.b(AssetApi.class);
        // A null api fails here instead of reaching consumers.
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
