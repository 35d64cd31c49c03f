/*
 * Lets the user pick a worker for each transfer item passed in through the launching intent,
 * showing the items in a list backed by MultipleToWorkerViewAdapter. The activity is handed to the
 * adapter as its QuantityListener, so a row tap reaches onQuantitySelected. That method remembers
 * the row and opens the worker picker, and onActivityResult writes the chosen worker into that
 * row. selectedPosition is the state shared between the picker launch and its result, which is why
 * it is saved and restored across recreation.
 */
package com.am.feature.transferview.transferdetail.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigator.worker.WorkerParcelableItem
import navigator.NavigatorProvider
import toolbar.ui.setBackButtonDefaults
import app.base.view.BaseActivity
import app.transferview.di.ViewComponent
import app.transferview.di.TransferViewModule
import transfer.datamodel.TransferItemModel
import transfer.datamodel.TransferWorkerDataModel
import app.transfer.detail.adapter.MultipleToWorkerViewAdapter
import app.transfer.detail.listener.AssignWorkerClickListener
import app.transferview.detail.listener.QuantityListener
import com.am.ui.design.button.ButtonState
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_transfer_worker_selection.*

class TransferWorkerSelectionActivity : BaseActivity(), QuantityListener  {
    var items: MutableList<TransferItemModel> = mutableListOf()

    private var adapter: MultipleToWorkerViewAdapter? = null
    @Inject
    lateinit var picasso: Picasso

    private var selectedPosition = -1

    // Stores the tapped row before navigating, because the picker's result carries only the worker
    // and not the row it was meant for.
    override fun onQuantitySelected(position:Int) {
        selectedPosition = position
        NavigatorProvider.workerNavigator
            .navigateToWorker(this,requestCode,getString(R.string.transfer_to_worker_selection_page_title))
    }

    fun updateAssignButton(){
        // all is true for an empty list, so zero items enables the button. With three items of
        // which two have a toWorker, the button is disabled.
        if(items.all { it.toWorker != null }){
            assignToWorkerButton.setButtonState(ButtonState.NORMAL)
        } else{
            assignToWorkerButton.setButtonState(ButtonState.DISABLED)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (requestCode) {
                // Matches the same requestCode that onQuantitySelected passes to the worker
                // navigator. Any other request code, or a null data intent, is ignored.
                this.requestCode -> {
                    data.getParcelableExtra<WorkerParcelableItem?>("WorkerTypeResult")
                        ?.let { selectedWorker ->

                            items[selectedPosition].toWorker = TransferWorkerDataModel(selectedWorker.id,selectedWorker.name)

                            adapter?.run {
                                transferItems[selectedPosition] = items[selectedPosition]
                                // A range of one row redraws only the changed item instead of the
                                // whole list.
                                notifyItemRangeChanged(selectedPosition, 1)
                            }
                            updateAssignButton()
                        }
                }
            }
        }
    }

    private val requestCode = 11;

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(selectedPositionKey, selectedPosition)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending row so that a picker result arriving after recreation still updates
        // the right item. Without a saved value it falls back to -1.
        selectedPosition = savedInstanceState?.getInt(selectedPositionKey, -1) ?: -1
        setContentView(R.layout.activity_transfer_worker_selection)

        ViewComponent.builder()
            .component(TransferViewModule(this@TransferWorkerSelectionActivity))
            .build()
            .inject(this)

        simpleActionBar.setBackButtonDefaults(R.string.transfer_to_worker_selection_page_title)


        intent.getParcelableArrayListExtra<TransferItemModel>(workersExtraKey)?.let {
            items = it
        }
        // The adapter field is null in a newly created instance, so the elvis branch builds the
        // adapter and wires up the RecyclerView.
        adapter?.run {
            transferItems.clear()
            transferItems.addAll(items)
            notifyDataSetChanged()
        } ?: run {
            adapter = MultipleToWorkerViewAdapter(this@TransferWorkerSelectionActivity, picasso, items, this@TransferWorkerSelectionActivity)
            assetsRecyclerView.apply {
                layoutManager =  LinearLayoutManager(context)
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                // The qualified this is needed because inside apply a bare adapter means the
                // RecyclerView's own property.
                adapter = this@TransferWorkerSelectionActivity.adapter
            }
        }

        assignToWorkerButton.setOnClickListener(AssignWorkerClickListener(this))

        // Sets the initial button state from the items just loaded.
        updateAssignButton()
    }

    companion object {
        const val resultKey = "multiple_to_worker_result"
        const val workersExtraKey = "multiple_to_worker"
        private const val selectedPositionKey = "selected_position"

        /**
         * Opens the per-item worker picker; the items come back under resultKey.
         */
        fun launch(activity: android.app.Activity, items: List<TransferItemModel>, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, TransferWorkerSelectionActivity::class.java)
                    .putParcelableArrayListExtra(workersExtraKey, ArrayList(items)),
                requestCode
            )
        }
    }
}
