/*
 * Displays the items of one transfer as a selectable list and keeps the screen controls in step
 * with what is selected. onCreate injects the view model and Picasso, reads the transfer id and
 * status from the intent, wires the toolbar scan button, the select-all checkbox and the confirm
 * button, then requests the user role. The list view pulls data through fetchPage, which appends
 * the view model's details to the adapter. Taps, select-all, clear and scan results all change
 * selectedItems, and each path then calls updateSelectionUi so the button, checkbox and counter
 * match the selection.
 */
package com.am.feature.confirmdelivery.presentation.view

import app.base.di.module.SelectAllClickListener
import app.base.di.module.ScanButtonClickListener
import app.base.di.module.LoadDataObserver
import app.base.di.module.ConfirmButtonClickListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.extensions.isAppInternalException
import app.barcode.model.BarcodeScanSearchItems
import app.base.view.BaseActivity
import app.confirmdelivery.di.component.ConfirmDeliveryFeatureModule
import app.confirmdelivery.di.component.DaggerConfirmDeliverFeatureComponent
import app.confirmdelivery.adapter.ConfirmDeliveryListAdapter
import feature.confirmdelivery.viewmodel.ConfirmDeliveryContract
import app.confirmdelivery.datamodel.ConfirmDeliveryItem
import app.confirmdelivery.datamodel.ConfirmDeliveryItems
import toolbar.ui.setActionButtonsDefaults
import com.am.shared.widget.selectionview.SimpleListView
import app.widget.selectionview.listener.SimpleListViewListener
import com.am.ui.design.button.ButtonState
import com.am.ui.design.button.TextButton
import com.am.ui.design.checkbox.MultiStateCheckBox
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Passed as the SimpleListViewListener in setupListView, so the list view obtains its rows through
 * fetchPage here.
 */
class ConfirmDeliveryActivity : BaseActivity(), SimpleListViewListener {

    companion object {
        /**
         * Extra keys written by newIntent and read back in onCreate.
         */
        const val transferIdKey = "transferId"
        const val transferStatusKey = "transferStatus"

        /**
         * Opens the confirmation of the given inbound transfer; its status code is kept for the
         * submit analytics.
         */
        fun newIntent(context: Context, transferId: Int, transferStatus: String): Intent =
            Intent(context, ConfirmDeliveryActivity::class.java)
                .putExtra(transferIdKey, transferId)
                .putExtra(transferStatusKey, transferStatus)

        // Creates the list adapter and attaches it to the list view.
        fun setupListView(activity: ConfirmDeliveryActivity) {
            // The adapter takes the injected Picasso, so this must run after injection in
            // onCreate.
            activity.listAdapter = ConfirmDeliveryListAdapter(confirmDeliveryActivity = activity, picasso = activity.picasso)

            val simpleListView = activity.findViewByIdCached<SimpleListView>(R.id.confirmDeliveryListView)
            simpleListView.initialize(viewListener = activity, freshDataAdapter = activity.listAdapter)
        }


        /**
         * A null message shows nothing; otherwise the snackbar is laid over the content view and
         * anchored to the send-confirmation frame.
         */
        fun showSnackbar(activity: ConfirmDeliveryActivity, message: String?) {
            if (message != null) {
                activity.snackBarView.show(
                    viewGroup = activity.findViewById(android.R.id.content)!!,
                    message = message,
                    duration = 0,
                    anchorViewId = R.id.flSendConfirmation
                )

            }
        }
    }


    override fun getPendingLanguage() = "Confirm Delivery Screen"
    override fun refresh() {

    }

    override fun load() {

    }

    @Inject
    lateinit var viewModel: ConfirmDeliveryContract
    @Inject
    lateinit var picasso: Picasso
    /**
     * Stays -1 when the intent carries no transfer id.
     */
    internal var transferId = -1
    internal lateinit var listAdapter: ConfirmDeliveryListAdapter

