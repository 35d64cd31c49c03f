/*
 * Supplies a UserProviderApi for the alert feature as a javax.inject Provider. get passes the
 * stored AlertDataModule to the static provideUserProvider, which builds a new UserProvider from
 * the module's context. The class also hosts static probe-array fields that other classes fill and
 * read, such as the add-quantity and network factory fields set by AddQuantityItemDataComponent.
 */
package app.addqty.di;

import javax.inject.Provider;
import app.alert.di2.AlertDataModule;
import h.b.c.a0.provider.UserProviderApi;
import h.b.c.a0.provider.UserProvider;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;
import java.util.Objects;

public final class AlertUserProviderFactory implements Provider<UserProviderApi> {
    /**
     * Fixed at construction and handed to provideUserProvider on every get call.
     */
    private final AlertDataModule module;

    public AlertUserProviderFactory(AlertDataModule module) {
        this.module = module;
    }

    /**
     * Each call returns a new UserProvider because nothing is cached, so a caller that needs one
     * shared instance must keep the first result.
     */
    @Override
    public UserProviderApi get() {
        return provideUserProvider(module);
    }

    // Coverage probe arrays of other merged factory classes.
    public static transient boolean[] provideAlertDetailApiProbes;
    public static transient boolean[] provideAlertListApiProbes;
    public static transient boolean[] provideAlertsApiProbes;
    public static transient boolean[] providesAlertApiEndpointsProbes;
    public static transient boolean[] addQtyItemEndpointConfigFactoryProbes;
    public static transient boolean[] addQtyEnvironmentConfigFactoryProbes;
    public static transient boolean[] microServiceProviderFactoryProbes;
    public static transient boolean[] networkConfigFactoryProbes;
    public static transient boolean[] providesAlertDetailMicroServiceProviderProbes;
    public static transient boolean[] providesAlertDetailNetworkConfigProbes;
    public static transient boolean[] providesAlertDetailServiceProbes;
    public static transient boolean[] providesAlertEndpointsConfigProbes;
    public static transient boolean[] providesAlertErrorHandlingProbes;
    public static transient boolean[] providesAlertListServiceProbes;
    public static transient boolean[] providesAlertMicroServiceProviderProbes;
    public static transient boolean[] providesAlertNetworkConfigProbes;
    public static transient boolean[] providesAlertStorageDaoProbes;
    public static transient boolean[] providesAlertStorageProbes;
    public static transient boolean[] providesAlertsMicroServiceProviderProbes;
    /**
     * The only field here that this class's own code reads and writes, in provideUserProvider.
     */
    public static transient boolean[] userProviderFactoryProbes;
    public static transient boolean[] providesAlertsNetworkConfigProbes;
    public static transient boolean[] providesAlertsRepositoryProbes;
    public static transient boolean[] providesAlertsServiceProbes;
    public static transient boolean[] providesEnvironmentConfigProbes;
    public static transient boolean[] otherFactoryProbes20;
    public static transient boolean[] otherFactoryProbes21;
    public static transient boolean[] otherFactoryProbes22;
    public static transient boolean[] otherFactoryProbes23;
    public static transient boolean[] otherFactoryProbes24;
    public static transient boolean[] otherFactoryProbes25;

    /**
     * A null module fails with NullPointerException from requireNonNull before anything is built.
     * Otherwise the provider is created from the module's context, and only after that are the
     * flags in the module's array and this factory's array set.
     */
    public static UserProviderApi provideUserProvider(AlertDataModule alertDataModule) {
        boolean[] providerProbes = userProviderFactoryProbes;
        if (providerProbes == null) {
            providerProbes = Offline.getProbes(-864629598565611547L,
                    "com/am/shared/alert/di/AlertDataModule_ProvidesUserProviderFactory", 5);
            userProviderFactoryProbes = providerProbes;
        }
        Objects.requireNonNull(alertDataModule);
        boolean[] moduleProbes = AlertDataModule.$jacocoInit();
        UserProvider userProviderImpl = new UserProvider(alertDataModule.context);
        moduleProbes[10] = true;
        providerProbes[3] = true;
        return userProviderImpl;
    }
}
