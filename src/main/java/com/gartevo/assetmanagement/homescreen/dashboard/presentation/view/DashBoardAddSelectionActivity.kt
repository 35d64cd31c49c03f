/*
 * Shows a list of the two kinds of item that can be added, unique asset and quantity item, as rows
 * with dividers. onCreate builds the layout, gets the menu repository from the app's dependency
 * graph and fills the adapter. Each onResume asks that repository for the add-asset states and
 * hands them to a permission observer bound to this activity.
 */
package com.gartevo.assetmanagement.homescreen.dashboard.presentation.view

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.AddAssetClickListener
import app.addasset.view.AddAssetPermissionObserver
import app.addasset.view.AddAssetSelectionAdapter
import app.addasset.view.AddAssetSelectionAdapter.AddAssetSelectionItem
import app.base.view.BaseActivity
import toolbar.ui.setBackButtonDefaults
import app.cart.menu.MenuRepository
import app.di.providers.PermissionRequest
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication

class DashBoardAddSelectionActivity : BaseActivity() {
    companion object {
        const val DEFAULT_SELECTION = 0
    }

    /**
     * Obtained in onCreate from the account component's sign-in provider; onResume depends on it
     * being set there first.
     */
    lateinit var dashBoardViewModel: MenuRepository

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_asset_selection)
        val app = applicationContext as LandaliaApplication
        val createAccountComponent = app.appComponent.createAccountComponent(PermissionRequest())

        dashBoardViewModel = createAccountComponent.signInProvider.get()

        simpleActionBar.setBackButtonDefaults(R.string.select_category)

        val listView = findViewById<RecyclerView>(R.id.addAssetSelectionListView)
        val linearLayoutManager = LinearLayoutManager(listView.context)
        listView.layoutManager = linearLayoutManager
        listView.addItemDecoration(DividerItemDecoration(listView.context, DividerItemDecoration.VERTICAL))

        val addAssets = mutableListOf<AddAssetSelectionItem>()

        // Each row carries its own click listener, built with 0 for the unique-asset row and 1 for
        // the quantity-item row, so a tap can tell which row was chosen.
        addAssets.add(AddAssetSelectionItem(R.drawable.landalia_drill, R.string.unique_asset_text, R.string.unique_asset_example_desc, AddAssetClickListener(0, this)))
        addAssets.add(AddAssetSelectionItem(R.drawable.ic_quantity_item, R.string.quantity_item_text, R.string.quantity_item_example_desc, AddAssetClickListener(1, this)))
        // The adapter gets a read-only copy of the mutable list built above.
        listView.adapter = AddAssetSelectionAdapter(addAssets.toList())
    }

    public override fun onResume() {
        // Subscribes again on every resume, so the permission states are fetched again each time
        // the screen comes back to the foreground, before the base class resumes.
        dashBoardViewModel.getAddAssetStates()
            .subscribe(AddAssetPermissionObserver(this@DashBoardAddSelectionActivity))

        super.onResume()
    }
}
