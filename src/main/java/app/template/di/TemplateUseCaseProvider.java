/*
 * Wraps the injected AssetDetailsApi in a new AssetSearchRepository on every get(). Because the
 * Provider type is raw, get() returns Object and callers must cast the result.
 */
package app.template.di;

import app.asset.search.model.AssetSearchRepository;
import app.template.data.AssetDetailsApi;

import java.util.Objects;

public final class TemplateUseCaseProvider implements javax.inject.Provider
{
    public final TemplateDetailsModule module;

    public final javax.inject.Provider<AssetDetailsApi> useCaseProvider;

    public TemplateUseCaseProvider(TemplateDetailsModule module, javax.inject.Provider<AssetDetailsApi> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        TemplateDetailsModule instance = module;
        AssetDetailsApi assetSearchDetailApi = useCaseProvider.get();
        // The module is only null-checked; it contributes nothing else to the result.
        Objects.requireNonNull(instance);
        return new AssetSearchRepository(assetSearchDetailApi);
    }
}
