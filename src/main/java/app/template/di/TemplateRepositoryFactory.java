/*
 * Builds a new TemplateInfoRepositoryImpl on each get() from an AssetApi and a string taken from
 * the two providers.
 */
package app.template.di;

import app.template.data.AssetApi;
import app.template.data.TemplateInfoRepositoryImpl;

import java.util.Objects;

public final class TemplateRepositoryFactory implements javax.inject.Provider
{
    public final TemplateInfoModule module;

    public final javax.inject.Provider<AssetApi> templateProvider;

    public final javax.inject.Provider<String> idProvider;

    public TemplateRepositoryFactory(TemplateInfoModule module, javax.inject.Provider<AssetApi> templateProvider, javax.inject.Provider<String> idProvider) {
        this.module = module;
        this.templateProvider = templateProvider;
        this.idProvider = idProvider;
    }

    @Override
    public Object get() {
        TemplateInfoModule instance = module;
        AssetApi apiAdapter = templateProvider.get();
        // The string from idProvider becomes the repository's baseUrl, which TemplateDtoMapper
        // prefixes to image paths.
        String baseUrl = idProvider.get();
        // Both providers are called before this module null-check runs.
        Objects.requireNonNull(instance);
        return new TemplateInfoRepositoryImpl(apiAdapter, baseUrl);
    }
}
