/*
 * Keeps one process-wide probe array per asset group factory step, plus further arrays such as the
 * one for the asset interactor members injector, in public static fields.
 * DaggerAssetGroupComponent reads each factory field, fetches the array through Offline.getProbes
 * while the field is still null, stores it back and marks a slot as each step finishes.
 * getInjectorFlags does the same lazy fetch for injectorFlags.
 */
package app.asset.domain;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

// Holds the coverage probe arrays of the asset injectors and factories
public final class AssetGroupFactoryFlags {
    /**
     * Stays null until the component's environment config step first runs, which then stores a
     * five-slot array here and sets slot 3 on every run; the fields below through
     * assetGroupRepositoryFlags follow the same pattern for their own steps.
     */
    public static transient boolean[] environmentConfigFlags;

    public static transient boolean[] assetGroupEndPointConfigFlags;

    public static transient boolean[] assetGroupApiEndPointsFlags;

    public static transient boolean[] networkConfigFlags;

    public static transient boolean[] microServiceProviderFlags;

    public static transient boolean[] assetGroupDaoFlags;

    public static transient boolean[] recentAssetGroupDaoFlags;

    public static transient boolean[] assetGroupStorageFlags;

    public static transient boolean[] assetGroupErrorHandlingFlags;

    public static transient boolean[] userProviderFlags;

    public static transient boolean[] assetGroupApiFlags;

    public static transient boolean[] parentAssetGroupApiFlags;

    public static transient boolean[] addAssetGroupApiFlags;

    public static transient boolean[] recentStatusAssetGroupApiFlags;

    public static transient boolean[] assetGroupServiceFlags;

    public static transient boolean[] assetGroupRepositoryFlags;

    /**
     * Lazily fetches and caches the probes of the asset interactor members injector.
     */
    public static boolean [] getInjectorFlags() {
        boolean[] $jacocoData = injectorFlags;
        if ($jacocoData == null) {
            // The last argument sets the array length to 11, so callers may mark slots 0 through
            // 10; once stored in the field, later calls skip the runtime lookup.
            $jacocoData = Offline.getProbes(-8237898649860179350L, "com/am/shared/asset/domain/AssetInteractor_MembersInjector", 11);
            injectorFlags = $jacocoData;
        }
        return $jacocoData;
    }

    public static transient boolean[] injectorFlags;

    public static transient boolean[] bindingFlags;

    public static transient boolean[] controllerFlags;

    public static transient boolean[] cacheFlags;

    public static transient boolean[] deviceFlags;

    public static transient boolean[] zoneFlags;

    public static transient boolean[] syncFlags;

    public static transient boolean[] exportFlags;

    public static transient boolean[] workerFlags;

    public static transient boolean[] viewFlags;

    public static transient boolean[] unitFlags;

    public static transient boolean[] tenantFlags;

    public static transient boolean[] adapterFlags;

    public static transient boolean[] bridgeFlags;
}
