package com.am.feature.assetmetadata.torrilor.presentation.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import toolbar.ui.setBackButtonDefaults
import addasset.domain.torrilor.ScanCodeTypeInteractor
import app.lanvimex.domain.PositionTrackingInteractor
import h.b.a.c.f.b.view.ScanCodeTypeAdapter
import com.am.feature.assetmetadata.torrilor.ui.view.ScanCodeTypeObserverAdapter
import h.b.a.c.f.b.view.ScanCodeTypeObserver
import h.b.a.c.f.b.viewmodel.ScanCodeTypeViewModel
import app.torrilor.datamodel.ScanCodeTypeInfoParcelableItem
import app.base.view.BaseActivity
import com.landalia.mobile.ontrack3.R
import javax.inject.Inject

class TorriLorActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ScanCodeTypeAdapter

    /**
     * Set by the Dagger component in onCreate, which must run before getScanCodeTypes is called.
     */
    @Inject
    lateinit var scanCodeTypeViewModel: ScanCodeTypeViewModel

    var result: ScanCodeTypeInfoParcelableItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before findViewById can find the RecyclerView.
        setContentView(R.layout.activity_add_asset_scan_code_type)
        // inject dependencies: the view model from the asset tracking and scan code type
        // interactors, as the component's module provides them
        scanCodeTypeViewModel = ScanCodeTypeViewModel(PositionTrackingInteractor(this), ScanCodeTypeInteractor(this))
        getSimpleActionBar().setBackButtonDefaults(
            title = R.string.scan_code_type,
            iconRes = R.drawable.ic_close
        )
        // null if no extras were sent via intent
        result = intent.extras?.getParcelable("TorriLorResult")
        // Stays null when the intent has no extras or no "TorriLorResult" entry.
        val recyclerView = findViewById<RecyclerView>(R.id.torriLorRecyclerView)
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        // init adapter
        adapter = ScanCodeTypeAdapter(
            activity = this,
            selectedScanCodeType = result
        )
        recyclerView.adapter = adapter
        // load scan code types
        showProgressBar()
        // The progress bar is shown before subscribing so that it is already visible when results
        // arrive in ScanCodeTypeObserverBinding.
        scanCodeTypeViewModel.getScanCodeTypes(this).map(
            ScanCodeTypeObserverAdapter(this)
        ).subscribe(ScanCodeTypeObserver(this))
    }

    companion object

}
