package app.feature.quabenia;

import app.feature.quabenia.di.QuabeNiaModule;
import h.b.c.a0.provider.UserProvider;

/**
 * Coverage probe arrays of the quabenia component's factory classes, fetched by
 * DaggerQuabeNiaComponent on first use, and the user provider factory method.
 */
public final class QuabeNiaFactories {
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

    private QuabeNiaFactories() {
    }

    /**
     * Returns a new UserProvider bound to the module's context on every call, with no caching.
     */
    public static UserProvider provideUserProvider(QuabeNiaModule quabeNiaModule) {
        return new UserProvider(quabeNiaModule.context);
    }
}
