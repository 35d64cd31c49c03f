/*
 * Serves as the view for adding one asset to the transfer cart from the details screen. Loading
 * hides the main layout. An error shows it again and picks a message by error type, while the end
 * of loading logs an event and shows the added-to-cart alert.
 */
package asset.details.ui

import lorvaza.view.AddAssetToTransferView
import app.exceptions.AssetAlreadyAddedException
import app.exceptions.TransferCartLimitException
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity
import feature.fenmevel.datamodel.TransferAssetModel

class TransferCartListener(val activity: AssetDetailsActivity, val cartItem: TransferAssetModel):
    AddAssetToTransferView {
      override fun showLoading() {
          activity.hideMainLayout()
      }

      override fun showError(error: Throwable) {
          activity.showMainLayout()
          // A duplicate asset gets the alert dialog, while a full cart or any other error gets a
          // snackbar on the content view.
          when (error) {
              is AssetAlreadyAddedException -> {
                  activity.showAddedToCartAlert(R.string.asset_already_transfer_cart_text)
              }
              is TransferCartLimitException -> {
                  activity.snackBarView.showIfNotEmpty(
                          activity.findViewById(android.R.id.content),
                          activity.getString(R.string.add_to_transfer_failed_limit_msg)
                  )
              }
              else -> {
                  activity.snackBarView.showIfNotEmpty(
                          activity.findViewById(android.R.id.content),
                          activity.getString(R.string.add_to_transfer_failed_msg)
                  )
              }
          }
      }

      override fun hideLoading() {
          activity.trackEvent("add_to_transfer_cart_via_asset_detail")
          activity.showAddedToCartAlert(R.string.asset_added_transfer_cart_alert_text)
      }

      /**
       * The cart request always carries just this one asset.
       */
      override fun getAssetList(): List<TransferAssetModel> {
          return listOf(cartItem)
      }

  }
