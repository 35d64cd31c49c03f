/*
 * Static provider methods that build cache and user objects from module state.
 * provideCachePersistence opens the module's named SharedPreferences and wraps them in a
 * CacheStorage, and provideUserProvider builds a UserProvider from the module's context.
 * CacheSyncComponent and InventoryDataComponent also read and fill the public static probe arrays
 * directly. Each array stays null until the first code that needs it calls Offline.getProbes.
 */
package app.assets.di;

import android.content.SharedPreferences;

import app.cache.di.CacheSyncModule;
import app.cache.storage.CacheStore;
import app.cache.storage.CacheStorage;
import app.di.inventory.InventoryModelModule;
import h.b.c.a0.provider.UserProvider;

import inject.api.ProvisionBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Objects;

public final class DataProviders implements ProvisionBinding {
    // Coverage probe arrays of the factory classes merged into this one
    public static transient boolean[] otherFactoryProbes1;
    public static transient boolean[] userProviderFactoryProbes;
    public static transient boolean[] microServiceProviderFactoryProbes;
    public static transient boolean[] networkConfigFactoryProbes;
    public static transient boolean[] otherFactoryProbes2;
    public static transient boolean[] otherFactoryProbes3;
    public static transient boolean[] otherFactoryProbes4;
    public static transient boolean[] otherFactoryProbes5;
    public static transient boolean[] otherFactoryProbes6;
    public static transient boolean[] otherFactoryProbes7;
    public static transient boolean[] otherFactoryProbes8;
    public static transient boolean[] otherFactoryProbes9;
    public static transient boolean[] otherFactoryProbes10;
    public static transient boolean[] otherFactoryProbes11;
    public static transient boolean[] syncItemListFactoryProbes;
    public static transient boolean[] cachePersistenceFactoryProbes;
    public static transient boolean[] otherFactoryProbes12;
    public static transient boolean[] otherFactoryProbes13;
    public static transient boolean[] otherFactoryProbes14;
    public static transient boolean[] otherFactoryProbes15;
    public static transient boolean[] checkInventoryApiEndpointsFactoryProbes;
    public static transient boolean[] checkInventoryEndpointsConfigFactoryProbes;
    public static transient boolean[] inventoryEnvironmentConfigFactoryProbes;
    public static transient boolean[] otherFactoryProbes16;
    public static transient boolean[] otherFactoryProbes17;
    public static transient boolean[] otherFactoryProbes18;
    public static transient boolean[] otherFactoryProbes19;
    public static transient boolean[] otherFactoryProbes20;
    public static transient boolean[] otherFactoryProbes21;
    public static transient boolean[] otherFactoryProbes22;

    /**
     * Returns a new CacheStorage on every call. Calls with the same preference name still share
     * data, because Android hands back one SharedPreferences instance per name within a process.
     */
    public static CacheStore provideCachePersistence(CacheSyncModule cacheSyncModule) {
        boolean[] zArr = cachePersistenceFactoryProbes;
        if (zArr == null) {
            zArr = Offline.getProbes(2373077319343699797L, "com/am/shared/cache/di/CacheSyncModule_ProvidesCachePersistenceFactory", 5);
            cachePersistenceFactoryProbes = zArr;
        }
        // A null module fails here with NullPointerException before its probes are marked or its
        // fields are read.
        Objects.requireNonNull(cacheSyncModule);
        boolean[] zArr2 = CacheSyncModule.probes();
        // Mode 0 is Context.MODE_PRIVATE, as the check message below records, so the preferences
        // file is private to the app.
        SharedPreferences sharedPreferences = cacheSyncModule.context.getSharedPreferences(cacheSyncModule.preferenceName, 0);
        // Throws NullPointerException if the platform call returned null, instead of passing null
        // into CacheStorage.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026re, Context.MODE_PRIVATE)");
        CacheStorage cacheStore = new CacheStorage(sharedPreferences);
        zArr2[0] = true;
        zArr[3] = true;
        return cacheStore;
    }

    /**
     * Builds a new UserProvider on each call, so every inject in InventoryDataComponent gets a
     * fresh one.
     */
    public static UserProvider provideUserProvider(InventoryModelModule inventoryModelModule) {
        boolean[] zArr = userProviderFactoryProbes;
        if (zArr == null) {
            zArr = Offline.getProbes(-3060744504468376763L, "com/am/shared/ci/di/InventoryModelModule_ProvidesUserProviderFactory", 5);
            userProviderFactoryProbes = zArr;
        }
        // Rejects a null module with NullPointerException before its context is read.
        Objects.requireNonNull(inventoryModelModule);
        boolean[] zArr2 = InventoryModelModule.probes();
        UserProvider appUserProvider = new UserProvider(inventoryModelModule.context);
        zArr2[0] = true;
        zArr[3] = true;
        return appUserProvider;
    }
}
