/*
 * Shows one asset's header details and its list of transfers, all taken from a
 * ParcelableAssetTransferHistory that arrives in the launching Intent under TRANSFER_HISTORY.
 * onCreate first gets an image loader from the application's component and then reads the extra.
 * It fills each header view through setTextOrHide, so any empty value hides its view instead of
 * showing a blank line. Last, it sets up the RecyclerView with a TransferHistoryAdapter. Callers
 * should go through start(), which puts the model under the same key that onCreate reads back.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.AppContextHolder
import asset.details.transfer.ParcelableAssetTransferHistory
import app.assetdetails.presentation.ui.TransferHistoryAdapter
import app.di.AppComponent
import app.base.view.BaseActivity
import toolbar.ui.setBackButtonDefaults
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_asset_transfer_history.*

class AssetTransferHistoryActivity: BaseActivity() {

    // Must be assigned in onCreate before the image load below, because accessing a lateinit
    // property before assignment throws.
    private lateinit var picasso : Picasso
    private var transferModel: ParcelableAssetTransferHistory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asset_transfer_history)


        val application = applicationContext as LandaliaApplication
        val appContextHolder = AppContextHolder(this@AssetTransferHistoryActivity)
        // A new loader is taken from the component's provider on every onCreate and kept only in
        // the picasso field.
        val assetImageManagerPresenter = (application.appComponent as AppComponent)
            .imageLoaderProvider.get()
        picasso = assetImageManagerPresenter


        simpleActionBar.setBackButtonDefaults(R.string.asset_transfer_history_title)

        // Returns null when the extra is absent. The let block is then skipped, so header views
        // keep their layout state and the list below is empty.
        transferModel = intent.getParcelableExtra(TRANSFER_HISTORY)

        // bind data to views
        transferModel?.let {

            assetImage.apply {
                // The same placeholder drawable is shown while loading and when the load fails,
                // including for a null URL.
                picasso.load(it.imageUrl).placeholder(R.drawable.ic_placeholder_tool).error(R.drawable.ic_placeholder_tool).into(this)
            }

            //Display model and manufacturer
            val displayNameText = StringBuilder()
            // Builds the name as manufacturer then model. With manufacturer "Acme" and no model,
            // "Acme " is trimmed to "Acme". With neither, the text is empty and the view is
            // hidden.
            if (it.manufacturerName != null)
                displayNameText.append(it.manufacturerName).append(" ")

            if (it.modelName != null)
                displayNameText.append(it.modelName)

            displayName.setTextOrHide(displayNameText.toString().trim())

            //Display asset name
            assetName.setTextOrHide(it.name)

            //display asset status
            statusText.applyStatus(
                it.assetStatus?.statusCode,
                it.assetStatus?.statusValue)

            //display inventory number, scan number and scan type
            val scanInfo = getString(R.string.text_scan_type)
            val scanBuilder = StringBuilder()
            with(scanBuilder){
                // A scan code is shown only when both code and type are non-empty, e.g. "SC1 (QR)
                // " followed by the scan-type label and the inventory number. Otherwise only the
                // inventory number appears, even if a code exists without a type.
                if (!TextUtils.isEmpty(it.scanCode) && !TextUtils.isEmpty(it.scanCodeType)) {
                    append(it.scanCode)
                    append(" (").append(it.scanCodeType).append(") ")

                    if (!TextUtils.isEmpty(it.inventoryNumber)) {
                        append(scanInfo)
                        append(" ")
                        append(it.inventoryNumber)

                    }
                } else {
                    if (!TextUtils.isEmpty(it.inventoryNumber)) {
                        append(it.inventoryNumber)
                    }
                }
            }
            // The trim removes the trailing space left after ") " when there is no inventory
            // number.
            scanCodeDetails.setTextOrHide(scanBuilder.toString().trim())

            //display current location
            locationDetails.setTextOrHide(it.currentLocation)

            //display current user
            userDetails.setTextOrHide(it.inventoryWorker)

            //display number of transfer
            transferNumberText.setTextOrHide(getString(R.string.asset_transfer_history_count, it.parcelableAssetTransferHistoryList.totalRecords))
        }

        //display the transfer history list
        transferHistoryList.apply {
            // A missing model or list falls back to an empty list. toMutableList hands the adapter
            // a new mutable list.
            adapter = TransferHistoryAdapter(this@AssetTransferHistoryActivity, (transferModel?.parcelableAssetTransferHistoryList
                ?.assetTransferHistories ?: listOf()).toMutableList())
            addItemDecoration(DividerItemDecoration(this@AssetTransferHistoryActivity, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    // TextUtils.isEmpty treats null and "" alike. A whitespace-only string still counts as text
    // and is shown. A hidden view keeps its previous text.
    private fun TextView.setTextOrHide(text: String?) {
        if (!TextUtils.isEmpty(text)) {
            this.text = text
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    companion object {

        fun start(activity: Activity, model: ParcelableAssetTransferHistory) {
            activity.startActivity(
                Intent(activity, AssetTransferHistoryActivity::class.java)
                    .putExtra(TRANSFER_HISTORY, model)
            )
        }

        /**
         * The key is shared by start() and onCreate, so both must keep using this constant.
         */
        const val TRANSFER_HISTORY = "transfer_history"
    }
}
