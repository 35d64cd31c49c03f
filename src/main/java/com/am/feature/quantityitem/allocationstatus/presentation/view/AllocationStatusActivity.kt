/*
 * Shows the allocation status screen. The steps in onCreate run in a set order: set the layout,
 * inject through Dagger, configure the action bar, then load the labels. Injection has to come
 * before loadStatusLabels, because the lateinit source throws if it is read before it is assigned.
 */
package com.am.feature.quantityitem.allocationstatus.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.os.Bundle
import app.base.view.BaseActivity
import app.allocationstatus.di.DaggerAllocationStatusComponent
import app.allocationstatus.presentation.AllocationStatusObserver
import app.allocationstatus.presentation.CancelClickListener
import app.allocationstatus.viewmodel.AllocationStatusLabelsSource
import com.landalia.mobile.ontrack3.R
import javax.inject.Inject

class AllocationStatusActivity : BaseActivity() {

	@Inject
	lateinit var qtyItemStatusViewModel: AllocationStatusLabelsSource

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_qty_item_status)
		initializeDagger()
		configureActionBar()

		// This activity is passed both to the loader and to the observer that receives the loaded
		// labels.
		qtyItemStatusViewModel.loadStatusLabels(this)
			.subscribe(AllocationStatusObserver(this))
	}

	private fun configureActionBar() {
		simpleActionBar.setBackButtonDefaults(
			title = R.string.qty_item_status_header_text,
			cancelListener = CancelClickListener(this)
		)
	}

	private fun initializeDagger() {
		DaggerAllocationStatusComponent.builder().build()
			.also {
				it.inject(this)
			}
	}
}
