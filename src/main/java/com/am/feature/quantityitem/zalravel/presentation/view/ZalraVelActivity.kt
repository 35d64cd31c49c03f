/*
 * Shows one quantity item's details as an expandable list of sections and controls the button that
 * starts a transfer of that item. onCreate injects dependencies, binds the adapter to the shared
 * sectionItems list and subscribes to the view model's details and download streams, handing
 * results to separate consumer objects. updateViews appends one section container per available
 * part of the item in a fixed order, then tells the adapter to redraw. initTransferButton chooses
 * among three button states from the feature toggle and the item's AVAILABLE quantity, and either
 * launches ValriVoActivity with the item's data or shows a dialog.
 */
package com.am.feature.quantityitem.zalravel.presentation.view


import app.quantityitem.detail.observers.AllocationStatusFilterController
import app.quantityitem.detail.observers.AttachmentDownloadPermissionActivity
import app.quantityitem.detail.observers.DownloadResultConsumer
import app.quantityitem.detail.observers.QuantityItemDetailsErrorConsumer
import app.quantityitem.detail.observers.QuantityItemDetailsSuccessConsumer
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import featuretoggles.model.FeatureToggle
import quantityitem.datamodel.AllocationStatus
import quantityitem.datamodel.QuantityItemDetails
import model.allocation.AllocationStatusType
import toolbar.ui.setBackButtonDefaults
import design.dialog.dialogvariant.CallToActionDialog
import app.zalravel.di.DaggerQuantityItemDetailsComponent
import app.zalravel.di.QuantityItemDetailsModule
import quantityitem.detail.adapter.QuantityItemDetailsExpandableListViewAdapter as QuantityItemDetailsExpandableAdapter
import quantityitem.detail.adapter.section.Section
import quantityitem.detail.allocationstatus.AllocationStatusData
import quantityitem.detail.allocationstatus.AllocationStatusDetails
import quantityitem.detail.allocationstatus.AllocationStatusSectionContainer
import h.b.a.q.c.c.a.j.b.attachment.AttachmentData
import h.b.a.q.c.c.a.j.b.attachment.AttachmentSectionContainer
import h.b.a.q.c.c.a.j.b.image.ImageData
import h.b.a.q.c.c.a.j.b.image.ImageSectionContainer
import quantityitem.lastpurchasedetails.view.LastPurchaseDetailsData
import quantityitem.lastpurchasedetails.view.LastPurchaseDetailsSectionContainer
import ui.maindetail.MainDetailChildData
import ui.maindetail.MainDetailGroupData
import ui.maindetail.MainDetailSectionContainer
import h.b.a.q.c.c.a.j.b.notesection.NoteData
import h.b.a.q.c.c.a.j.b.notesection.NoteSectionContainer
import h.b.a.q.c.c.a.callbacks.ItemMarker
import h.b.a.q.c.c.a.callbacks.TextCallback
import h.b.a.q.c.c.viewmodel.QuantityItemDetailsContract
import com.am.feature.quantityitem.valrivo.presentation.view.ValriVoActivity
import com.landalia.mobile.ontrack3.R
import app.filter.model.AppliedFilterItem
import app.filter.model.AppliedFilterValues
import app.filter.model.AppliedSortAndFilter
import app.filter.model.FilterType
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_quantity_item_detail.*

class ZalraVelActivity : AttachmentDownloadPermissionActivity(), ItemMarker {

    @Inject
    lateinit var quantityItemDetailsViewModel: QuantityItemDetailsContract
    @Inject
    lateinit var picasso: Picasso

