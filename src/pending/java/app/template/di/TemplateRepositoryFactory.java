package app.template.di;

import app.template.data.AssetApi;
import app.template.data.TemplateInfoRepositoryImpl;

import java.util.Objects;

/**
 * Builds a new TemplateInfoRepositoryImpl on every get(). The String from idProvider becomes the
 * repository's baseUrl.
 */
public final class TemplateRepositoryFactory implements a0.a.a
{
    public final TemplateInfoModule module;

    public final a0.a.a<AssetApi> templateProvider;

    public final a0.a.a<String> idProvider;

    public TemplateRepositoryFactory(TemplateInfoModule module, a0.a.a<AssetApi> templateProvider, a0.a.a<String> idProvider) {
        this.module = module;
        this.templateProvider = templateProvider;
        this.idProvider = idProvider;
    }

    @Override
    public Object get() {
        TemplateInfoModule instance = module;
        AssetApi apiAdapter = templateProvider.get();
        String baseUrl = idProvider.get();
        // Throws if no module was supplied. The module itself plays no further part.
        Objects.requireNonNull(instance);
        return new TemplateInfoRepositoryImpl(apiAdapter, baseUrl);
    }
}
