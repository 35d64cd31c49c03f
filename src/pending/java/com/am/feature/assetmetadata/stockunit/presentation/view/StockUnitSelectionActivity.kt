package com.am.feature.assetmetadata.stockunit.presentation.view

import android.os.Bundle
import navigator.stockunit.StockUnitParcelable
import toolbar.ui.setBackButtonDefaults
import app.assetmetadata.stockunit.di.StockUnitComponent as DaggerStockUnitComponent
import app.assetmetadata.stockunit.di.StockUnitModule
import app.stockunit.selection.StockUnitCancelListener
import app.stockunit.selection.StockUnitLoadObserver
import app.stockunit.viewmodel.StockUnitViewModel
import app.base.view.BaseActivity
import com.landalia.mobile.ontrack3.R
import javax.inject.Inject

class StockUnitSelectionActivity : BaseActivity() {

    /**
     * Injected in onCreate before loadStockUnits is called; reading it earlier throws.
     */
    @Inject
    lateinit var stockUnitViewModel: StockUnitViewModel

    /**
     * Stays null when the intent carries no "stock_unit_result" extra.
     */
    var selectedUnit: StockUnitParcelable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock_unit_selector)
        // inject dependencies
        DaggerStockUnitComponent.builder().stockUnitModule(
            StockUnitModule(this)
        ).build().inject(this)

        // The toolbar cancel action is handled by StockUnitCancelListener, which receives this
        // activity.
        getSimpleActionBar().setBackButtonDefaults(
            title = R.string.select_stock_unit_text,
            cancelListener = StockUnitCancelListener(this)
        )
        // retrieve the currently selected stock unit from the intent extras
        intent.getParcelableExtra<StockUnitParcelable>("stock_unit_result")?.let {
            // Assigned only when the extra is present, so a missing extra never overwrites an
            // existing value with null.
            selectedUnit = it
        }

        // load stock units
        stockUnitViewModel.loadStockUnits().subscribe(StockUnitLoadObserver(this))
    }
}