    // The adapter keeps a reference to this same list, so sections appended here appear once
    // notifyDataSetChanged is called.
    private val sectionItems = mutableListOf<Section>()
    var detailHelper: TextCallback? = null
    private lateinit var adapter: QuantityItemDetailsExpandableAdapter
    var quantityItem: QuantityItemDetails? = null
    // Passed to the last purchase section when it is built; it stays false unless something else
    // sets it before updateViews runs.
    var canEdit: Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit view model and Picasso fields are
        // set before any later step reads them.
        DaggerQuantityItemDetailsComponent.builder().quantityItemDetailsModule(QuantityItemDetailsModule(this)).build().inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quantity_item_detail)

        simpleActionBar.setBackButtonDefaults(R.string.quantity_item_detail_activity_title)

        // The activity is passed twice, once as the context and once as the ItemMarker it
        // implements.
        adapter = QuantityItemDetailsExpandableAdapter(this, this, sectionItems)
        expandableListView.setAdapter(adapter)

        showProgressBar()
        // A missing extra yields -1, which is passed to the view model unchanged.
        val quantityItemId = intent.getIntExtra("quantity_item_detail_id_key", -1)
        // Both subscriptions go into the inherited compositeDisposable, which ties their lifetime
        // to that container.
        compositeDisposable.add(quantityItemDetailsViewModel.getQuantityItemDetails(quantityItemId)
                .subscribe(QuantityItemDetailsSuccessConsumer(this), QuantityItemDetailsErrorConsumer(this)))
        compositeDisposable.add(quantityItemDetailsViewModel.observeDownloadStatus()
                .subscribe(DownloadResultConsumer(this)))
    }

    // Inside with, this is the item, so the activity has to be named as this@ZalraVelActivity
    // wherever it is needed.
    fun updateViews(quantityItem: QuantityItemDetails) = with(quantityItem) {

        this@ZalraVelActivity.quantityItem = quantityItem

        // BANNER IMAGE
        val imageSectionContainer = ImageSectionContainer(this@ZalraVelActivity,
                picasso, ImageData(quantityItemImageId))
        // The order of the add calls sets the display order: image, main detail, allocation
        // status, then the optional last purchase, attachment and note sections.
        sectionItems.add(imageSectionContainer)

        // MAIN DETAIL
        val mainDetailGroupData = MainDetailGroupData(this)
        val mainDetailChildData = MainDetailChildData(this)
        val mainDetailSectionContainer = MainDetailSectionContainer(mainDetailGroupData,
                mainDetailChildData)
        sectionItems.add(mainDetailSectionContainer)

        // ALLOCATION STATUS DETAILS
        // Entries without a status code are skipped.
        val allocationStatusDetails =
                AllocationStatusDetails(stockUnitName = this.stockUnitName.orEmpty(),
                        allocationStatus = this.allocationStatusDetail.orEmpty().mapNotNull {
                            // AllocationStatus.valueOf throws IllegalArgumentException for a code
                            // that matches no constant. Missing counts default to zero, so an
                            // entry with code AVAILABLE, quantity null and noOfAllocation 4
                            // becomes (AVAILABLE, 0.0, 4).
                            it.status?.code?.let { code ->
                                AllocationStatusData(
                                        allocationStatus = AllocationStatus.valueOf(code),
                                        quantity = it.quantity ?: 0.0,
                                        numberOfAllocations = it.noOfAllocation ?: 0)
                            }
                        })
        // The filter controller gets the activity as well, so it has a context to act on when a
        // status row is used.
        val allocationStatusSectionContainer =
                AllocationStatusSectionContainer(this@ZalraVelActivity, allocationStatusDetails, AllocationStatusFilterController(this@ZalraVelActivity))
        sectionItems.add(allocationStatusSectionContainer)

        // LAST PURCHASE DETAILS
        if (this.lastPurchaseDetails != null) {
            // The whole item is handed to the data object; the null check above only decides
            // whether the section is shown.
            val lastPurchaseDetailsData = LastPurchaseDetailsData(this)
            val lastPurchaseSectionContainer =
                    LastPurchaseDetailsSectionContainer(
                            this@ZalraVelActivity,
                            lastPurchaseDetailsData,
                            canEdit)
            sectionItems.add(lastPurchaseSectionContainer)
        }

        // A null list and an empty list both leave the attachment section out.
        if (!qtyAttachments.isNullOrEmpty()) {
            // ATTACHMENT(S)
            val attachmentSectionContainer = AttachmentSectionContainer(AttachmentData(this),
                    this@ZalraVelActivity)
            sectionItems.add(attachmentSectionContainer)
        }

        // NOTES
        if (!notes.isNullOrEmpty()) {
            // The !! follows the isNullOrEmpty check, which has already ruled out null for this
            // read.
            val noteSectionContainer = NoteSectionContainer(this@ZalraVelActivity,
                    NoteData(notes!!))
            sectionItems.add(noteSectionContainer)
        }

        // One notify after all adds redraws the list once, with every section present.
        adapter.notifyDataSetChanged()
    }

    // Null counts add nothing: entries with 3, null and 2 allocations give 5, and a null item or a
    // null list gives 0.
    private fun getTotalAllocations(quantityItem: QuantityItemDetails?): Int {
        var total = 0
        quantityItem?.allocationStatusDetail?.forEach { total += it.noOfAllocation ?: 0 }
        return total
    }

    fun initTransferButton(enableTransferFeatureToggle: FeatureToggle, quantityItem: QuantityItemDetails?) {
        // Any toggle value other than INCLUDE falls to the last branch.
        if (enableTransferFeatureToggle == FeatureToggle.INCLUDE) {
            // This takes the quantity of the first entry whose status code equals "AVAILABLE".
            val availableQuantity = quantityItem?.allocationStatusDetail?.find { alloaction ->
                alloaction.status?.code == AllocationStatusType.AVAILABLE.name
            }?.quantity ?: 0.0
            // A missing AVAILABLE entry or a null quantity counts as 0.0 and lands in the disabled
            // branch.
            if (availableQuantity > 0) {
                transferButton.isEnabled = true
                transferButton.setBackgroundColor(ContextCompat.getColor(this, R.color.color_label_text_color_red))

                transferButton.setOnClickListener {
                    // The limit is checked at tap time against an integer resource. With 5
                    // allocations in total and a limit of 5, 5 < 5 fails and the error dialog
                    // opens instead.
                    if (getTotalAllocations(quantityItem) < resources.getInteger(R.integer.quantity_max_allocations)) {
                        quantityItem?.let {
                            val intent = Intent(this, ValriVoActivity::class.java).apply {
                                putExtra(
                                        "quantity_item_ids_list_key",
                                        it.id.toString()
                                )
                                // The manufacturer name is followed by a space and then the model.
                                // Brand and X1 give "Brand X1", a null manufacturer gives "X1",
                                // and both null give an empty string.
                                putExtra(
                                        "quantity_item_manufacturer_model_name_key",
                                        StringBuilder().apply {
                                            it.manufacturerName?.let {
                                                append(it)
                                                append(" ")
                                            }
                                            it.model?.let { name -> append(name) }
                                        }.toString()
                                )
                                // The single ALLOCATIONSTATUS filter with code AVAILABLE is turned
                                // into strings, nulls are dropped, and the result is copied into
                                // an ArrayList because putStringArrayListExtra only takes that
                                // type.
                                putStringArrayListExtra(
                                        "applied_filters",
                                        ArrayList<String>(
                                                AppliedSortAndFilter(
                                                        null,
                                                        appliedFilters = listOf<AppliedFilterItem>(
                                                                // The Transfer Allocation quantity list is filtered by
                                                                // AVAILABLE allocation item.
                                                                AppliedFilterItem.AppliedSimpleFilterParcelableItem(
                                                                        filterTypeEnum = FilterType.ALLOCATIONSTATUS,
                                                                        label = getString(R.string.filter_allocation_status),
                                                                        appliedFilterFields = listOf(AppliedFilterValues(
                                                                                code = AllocationStatusType.AVAILABLE.name,
                                                                                value = getString(R.string.quantity_available)
                                                                        ))
                                                                )
                                                        )
                                                ).getFilterStrings().filterNotNull()
                                        )
                                )
                                // The name, scan code, inventory number and stock unit are passed
                                // as they stand, so the target activity can get nulls here.
                                putExtra("quantity_item_name_key", it.name)
                                putExtra("quantity_item_scan_code_key", it.scanCode)
                                putExtra("quantity_item_inv_number_key", it.inventoryNumber)
                                putExtra("quantity_item_stock_unit_key", it.stockUnitName)
                                // This repeats the lookup behind availableQuantity on the same
                                // item. The listener only exists when that entry's quantity was
                                // above zero, so that quantity is what gets sent.
                                putExtra("quantity_item_quantity_key",
                                        it.allocationStatusDetail?.find { alloaction ->
                                            alloaction.status?.code ==
                                                    AllocationStatusType.AVAILABLE.name
                                        }.let { alloaction -> if (alloaction != null) alloaction.quantity else 0.0 })
                                // The image id goes under the URL key unchanged.
                                putExtra("quantity_item_image_url", it.quantityItemImageId)
                            }
                            // The activity is started only when quantityItem is non-null; a null
                            // item makes the tap do nothing.
                            startActivity(intent)
                        }
                    } else {
                        this@ZalraVelActivity.run {
                            // This dialog has an empty title and a single OK button.
                            CallToActionDialog(this,
                                    title = "",
                                    message = R.string.transfer_allocation_activity_max_allocations_error).let {
                                it.setPositiveButton(R.string.ok)
                                it.show()
                            }
                        }
                    }
                }
            } else {
                // With no available quantity the button is disabled, and no click listener is set in
                // this branch.
                transferButton.isEnabled = false
                // The grey matches the colour used when the toggle is off.
                transferButton.setBackgroundColor(ContextCompat.getColor(this, R.color.color_DDDCDD))
            }
        } else {
            transferButton.isEnabled = false
            transferButton.setBackgroundColor(ContextCompat.getColor(this, R.color.color_DDDCDD))
            // The listener goes on the layout and not on the button, since the button has just
            // been disabled and its own listener would not run.
            transferButtonLayout.setOnClickListener {
                // The dialog explains that the feature is not available and offers one confirm
                // button.
                CallToActionDialog(this,
                        title = R.string.text_feature_available_title,
                        message = R.string.text_feature_unavailable_description).let {
                    it.setPositiveButton(R.string.ok_button_text)
                    it.show()
                }
            }
        }
    }
}
