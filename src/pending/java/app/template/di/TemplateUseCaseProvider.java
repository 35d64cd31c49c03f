package app.template.di;

import app.asset.search.model.AssetSearchRepository;
import app.template.data.AssetDetailsApi;

import java.util.Objects;

/**
 * Wraps the AssetDetailsApi in a new AssetSearchRepository on each get(); nothing is cached.
 */
public final class TemplateUseCaseProvider implements a0.a.a
{
    public final TemplateDetailsModule module;

    public final a0.a.a<AssetDetailsApi> useCaseProvider;

    public TemplateUseCaseProvider(TemplateDetailsModule module, a0.a.a<AssetDetailsApi> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        TemplateDetailsModule instance = module;
        AssetDetailsApi assetSearchDetailApi = useCaseProvider.get();
        // Throws if no module was supplied, even though the module goes unused.
        Objects.requireNonNull(instance);
        return new AssetSearchRepository(assetSearchDetailApi);
    }
}
