/*
 * Hosts the inventory selection flow. Dagger injection supplies the gateway asset source before
 * setup, and onCreate passes that source's gateway fetch to an observer that receives this
 * activity. showInventory, the SelectionCallbacks entry point, sends each selection type either to
 * a fragment swap in one shared container or to another screen through navigators or a reflective
 * launch. Fragment swaps may be added to the back stack, and back presses unwind that stack before
 * the activity itself handles back.
 */
package com.am.feature.inventory.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.base.view.BaseActivity
import app.assetmetadata.stockunit.di.launchActivityForResultWithReflection
import app.inventory.di.DaggerInventoryComponent
import app.inventory.di.InventoryModule
import app.inventory.check.listener.GatewayAvailabilityObserver
import app.inventory.check.listener.InventoryGatewaySelectionFragment
import app.inventory.check.listener.InventoryLocalSelectionFragment
import app.inventory.check.listener.InventorySelectionFragment
import app.inventory.check.listener.InventorySelectionType
import app.inventory.check.listener.SelectionCallbacks
import app.inventory.check.viewmodel.GatewayAssetSource
import app.navigator.location.LocationScreenType as LocationPickerType
import navigator.NavigatorProvider
import com.landalia.mobile.ontrack3.R
import javax.inject.Inject

class InventoryLandingActivity : BaseActivity(), SelectionCallbacks {

    @Inject
    lateinit var inventoryViewModel: GatewayAssetSource

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before anything reads the lateinit inventoryViewModel field, because reading it
        // before assignment throws UninitializedPropertyAccessException.
        inject()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inventory_landing)
        simpleActionBar.setBackButtonDefaults(R.string.inventory)

        // The progress bar is shown before the fetch starts, and the observer built here is handed
        // this activity.
        showProgressBar()
        val assetDetailsSingle = inventoryViewModel.fetchGatewayAssets()
        assetDetailsSingle.subscribe(GatewayAvailabilityObserver(this))
    }

    /**
     * Show appropriate inventory selection fragment depending on mode.
     */
    override fun showInventory(type: InventorySelectionType) {
        // Types without a branch fall into the empty else, so they do nothing.
        when (type) {
            InventorySelectionType.LANDING -> {
                showDefaultFragment(true)
            }
            InventorySelectionType.LOCAL_INVENTORY -> {
                showLocalInventory(true)
            }
            InventorySelectionType.LOCAL_INVENTORY_LOCATION -> {
                // Both location branches pass request code 3, so that code alone does not tell a
                // local pick from a gateway pick.
                NavigatorProvider.locationNavigator
                        .openLocationPicker(context = this, request = LocationPickerType.INVENTORY_LOCATION,
                                permissionRequestCode = 3)
            }
            InventorySelectionType.LOCAL_INVENTORY_WORKER -> {
                // Request code 11 identifies the worker screen's result.
                NavigatorProvider.workerNavigator.apply { navigateToWorker(this@InventoryLandingActivity, 11, getString(R.string.worker)) }
            }
            InventorySelectionType.GATEWAY_INVENTORY -> {
                // The gateway branch logs its event here, while the local event is logged inside
                // showLocalInventory, so restoreSelection(false) logs it too.
                trackEvent("inventory_local_or_gateway", Pair("inventory_type", "gateway"))
                replaceFragment(InventoryGatewaySelectionFragment(), true)
            }
            InventorySelectionType.GATEWAY_INVENTORY_LOCATION -> {
                NavigatorProvider.locationNavigator
                        .openLocationPicker(context = this, request = LocationPickerType.GATEWAY_LOCATION,
                                permissionRequestCode = 3)
            }
            InventorySelectionType.GATEWAY_INVENTORY_STORAGE_ASSET -> {
                // The single boolean extra is passed to an activity named only by a string, so the
                // class is resolved at runtime. The result comes back under request code 1001.
                val extras = mapOf(Pair("gateway_storage_asset", true))
                this@InventoryLandingActivity.launchActivityForResultWithReflection("com.am.feature.welribex.presentation.view.WelriBexListActivity", extras,
                        1001)
            }
            else -> {}
        }
    }

    fun replaceFragment(fragment: Fragment, isAddToBackStack: Boolean) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Both branches replace the same container. Only addToBackStack(null) differs, and it is
        // what lets onBackPressed pop back to the previous fragment.
        if (isAddToBackStack) {
            fragmentTransaction.replace(R.id.check_inventory_selection_frame, fragment)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        } else {
            fragmentTransaction.replace(R.id.check_inventory_selection_frame, fragment)
            fragmentTransaction.commit()
        }
    }

    /** Shows the selection buttons view.
     * @param isAddToBackStack If true, this transaction should be added to the back stack
     */
    fun showDefaultFragment(isAddToBackStack: Boolean) {
        replaceFragment(InventorySelectionFragment(), isAddToBackStack)
    }

    /**
     * Shows local inventory as a fragment.
     * @param isAddToBackStack If true, this transaction should be added to the back stack.
     */
    fun showLocalInventory(isAddToBackStack: Boolean) {
        trackEvent("inventory_local_or_gateway", Pair("inventory_type", "local"))
        replaceFragment(InventoryLocalSelectionFragment(), isAddToBackStack)
    }

    /**
     * Update title of the activity at runtime.
     */
    override fun setTitle(@StringRes title: Int) {
        simpleActionBar.setTitle(title)
    }

    //Handling device back press.
    override fun onBackPressed() {
        val fm = supportFragmentManager

        // For example, after LANDING and then GATEWAY_INVENTORY the count is 2, so the first back
        // press pops one entry instead of leaving the activity.
        if (fm.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    private fun inject() {
        DaggerInventoryComponent
                .create()
                .setInventoryModule(InventoryModule(this))
                .build()
                .inject(this)
    }

    /**
     * Neither branch adds to the back stack, so the restored fragment replaces the current one
     * without creating a back entry. Pressing back then falls through to super.onBackPressed if
     * the stack is empty.
     */
    fun restoreSelection(restore: Boolean) {
        when (restore) {
            true -> {
                showDefaultFragment(false)
            }
            else -> {
                showLocalInventory(false)
            }
        }
    }
}
