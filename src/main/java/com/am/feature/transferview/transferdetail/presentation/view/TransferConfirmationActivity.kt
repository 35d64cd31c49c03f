/*
 * Shows a transfer request for confirmation before it is submitted, reading a
 * TransferRequestDataModel from the launching intent under "transfer_confirmation" and rendering
 * its items, task code, notes, destination and date. Asset items and quantity allocations are
 * mapped to AssetRowItem rows for an AssetRecyclerView, and the header count adds the children of
 * storage assets. Editing, row clicks, the destination icon and the confirm button are handed to
 * listener objects that receive this activity. Form validity flows through validitySubject to
 * ConfirmButtonEnabler. Pressing back returns the data model as the result.
 */
package com.am.feature.transferview.transferdetail.presentation.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.base.view.BaseActivity
import transfer.datamodel.TransferAssetDataModel
import transfer.datamodel.TransferQtyItemAllocationModel
import transfer.datamodel.TransferRequestDataModel
import app.transfer.detail.listener.AssetRowClickListener
import app.transfer.detail.listener.ConfirmButtonEnabler
import app.transfer.detail.listener.NotesTextWatcher
import app.transfer.detail.listener.QtyItemAllocationListener
import app.transfer.detail.listener.SubmitTransferClickListener
import app.transfer.detail.listener.TaskCodeCallback
import app.transfer.detail.listener.ToLocationClickListener
import app.transfer.detail.listener.ViewAssetDetailsOptionListener
import app.transferview.di.ViewComponent
import app.transferview.di.TransferViewModule
import com.am.shared.widget.assetlist.AssetRecyclerView
import com.am.ui.design.button.TextButton
import com.am.ui.design.edittext.EditTextErrorCustomView
import com.am.ui.design.edittext.TextAreaView
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import app.extensions.formatDateLocalized
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import app.asset.type.AssetType
import com.am.shared.transfer.enums.AllocationType
import app.asset.row.AssetRowItem
import app.talvavio.OptionBottomSheetDialogFragment
import app.widget.talvavio.model.BottomSheetOption

class TransferConfirmationActivity : BaseActivity() {

    @Inject
    internal lateinit var picasso: Picasso

    lateinit var dataModel: TransferRequestDataModel

    /**
     * Starts at false, and a BehaviorSubject replays its latest value, so each new subscriber gets
     * a value at once. It is public, so other objects can push validity changes.
     */
    val validitySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val disposables = CompositeDisposable()

    /**
     * Upper bound for the task code length: 20 characters pass, and 21 make isFormValid return
     * true.
     */
    private val maxTaskCodeLength = 20

    /**
     * Builds a sheet with a single option, either the quantity-item view or the asset-detail view.
     * The listener gets the same addQtyOption flag and the row position, so it can tell which
     * option was shown.
     */
    fun showTransferItemOptions(itemPosition: Int, addQtyOption: Boolean) {
        OptionBottomSheetDialogFragment.newInstance(R.string.close).apply {
            options = mutableListOf<BottomSheetOption>().apply {
                if (addQtyOption) {
                    add(
                            BottomSheetOption.Builder(R.string.view_qty_item_txt)
                                    .withIconResId(R.drawable.ic_quantity_item)
                                    .build()
                    )
                } else {
                    add(
                            BottomSheetOption.Builder(R.string.view_asset_detail_txt)
                                    .withIconResId(R.drawable.ic_tool)
                                    .build()
                    )
                }
            }.toList()
            setListener(ViewAssetDetailsOptionListener(this@TransferConfirmationActivity, itemPosition, addQtyOption))
        }.show(this)
    }

    fun getScreenName(): String {
        return "Transfer Confirmation Screen"
    }

    // true while the task code or the notes exceed their limits
    fun isFormValid(): Boolean {
        val taskCodeEditText = findViewById<EditTextErrorCustomView>(R.id.taskCodeEditText)
        val taskCodeText = taskCodeEditText.text
        // A null text counts as length 0, so an empty task code never trips the length check.
        val taskCodeLength = taskCodeText?.length ?: 0
        if (taskCodeLength > maxTaskCodeLength) {
            return true
        }

        // notes character length validation handled by TextAreaView class
        val notesEditText = findViewById<TextAreaView>(R.id.notesEditText)
        return notesEditText.isNotesContentValid()
    }

