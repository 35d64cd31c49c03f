/*
 * Wires cache synchronisation from one CacheSyncModule. createSyncItems builds a SyncItemList of
 * five data syncs (workers, models, locations, asset groups and manufacturers) that share one
 * CacheStore. The two inject methods hand such lists, stores and module-provided objects to a
 * CacheStatusInteractor or a CacheSync. Nothing is cached between calls, so every inject builds
 * new stores, repositories and lists. The Builder must receive the module before build, or build
 * throws.
 */
package app.cache.di;

import app.assetgroup.repository.AssetGroupRepository;
import app.assets.di.DataProviders;
import app.cache.domain.CacheStatusInteractor;
import app.cache.storage.CacheStore;
import app.cache.sync.CacheSync;
import app.cache.sync.SyncItemList;
import app.cache.sync.syncitems.AssetGroupsDataSync;
import app.cache.sync.syncitems.LocationsDataSync;
import app.cache.sync.syncitems.ManufacturersDataSync;
import app.cache.sync.syncitems.ModelsDataSync;
import app.cache.sync.syncitems.WorkersDataSync;
import app.modules.shared.location.data.repository.LocationRepository;
import app.manufacturer.repository.ManufacturerRepository;
import model.repository.AssetModelRepository;
import app.worker.repository.WorkerRepositoryImpl;

import dagger.internal.Preconditions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CacheSyncComponent implements CacheDependencies {
    public static transient boolean[] probeData;
    /**
     * Holds the module whose context and preference name feed every store and repository built
     * here.
     */
    public final CacheSyncModule repository;

    public CacheSyncComponent(CacheSyncModule cacheSyncModule) {
        boolean[] probes = probes();
        boolean[] probes2 = probes();
        this.repository = cacheSyncModule;
        probes2[0] = true;
        probes[10] = true;
    }

    public final SyncItemList createSyncItems() {
        boolean[] probes = probes();
        // One store is created per call and passed to all five syncs, so they all write through
        // the same CacheStorage object.
        CacheStore cacheStore = DataProviders.provideCachePersistence(this.repository);
        boolean[] probes2 = DataProviders.syncItemListFactoryProbes;
        if (probes2 == null) {
            probes2 = Offline.getProbes(-372828890647610173L, "com/am/shared/cache/di/CacheSyncModule_GetSyncItemListFactory", 5);
            DataProviders.syncItemListFactoryProbes = probes2;
        }
        Objects.requireNonNull(this.repository);
        boolean[] probes3 = CacheSyncModule.probes();
        Intrinsics.checkNotNullParameter(cacheStore, "cacheStorage");
        probes3[7] = true;
        // Each sync gets its own new repository built from the module's context. The list keeps
        // insertion order, with workers first and manufacturers last.
        ArrayList arrayList = new ArrayList();
        probes3[8] = true;
        arrayList.add(new WorkersDataSync(cacheStore, new WorkerRepositoryImpl(this.repository.context)));
        probes3[9] = true;
        arrayList.add(new ModelsDataSync(cacheStore, new AssetModelRepository(this.repository.context)));
        probes3[10] = true;
        arrayList.add(new LocationsDataSync(cacheStore, new LocationRepository(this.repository.context)));
        probes3[11] = true;
        arrayList.add(new AssetGroupsDataSync(cacheStore, new AssetGroupRepository(this.repository.context)));
        probes3[12] = true;
        arrayList.add(new ManufacturersDataSync(cacheStore, new ManufacturerRepository(this.repository.context)));
        probes3[13] = true;
        // Each toList call returns a copy, so the list given to SyncItemList is a separate object
        // from arrayList.
        List list = CollectionsKt.toList(arrayList);
        probes3[14] = true;
        List list2 = CollectionsKt.toList(list);
        probes3[15] = true;
        SyncItemList syncItemList = new SyncItemList(list2);
        probes3[16] = true;
        probes2[3] = true;
        probes[2] = true;
        return syncItemList;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the network connectivity provider and the cache repository from the module; the
     * repository keeps a new cache store and a new sync item list.
     */
    @Override
    public void inject(CacheStatusInteractor cacheStatusInteractor) {
        cacheStatusInteractor.networkConnectivityProvider = this.repository.providesNetworkConnectivityProvider();
        // Arguments run left to right: the module's persistence first, then createSyncItems, which
        // opens its own new CacheStorage distinct from that persistence object.
        cacheStatusInteractor.cacheSyncRepo = this.repository.providesOfflineDataSyncStatus(this.repository.providePersistence(), createSyncItems());
    }

    /**
     * Sets the sync item list and the cache store of the syncer.
     */
    public void inject(CacheSync cacheSync) {
        cacheSync.syncItemList = createSyncItems();
        // This is a second CacheStorage, distinct from the one inside the sync items set just
        // above. Both wrap the SharedPreferences for the module's preference name, so they read
        // the same data.
        cacheSync.cacheStorage = DataProviders.provideCachePersistence(this.repository);
    }

    /**
     * Fetches the probe array on first use and caches it in probeData; later calls return that
     * same array.
     */
    public static boolean[] probes() {
        boolean[] zArr = probeData;
        if (zArr == null) {
            zArr = Offline.getProbes(6561548854019800428L, "com/am/shared/cache/di/DaggerCacheSyncComponent", 11);
            probeData = zArr;
        }
        return zArr;
    }

    public static final class Builder {
        public static transient boolean[] probeData;
        public CacheSyncModule repository;

        public Builder() {
            boolean[] probes = probes();
            boolean[] probes2 = probes();
            probes2[0] = true;
            probes[4] = true;
        }

        public Builder cacheSyncModule(CacheSyncModule cacheSyncModule) {
            // Rejects null at once with NullPointerException, so a missing module is caught here
            // rather than at build.
            this.repository = Preconditions.checkNotNull(cacheSyncModule);
            return this;
        }

        public CacheSyncComponent build() {
            boolean[] probes = probes();
            // Throws IllegalStateException when cacheSyncModule was never called; otherwise the
            // component holds the last module set.
            Preconditions.checkBuilderRequirement(this.repository, CacheSyncModule.class);
            probes[2] = true;
            CacheSyncComponent cacheSyncComponent = new CacheSyncComponent(this.repository);
            probes[3] = true;
            return cacheSyncComponent;
        }

        public static boolean[] probes() {
            boolean[] zArr = probeData;
            if (zArr == null) {
                zArr = Offline.getProbes(-7249263224101990185L, "com/am/shared/cache/di/DaggerCacheSyncComponent$Builder", 5);
                probeData = zArr;
            }
            return zArr;
        }
    }
}
