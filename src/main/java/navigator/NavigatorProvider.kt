/*
 * Holds one shared instance of each screen navigator contract, so feature code can reach other
 * screens without depending on the classes that implement them. Each navigator is a public
 * lateinit property that other code must assign before anyone reads it; reading one still
 * unassigned throws UninitializedPropertyAccessException. It also keeps a coverage probe array
 * that is fetched lazily through coverageFlags.
 */
package navigator

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

import app.checkinventory.CheckInventoryNavigatorContract
import app.tools.ToolsNavigatorContract
import app.navigator.hol.HolNavigatorContract
import app.navigator.home.HomeNavigatorContract
import app.navigator.identify.IdentifyNavigatorContract
import app.navigator.inventory.InventoryNavigatorContract
import app.navigator.location.LocationNavigatorContract
import app.navigator.seltalia.NearbyHelpNavigatorContract
import app.navigator.storageassets.StorageAssetsNavigatorContract
import app.navigator.tags.TagNavigatorContract
import app.navigator.viewquantity.TransferAllocationNavigatorContract
import app.navigator.worker.WorkerNavigatorContract

import navigator.addqty.quantityitem.AddEditQtyItemNavigatorContract
import navigator.addqty.quantityitem.QuantityAssetListNavigatorContract
import navigator.addqty.quantityitem.QuantityItemDetailsNavigatorContract
import navigator.allocation.AddEditAllocationNavigator
import navigator.allocation.AllocationListNavigator
import navigator.allocation.AllocationStatusNavigator
import navigator.assetlist.contract.AssetListNavigatorContract
import navigator.assetlist.launcher.AssetListLauncher
import navigator.manufacturer.contract.ManufacturerNavigatorContract
import navigator.stockunit.StockUnitNavigatorContract

/**
 * As a Kotlin object it has a single instance, so a navigator assigned here replaces the previous
 * one for every caller.
 */
object NavigatorProvider {
    /**
     * Stays null until the first coverageFlags call, then caches that call's array.
     */
    @Transient
    private var probeArray: BooleanArray? = null

    /**
     * Coverage probe array of this object, created on first use; the application marks in it
     * which navigators it registered.
     */
    @JvmStatic
    fun coverageFlags(): BooleanArray {
        // The first call asks Offline.getProbes, using the hash of the class path name as the id
        // and passing the name itself; also stores the result, so later calls return the same
        // array without asking again.
        return probeArray ?: Offline.getProbes("navigator/NavigatorProvider".hashCode().toLong(), "navigator/NavigatorProvider", 92)
            .also { probeArray = it }
    }

    /**
     * Has no default, so this property and every one below must be set from outside before first
     * use.
     */
    lateinit var homeNavigator: HomeNavigatorContract
    lateinit var itemNavigator: StockUnitNavigatorContract
    lateinit var inventoryNavigator: InventoryNavigatorContract
    lateinit var locationNavigator: LocationNavigatorContract
    lateinit var workerNavigator: WorkerNavigatorContract
    /**
     * The property name differs from its type; callers get a ManufacturerNavigatorContract here.
     */
    lateinit var countNavigator: ManufacturerNavigatorContract
    lateinit var storageAssetNavigator: StorageAssetsNavigatorContract
    lateinit var identifyNavigator: IdentifyNavigatorContract
    lateinit var productNavigator: CheckInventoryNavigatorContract
    lateinit var assetDetailNavigator: AssetListLauncher
    lateinit var assetListNavigator: AssetListNavigatorContract
    lateinit var addEditAllocationNavigator: AddEditAllocationNavigator
    lateinit var addEditQtyItemNavigator: AddEditQtyItemNavigatorContract
    lateinit var allocationStatusNavigator: AllocationStatusNavigator
    lateinit var menuNavigator: ToolsNavigatorContract
    lateinit var allocationListNavigator: AllocationListNavigator
    lateinit var quantityItemDetailsNavigator: QuantityItemDetailsNavigatorContract
    lateinit var quantityAssetListNavigator: QuantityAssetListNavigatorContract
    lateinit var transferAllocationNavigator: TransferAllocationNavigatorContract
    lateinit var tagNavigator: TagNavigatorContract
    lateinit var nearbyHelpNavigator: NearbyHelpNavigatorContract
    lateinit var holNavigator: HolNavigatorContract
}