    /**
     * The code that onActivityResult checks before reading scan results.
     */
    internal val requestCode = 200
    internal val pickerCode = 20939

    internal val selectedItems = mutableListOf<ConfirmDeliveryItem>()
    /**
     * Entity id to adapter position, used to find which rows to check after a scan; ids missing
     * from the map are skipped.
     */
    internal val idToPosition: ArrayMap<Int, Int> = ArrayMap()

    internal var pendingMessage: String = ""
    /**
     * Filled from the intent in onCreate, or empty when the extra is missing.
     */
    internal var pendingStatus: String = ""

    /**
     * Counts each selected item once plus its stored assets and allocations; two items with 3+1
     * and 0+2 give 2+4+2 = 8.
     */
    val selectedItemCount: Int
        get() {
            var selected = selectedItems.size

            for (i in selectedItems) {
                selected += i.numberOfStoredAssets
                selected += i.numberOfStoredAllocations
            }

            return selected
        }

    fun logEvent(event: String, status: String) {
        trackEvent(event, "status" to status)
    }
    /**
     * The button follows whether selectedItems is empty, while the checkbox and counter follow
     * selectedCount, which can exceed the row count because stored assets are included.
     */
    fun updateSelectionUi(selectedCount: Int) {
        val actionButton = findViewByIdCached<TextButton>(R.id.btnSendConfirmation)

        if (selectedItems.isEmpty()) {
            actionButton.setButtonState(ButtonState.DISABLED)
        } else {
            actionButton.setButtonState(ButtonState.NORMAL)
        }

        val selectAllCheckbox = findViewByIdCached<MultiStateCheckBox>(R.id.selectionTriStateCheckBox)

        // With 3 rows, a count of 2 gives INTERMEDIATE; a count of 5 with all 3 rows selected
        // skips the second branch and gives CHECKED.
        val checkState = when{
            selectedCount == 0 -> MultiStateCheckBox.State.UNCHECKED
            selectedCount < listAdapter.itemCount -> MultiStateCheckBox.State.INTERMEDIATE
            listAdapter.itemCount == selectedItems.size -> MultiStateCheckBox.State.CHECKED
            else ->MultiStateCheckBox.State.INTERMEDIATE
        }
        selectAllCheckbox.setState(checkState)



        val selectedCountText = findViewByIdCached<TextView>(R.id.selectedCount)
        selectedCountText.text = getString(R.string.confirm_delivery_count,selectedCount)

    }

    /**
     * The page arguments are not passed on; each call asks the view model for the whole detail
     * list of transferId.
     */
    override fun fetchPage(page: Int, pageSize: Int): Single<Int> {
        return Single.create<Int> { emitter ->

            val observable = viewModel.getDetails(transferId)
            observable.subscribe(object : SingleObserver<ConfirmDeliveryItems> {
                override fun onSubscribe(disposable: Disposable) {
                    // The subscription joins the activity's composite disposable.
                    compositeDisposable.add(disposable)
                }

                override fun onSuccess(items: ConfirmDeliveryItems) {
                    // The emitter reports the item count before the rows are appended and the
                    // adapter refreshed.
                    emitter.onSuccess(items.items.size)
                    listAdapter.dataProvider = listAdapter.dataProvider + items.items
                    listAdapter.notifyDataSetChanged()
                }

                override fun onError(throwable: Throwable) {
                    // Every error reaches the emitter, but only app-internal exceptions also go to
                    // handleError.
                    emitter.onError(throwable)

                    if (throwable.isAppInternalException()) {
                        handleError(throwable)
                    }
                }
            })
        }
    }

