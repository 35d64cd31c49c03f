/*
 * Fills the asset detail screen from one AssetDetailItem delivered by an RxJava Single, and closes
 * the screen if loading fails. On success it shows the detail layout, loads the image or hides its
 * section, and writes each text field through setTextAndVisibility. It then fills the date and
 * number fields of each owned, fleet, rented and loaned detail block that is non-null. Next it
 * wires the confirm button to return the item, and hides the progress bar last. On error it hides
 * the progress bar, toasts the exception message and finishes the activity.
 */
package app.quabenia.listeners

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import app.extensions.formatDate
import app.asset.datamodel.AssetDetailItem

import com.am.feature.quabenia.presentation.view.QuabeNiaDetailActivity
import com.am.ui.design.button.TextButton
import com.am.ui.design.labelvalue.LabelValueCustomView
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso

import io.reactivex.observers.DisposableSingleObserver

/**
 * Keeps a reference to the activity while subscribed; as a Single observer it gets at most one of
 * onSuccess or onError.
 */
class AssetDetailObserver(
        private val activity: QuabeNiaDetailActivity
) : DisposableSingleObserver<AssetDetailItem>() {

    override fun onSuccess(item: AssetDetailItem) {
        // The lookups here use !!, so a view id missing from the inflated layout throws instead of
        // being skipped.
        activity.findViewById<RelativeLayout>(R.id.quabeNiaDetailLayout)!!.visibility = View.VISIBLE
        val assetImageUrl = item.imageUrl
        val hasAssetTemplate = item.assetTemplateExist
        // hide the image section when there is no image url
        if (TextUtils.isEmpty(assetImageUrl)) {
            activity.findViewById<AppCompatTextView>(R.id.tvImageTitle)!!.visibility = View.GONE
            activity.findViewById<AppCompatImageView>(R.id.ivImage)!!.visibility = View.GONE
        } else {
            activity.findViewById<AppCompatTextView>(R.id.tvImageTitle)!!.visibility = View.VISIBLE
            activity.findViewById<AppCompatImageView>(R.id.ivImage)!!.visibility = View.VISIBLE
            // use picasso instance for corresponding template
            val picasso = if (hasAssetTemplate) activity.authenticatedPicasso else Picasso.get()
            // Error and placeholder use the same drawable, so a failed load looks the same as one
            // still in progress.
            val request = picasso.load(assetImageUrl)
            request.error(R.drawable.ic_placeholder_tool)
            request.placeholder(R.drawable.ic_placeholder_tool)
            request.noFade()
            // fit() sizes the image to the ImageView's bounds, which Picasso waits for until the
            // view has been measured.
            request.fit()
            // A null callback means a load success or failure is not reported back to this
            // observer.
            request.into(activity.findViewById<AppCompatImageView>(R.id.ivImage), null)
        }
        activity.findViewById<LabelValueCustomView>(R.id.tvManufacturer)!!.setTextAndVisibility(item.manufacturer)
        activity.findViewById<LabelValueCustomView>(R.id.tvModel)!!.setTextAndVisibility(item.model)
        activity.findViewById<LabelValueCustomView>(R.id.tvDescription)!!.setTextAndVisibility(item.description)
        activity.findViewById<LabelValueCustomView>(R.id.tvSerialNumber)!!.setTextAndVisibility(item.serialNumber)
        activity.findViewById<LabelValueSubTitleCustomView>(R.id.tvPreviousSerialNumber)!!
                .setTextAndVisibility(item.previousSerialNumber)
        activity.findViewById<LabelValueCustomView>(R.id.tvScanCode)!!.setTextAndVisibility(item.scanCode)
        activity.findViewById<LabelValueCustomView>(R.id.tvOwnershipType)!!
                .setTextAndVisibility(item.ownerShipType.value)
        activity.findViewById<LabelValueCustomView>(R.id.tvAssetGroup)!!.setTextAndVisibility(item.defaultGroupName)
        activity.findViewById<LabelValueCustomView>(R.id.tvCodeCost)!!.setTextAndVisibility(item.costCode)
        activity.findViewById<LabelValueCustomView>(R.id.tvVendor)!!.setTextAndVisibility(item.vendor)

        val ownedDetails = item.ownedAssetDetails
        // When a detail block is null, no branch touches its views, so they keep whatever
        // visibility and text the layout gave them.
        if (ownedDetails != null) {
            activity.findViewById<LabelValueCustomView>(R.id.tvPurchaseDate)!!
                    .setTextAndVisibility(ownedDetails.purchaseDate?.formatDate())
            activity.findViewById<LabelValueCustomView>(R.id.tvPurchaseOrderNumber)!!
                    .setTextAndVisibility(ownedDetails.purchaseOrderNumber)
            activity.findViewById<LabelValueCustomView>(R.id.tvWarrantyExpirationDate)!!
                    .setTextAndVisibility(ownedDetails.warrantyExpirationDate?.formatDate())
        }

        val fleetDetails = item.fleetAssetDetails
        if (fleetDetails != null) {
            activity.findViewById<LabelValueCustomView>(R.id.tvFleetDeliveryDate)!!
                    .setTextAndVisibility(fleetDetails.deliveryDate?.formatDate())
            activity.findViewById<LabelValueCustomView>(R.id.tvFleetExchangeOrWarrantyDate)!!
                    .setTextAndVisibility(fleetDetails.exchangeOrWarrantyDate?.formatDate())
            activity.findViewById<LabelValueCustomView>(R.id.tvFleetInvNo)!!
                    .setTextAndVisibility(fleetDetails.inventoryNumber)
            activity.findViewById<LabelValueCustomView>(R.id.tvFleetOrgRefNo)!!
                    .setTextAndVisibility(fleetDetails.organizationReferenceNumber)
            activity.findViewById<LabelValueCustomView>(R.id.tvFleetCostCenter)!!
                    .setTextAndVisibility(fleetDetails.costCenter)
            // This is the same tvPurchaseOrderNumber view the owned block writes, so when both
            // blocks are present the fleet value is the one left showing, because it runs later.
            activity.findViewById<LabelValueCustomView>(R.id.tvPurchaseOrderNumber)!!
                    .setTextAndVisibility(fleetDetails.purchaseOrderNumber)
        }

        val rentedDetail = item.rentedAssetDetails
        if (rentedDetail != null) {
            activity.findViewById<LabelValueCustomView>(R.id.tvRentalStartDate)!!
                    .setTextAndVisibility(rentedDetail.startDate?.formatDate())
            activity.findViewById<LabelValueCustomView>(R.id.tvRentalReturnDate)!!
                    .setTextAndVisibility(rentedDetail.returnDate?.formatDate())
        }

        val loanedDetail = item.loanedAssetDetails
        if (loanedDetail != null) {
            activity.findViewById<LabelValueCustomView>(R.id.tvLoanStartDate)!!
                    .setTextAndVisibility(loanedDetail.startDate?.formatDate())
            activity.findViewById<LabelValueCustomView>(R.id.tvLoanEndDate)!!
                    .setTextAndVisibility(loanedDetail.endDate?.formatDate())
        }

        // The listener captures this item, so confirming returns exactly the item that filled the
        // screen.
        activity.findViewById<TextButton>(R.id.btnConfirm)!!.setOnClickListener(ReturnResultClickListener(
                activity = activity,
                tool = item
        ))
        // The progress bar is dismissed only after all views are filled, so it stays up during the
        // whole binding.
        activity.dismissProgressBar()
    }

    override fun onError(e: Throwable) {
        // The progress bar is dismissed before the toast and finish, so it does not outlive the
        // failed screen.
        activity.run {
            dismissProgressBar()
            Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
            finish()
        }
    }

}
