/*
 * Static factories that build, from a BaseFeatureModelModule's activity, a new
 * NetworkConnectivityProvider and a new ExceptionHandler. They return these as their
 * ConnectivityProvider and ExceptionCallbacks interfaces. Each factory lazily caches its own
 * five-slot coverage array in a separate field. After construction, each sets a distinct slot in
 * the module's shared array: 0 for connectivity and 1 for exceptions. Both reject a null module
 * with NullPointerException before reading its activity.
 */
package app.modules.feature.confirmdelivery.common.factory;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import network.connectivity.ConnectivityProvider;
import network.connectivity.NetworkConnectivityProvider;
import app.exception.ExceptionCallbacks;
import app.exception.ExceptionHandler;
import app.base.di.component.BaseFeatureModelModule;

import java.util.Objects;

public final class BaseFeatureModelModuleFactories {
    // Coverage probe arrays of the factories merged into this class
    public static transient boolean[] firstFactoryProbes;
    public static transient boolean[] secondFactoryProbes;
    public static transient boolean[] thirdFactoryProbes;
    public static transient boolean[] exceptionHandlerFactoryProbes;
    public static transient boolean[] fifthFactoryProbes;
    public static transient boolean[] connectivityProviderFactoryProbes;

    /**
     * Returns a new provider per call; a caller that needs one shared instance must keep it
     * itself.
     */
    public static ConnectivityProvider providesNetworkConnectivityProvider(BaseFeatureModelModule module) {
        boolean[] probes = connectivityProviderFactoryProbes;
        if (probes == null) {
            probes = Offline.getProbes(7859877158278706602L,
                    "com/am/feature/di/BaseFeatureModelModule_ProvidesNetworkConnectivityProviderFactory", 5);
            connectivityProviderFactoryProbes = probes;
        }
        Objects.requireNonNull(module);
        boolean[] moduleProbes = BaseFeatureModelModule.getProbes();
        NetworkConnectivityProvider networkConnectivityProvider = new NetworkConnectivityProvider(module.activity);
        moduleProbes[0] = true;
        probes[3] = true;
        return networkConnectivityProvider;
    }

    public static ExceptionCallbacks providesExceptionHandler(BaseFeatureModelModule module) {
        boolean[] probes = exceptionHandlerFactoryProbes;
        // Same lazy caching as the connectivity factory, but in its own field, so the two
        // factories never share flags.
        if (probes == null) {
            probes = Offline.getProbes(-7843860000912479175L,
                    "com/am/feature/di/BaseFeatureModelModule_ProvidesExceptionHandlerFactory", 5);
            exceptionHandlerFactoryProbes = probes;
        }
        Objects.requireNonNull(module);
        boolean[] moduleProbes = BaseFeatureModelModule.getProbes();
        ExceptionHandler exceptionHandler = new ExceptionHandler(module.activity);
        moduleProbes[1] = true;
        probes[3] = true;
        return exceptionHandler;
    }
}