    override fun onActivityResult(rc: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(rc, resultCode, data)

        if (rc == requestCode) {
            // A result without extras is ignored.
            val extras = data?.extras ?: return

            // get result from scan
            val all: BarcodeScanSearchItems? =
                    extras.getParcelable("ALL_ITEMS_LIST")

            if (all == null) return

            // select every successfully scanned item that is not selected yet
            for (item in all.allItems) {
                val asset = listAdapter.dataProvider[item.listIndex]
                if (!item.scannedSuccessfully) {
                    continue
                } else if (!asset.isSelected) {
                    selectedItems.add(asset)
                }
            }
            val selectedCount = selectedItemCount
            // update ui
            updateSelectionUi(selectedCount)

            // The second pass marks rows checked through idToPosition.
            val toBeSelected = mutableListOf<Int>()
            for (item in all.allItems) {
                if (!item.scannedSuccessfully) {
                    continue
                } else {
                    idToPosition[item.entityId]?.let {
                        toBeSelected.add(it)
                    }
                }
            }

            for (i in toBeSelected) {
                val update = listAdapter.dataProvider[i]
                // Setting the flag and redrawing each row individually avoids rebinding the whole
                // list.
                update.isSelected = true
                listAdapter.notifyItemChanged(i)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewByIdCached call below.
        setContentView(R.layout.activity_confirm_delivery)
        val activityComponent = DaggerConfirmDeliverFeatureComponent.builder()
                .confirmDeliveryFeatureModule(ConfirmDeliveryFeatureModule(context = this)).build()
        // Injection has to come before viewModel and picasso are touched.
        activityComponent.inject(this)

        transferId = intent.getIntExtra(transferIdKey, -1)
        pendingStatus = intent.getStringExtra(transferStatusKey) ?: ""

        simpleActionBar.setActionButtonsDefaults(
            R.string.confirm_delivery_title,
            R.drawable.ic_scan,
            ScanButtonClickListener(this)
        )
        val unusedHeader = findViewById<AppCompatTextView>(R.id.listHeader)!!
        unusedHeader.visibility = View.GONE
        // Shows the transfer as, for example, "#42".
        simpleActionBar.setSubtitle(StringBuilder().append('#').append(transferId).toString())
        // Starts with a disabled button, an unchecked box and a count of 0.
        updateSelectionUi(0)

        val selectAllCheckbox = findViewByIdCached<MultiStateCheckBox>(R.id.selectionTriStateCheckBox)
        selectAllCheckbox.setOnClickListener(SelectAllClickListener(this))
        val confirmDeliveryButton = findViewByIdCached<TextButton>(R.id.btnSendConfirmation)
        confirmDeliveryButton.setOnClickListener(ConfirmButtonClickListener(this))
        // The progress bar is shown before the user-role request, whose result goes to
        // LoadDataObserver.
        showProgressBar()
        viewModel.getUserRole().subscribe(LoadDataObserver(this))

    }

    /**
     * A row was tapped: it joins or leaves the selection, isSelected being its new state.
     */
    fun onItemClicked(item: ConfirmDeliveryItem, isSelected: Boolean) {
        // remove drops the first element equal to the item.
        if (isSelected) selectedItems.add(item) else selectedItems.remove(item)
        updateSelectionUi(selectedItemCount)
    }

    fun selectAll() {
        // Clearing first keeps an item from appearing twice when select-all runs again.
        selectedItems.clear()
        selectedItems.addAll(listAdapter.dataProvider)
        listAdapter.setAllChecked(true)
        updateSelectionUi(selectedItemCount)
    }

    fun clearSelection() {
        selectedItems.clear()
        listAdapter.setAllChecked(false)
        updateSelectionUi(selectedItemCount)
    }

    private var viewCache: HashMap<Int, View>? = null

    /** Looks up a view by id and keeps it for later lookups. */
    fun <T : View> findViewByIdCached(id: Int): T {
        // The cache map is created on first use.
        val cache = if (viewCache != null) viewCache!! else HashMap<Int, View>().also { viewCache = it }

        // The cast is unchecked; requesting the wrong view type fails with ClassCastException at
        // the caller.
        @Suppress("UNCHECKED_CAST")
        return cache.getOrPut(id) { findViewById(id) } as T
    }
}