    override fun onBackPressed() {
        // The model goes back under the same key it arrived with, and the result is RESULT_OK even
        // when the user only backs out.
        val transferRequestDataModelIntent = Intent().putExtra("transfer_confirmation", dataModel)
        setResult(RESULT_OK, transferRequestDataModelIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_confirmation)

        // Injection must run before picasso is read when the list content is set below.
        ViewComponent.builder()
                .component(TransferViewModule(this))
                .build()
                .inject(this)

        // dataModel is only assigned when the extra is present, so the launching intent must carry
        // it before dataModel is read on the next lines.
        intent.getParcelableExtra<TransferRequestDataModel>("transfer_confirmation")?.run {
            dataModel = this
        }

        val transferCartRecycler = findViewById<AssetRecyclerView>(R.id.fenmeVelRecyclerView)
        // mapNotNull drops any item that is neither an asset nor a quantity allocation, so such
        // items get no row.
        val assetRowItems = dataModel.transferItems.mapNotNull { item ->
            when (item) {
                is TransferAssetDataModel -> {
                    AssetRowItem(
                            id = item.assetId,
                            imageSrc = item.imageUrl,
                            primaryText = item.assetDisplayName,
                            secondaryText = item.toWorker?.workerName,
                            thirdText = item.returnDate?.let {
                                // Return dates use the tenant timezone passed in the intent. A
                                // null returnDate shows as an empty string.
                                formatDateLocalized(it, intent.getStringExtra("tenant_timezone"))
                            } ?: "",
                            storageChildLinkText = resources.getQuantityString(R.plurals.numberOfStoredAssets, item.childCount, item.childCount),
                            assetType = item.assetType.name,
                            onItemClickListener = AssetRowClickListener(this@TransferConfirmationActivity)
                    )
                }
                is TransferQtyItemAllocationModel -> {
                    AssetRowItem(
                            id = item.allocationId,
                            imageSrc = item.imageUrl,
                            primaryText = item.displayName,
                            secondaryText = item.qtyItemName,
                            // Hiding allocation name when allocation type is worker
                            thirdText = if (AllocationType.valueOf(item.allocationTypeCode) == AllocationType.WORKER) null else item.allocationName,
                            forthText = item.toWorker?.workerName,
                            fifthText = "${item.transferQuantity} / ${item.stockQuantity} ${item.quantityUnit}",
                            allocationFromStatusValue = item.fromStatus.value,
                            allocationFromStatusCode = item.fromStatus.code,
                            allocationToStatusValue = item.toStatus.value,
                            allocationToStatusCode = item.toStatus.code,
                            onItemClickListener = QtyItemAllocationListener(item, this)
                    )
                }
                else -> null
            }
        }
        transferCartRecycler.setContent(assetRowItems.toMutableList(), picasso)

        // to display the number of assets
        var totalAssetCount = dataModel.transferItems.size
        // Only assets of type STORAGE add their children. With 3 transfer items, one of them a
        // storage asset with childCount 4, the count shown is 3 + 4 = 7. The base count is the
        // size of the whole list, including items that got no row.
        val storageCount = dataModel.transferItems.filterIsInstance<TransferAssetDataModel>()
                .filter { it.assetType == AssetType.STORAGE }
                .map { it.childCount }
                .sumOf { it }
        totalAssetCount += storageCount
        val numberOfAssetText = findViewById<AppCompatTextView>(R.id.assetItemCount)
        numberOfAssetText.text = resources.getQuantityString(
                R.plurals.numberOfQtyItems, totalAssetCount, totalAssetCount
        )

        simpleActionBar.setTitleAndSubtitle(
                R.string.transfer_confirmation_page_title,
                R.string.transfer_confirmation_page_subtitle
        )

        // A null task code becomes an empty field, which passes the length check.
        findViewById<EditTextErrorCustomView>(R.id.taskCodeEditText).text = dataModel.taskCode ?: ""
        findViewById<EditTextErrorCustomView>(R.id.taskCodeEditText).setTextChangedListener(TaskCodeCallback(this))

        findViewById<TextAreaView>(R.id.notesEditText).setText(dataModel.transferNotes ?: "")

        findViewById<TextAreaView>(R.id.notesEditText).setTextChangedListener(NotesTextWatcher(this))

        // A storage asset takes precedence over a location, and the header label changes to match.
        if (dataModel.toStorageAsset != null) {
            findViewById<AppCompatTextView>(R.id.toLocationHeader).text = getString(R.string.to_storage_asset)
            findViewById<AppCompatTextView>(R.id.toLocationContent).text = dataModel.toStorageAsset?.assetName
        } else {
            findViewById<AppCompatTextView>(R.id.toLocationHeader).text = getString(R.string.transfer_to_location)
            findViewById<AppCompatTextView>(R.id.toLocationContent).text = dataModel.toLocation?.name
        }
        // When neither a storage asset nor a location name is present, or the name is empty, the
        // "not assigned" text is shown instead.
        if (TextUtils.isEmpty(findViewById<AppCompatTextView>(R.id.toLocationContent).text)) {
            findViewById<AppCompatTextView>(R.id.toLocationContent).text = getString(R.string.transfer_confirmation_not_assigned)
        }

        findViewById<AppCompatImageView>(R.id.toLocationIcon).setOnClickListener(ToLocationClickListener(this))

        // Unlike the return dates on the rows, the transfer date is formatted with a null
        // timezone.
        findViewById<AppCompatTextView>(R.id.transferDateContent).text =
                formatDateLocalized(dataModel.transferDate, null)

        findViewById<TextButton>(R.id.confirmButton).setOnClickListener(SubmitTransferClickListener(this))

        // On subscribing, the enabler receives the current value of validitySubject at once, which
        // is the default false unless something has already been pushed.
        disposables.add(validitySubject.subscribe(ConfirmButtonEnabler(this)))
        // This runs after the subscription, so it is the last enabled state set during onCreate.
        // isFormValid returning false enables the button.
        findViewById<TextButton>(R.id.confirmButton).isEnabled = !isFormValid()
    }

    override fun onDestroy() {
        // Releases the validity subscription before the activity is torn down, so the enabler no
        // longer receives values.
        disposables.apply {
            dispose()
            clear()
        }
        super.onDestroy()
    }

    companion object
}
