/*
 * Creates the asset interactor for inventory screens from the module context and returns it as an
 * AssetService. The class also holds static probe arrays, one of which DaggerInventoryComponent
 * fills for its Picasso provider.
 */
package app.inventory.factories;

import app.asset.domain.AssetInteractor;
import app.asset.domain.AssetService;
import app.inventory.di.InventoryModule;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class InventoryModuleProvideAssetInteractorFactory {

    public static transient boolean[] probes;

    public static transient boolean[] picassoFactoryProbes;

    public static transient boolean[] thirdFactoryProbes;

    /**
     * Each call constructs a new AssetInteractor. probes is fetched once and cached, while the
     * module's array is fetched again on every call.
     */
    public static AssetService provideAssetInteractor(InventoryModule inventoryModule) {
        boolean[] hits = probes;
        if (hits == null) {
            hits = Offline.getProbes(554727439419961749L, "com/am/feature/inventory/di/InventoryModule_ProvideAssetInteractorFactory", 5);
            probes = hits;
        }
        boolean[] moduleHits = Offline.getProbes(-4413981609820684567L, "com/am/feature/inventory/di/InventoryModule", 9);
        AssetInteractor assetInteractor = new AssetInteractor(inventoryModule.context);
        moduleHits[0] = true;
        hits[3] = true;
        return assetInteractor;
    }
}
