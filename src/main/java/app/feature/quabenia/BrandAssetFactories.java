package app.feature.quabenia;

import app.feature.quabenia.di.BrandAssetModule;
import h.b.c.a0.provider.UserProvider;

/**
 * Coverage probe arrays of the brand asset component's factory classes, fetched by
 * DaggerBrandAssetComponent on first use, and the user provider factory method.
 */
public final class BrandAssetFactories {
    public static boolean[] environmentConfigFactoryProbes;
    public static boolean[] endpointsConfigFactoryProbes;
    public static boolean[] networkConfigFactoryProbes;
    public static boolean[] microServiceProviderFactoryProbes;
    public static boolean[] apiFactoryProbes;
    public static boolean[] apiParamFactoryProbes;
    public static boolean[] serviceFactoryProbes;
    public static boolean[] repositoryFactoryProbes;
    public static boolean[] listInteractorFactoryProbes;
    public static boolean[] listViewModelFactoryProbes;
    public static boolean[] picassoFactoryProbes;

    private BrandAssetFactories() {
    }

    /**
     * Returns a new UserProvider bound to the module's context on every call, with no caching.
     */
    public static UserProvider provideUserProvider(BrandAssetModule brandAssetModule) {
        return new UserProvider(brandAssetModule.context);
    }
}
