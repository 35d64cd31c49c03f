/*
 * Static providers that build a UserProvider from a module's context, one for the add-asset data
 * module and one for the add-quantity data module, together with a set of static probe-array
 * fields. DaggerAddAssetComponent calls providesUserProvider for every graph it builds and also
 * keeps several of its factory probe arrays in the fields here, so these statics are shared
 * between the two classes. Each provider call returns a new UserProvider; only the probe arrays
 * are kept between calls.
 */
package addasset.di;

import app.addqty.di.AddQuantityItemDataModule;
import h.b.c.a0.provider.UserProvider;
import h.b.c.a0.provider.UserProviderApi;

import java.util.Objects;

public final class UserProviderModule {
    // Coverage probe arrays of merged factories, created lazily on first use.
    public static transient boolean[] secondaryProbesA;
    public static transient boolean[] secondaryProbesB;
    public static transient boolean[] addQuantityUserProviderFactoryProbes;
    public static transient boolean[] secondaryProbesD;
    public static transient boolean[] probesA;
    public static transient boolean[] probesB;
    public static transient boolean[] probesC;
    public static transient boolean[] probesD;
    public static transient boolean[] probesE;
    public static transient boolean[] probesF;
    public static transient boolean[] probesG;
    public static transient boolean[] probesH;
    public static transient boolean[] probesI;
    public static transient boolean[] userProviderFactoryProbes;
    /**
     * These five hold the arrays for the endpoint, environment and network factories whose steps
     * DaggerAddAssetComponent performs in its own methods; it fills each one on first use and
     * reuses it afterwards.
     */
    public static transient boolean[] apiEndpointsFactoryProbes;
    public static transient boolean[] endpointsConfigFactoryProbes;
    public static transient boolean[] environmentConfigFactoryProbes;
    public static transient boolean[] microServiceProviderFactoryProbes;
    public static transient boolean[] networkConfigFactoryProbes;
    public static transient boolean[] probesP;
    public static transient boolean[] probesQ;
    public static transient boolean[] probesR;
    public static transient boolean[] probesS;
    public static transient boolean[] probesT;
    public static transient boolean[] probesU;
    public static transient boolean[] probesV;
    public static transient boolean[] probesW;
    public static transient boolean[] probesX;
    public static transient boolean[] probesY;
    public static transient boolean[] probesZ;

    /**
     * Returns a new UserProvider over the data module's context on each call. The probe array is
     * fetched and cached before the module is checked, so a null module throws
     * NullPointerException after that first fetch but before its context is read.
     */
    public static UserProviderApi providesUserProvider(AddAssetDataModule module) {
        boolean[] factoryProbes = userProviderFactoryProbes;
        if (factoryProbes == null) {
            factoryProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-5991287548272814775L,
                    "com/am/shared/addasset/di/AddAssetDataModule_ProvidesUserProviderFactory", 5);
            userProviderFactoryProbes = factoryProbes;
        }
        Objects.requireNonNull(module);
        boolean[] moduleProbes = AddAssetDataModule.$jacocoInit();
        UserProviderApi provided = new UserProvider(module.context);
        moduleProbes[4] = true;
        factoryProbes[3] = true;
        return provided;
    }

    /**
     * Follows the same steps for AddQuantityItemDataModule, with its own cached array and module
     * probe index 7 instead of 4; a null module throws before its context is read.
     */
    public static UserProviderApi providesAddQuantityUserProvider(AddQuantityItemDataModule module) {
        boolean[] factoryProbes = addQuantityUserProviderFactoryProbes;
        if (factoryProbes == null) {
            factoryProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(9058812179857483865L,
                    "com/am/shared/addqty/di/BelriTraDataModule_ProvidesUserProviderFactory", 5);
            addQuantityUserProviderFactoryProbes = factoryProbes;
        }
        Objects.requireNonNull(module);
        boolean[] moduleProbes = AddQuantityItemDataModule.$jacocoInit();
        UserProviderApi provided = new UserProvider(module.context);
        moduleProbes[7] = true;
        factoryProbes[3] = true;
        return provided;
    }
}
