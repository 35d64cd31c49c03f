package app.addqty.di;

import javax.inject.Provider;
import app.alert.di2.AlertDataModule;
import h.b.c.a0.provider.UserProviderApi;
import app.provider.UserProviderImpl;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;
import java.util.Objects;

/**
 * Besides the factory method, this class carries static probe arrays that other components read
 * and fill in. Examples are the add-quantity environment, endpoint, network config and
 * micro-service provider factories.
 */
public final class AlertUserProviderFactory implements Provider {
    // Coverage probe arrays of other merged factory classes.
    public static transient boolean[] otherFactoryProbes1;
    public static transient boolean[] otherFactoryProbes2;
    public static transient boolean[] otherFactoryProbes3;
    public static transient boolean[] otherFactoryProbes4;
    public static transient boolean[] addQtyItemEndpointConfigFactoryProbes;
    public static transient boolean[] addQtyEnvironmentConfigFactoryProbes;
    public static transient boolean[] microServiceProviderFactoryProbes;
    public static transient boolean[] networkConfigFactoryProbes;
    public static transient boolean[] otherFactoryProbes5;
    public static transient boolean[] otherFactoryProbes6;
    public static transient boolean[] otherFactoryProbes7;
    public static transient boolean[] otherFactoryProbes8;
    public static transient boolean[] otherFactoryProbes9;
    public static transient boolean[] otherFactoryProbes10;
    public static transient boolean[] otherFactoryProbes11;
    public static transient boolean[] otherFactoryProbes12;
    public static transient boolean[] otherFactoryProbes13;
    public static transient boolean[] otherFactoryProbes14;
    public static transient boolean[] otherFactoryProbes15;
    public static transient boolean[] userProviderFactoryProbes;
    public static transient boolean[] otherFactoryProbes16;
    public static transient boolean[] otherFactoryProbes17;
    public static transient boolean[] otherFactoryProbes18;
    public static transient boolean[] otherFactoryProbes19;
    public static transient boolean[] otherFactoryProbes20;
    public static transient boolean[] otherFactoryProbes21;
    public static transient boolean[] otherFactoryProbes22;
    public static transient boolean[] otherFactoryProbes23;
    public static transient boolean[] otherFactoryProbes24;
    public static transient boolean[] otherFactoryProbes25;

    /**
     * Each call makes a new UserProviderImpl from the module's context. No instance is shared
     * between calls.
     */
    public static UserProviderApi provideUserProvider(AlertDataModule alertDataModule) {
        boolean[] providerProbes = userProviderFactoryProbes;
        // Created once, then kept in userProviderFactoryProbes for every later call.
        if (providerProbes == null) {
            providerProbes = Offline.getProbes(-864629598565611547L,
                    "com/am/shared/alert/di/AlertDataModule_ProvidesUserProviderFactory", 5);
            userProviderFactoryProbes = providerProbes;
        }
        // A null module fails here with NullPointerException before any provider is made.
        Objects.requireNonNull(alertDataModule);
        boolean[] moduleProbes = AlertDataModule.$jacocoInit();
        UserProviderImpl userProviderImpl = new UserProviderImpl(alertDataModule.context);
        moduleProbes[10] = true;
        providerProbes[3] = true;
        return userProviderImpl;
    }
}
