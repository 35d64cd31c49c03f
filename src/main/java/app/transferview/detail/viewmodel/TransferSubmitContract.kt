/*
 * Defines the two asynchronous operations a transfer-submit view model offers: submitting a
 * transfer request and fetching feature toggles.
 */
package app.transferview.detail.viewmodel

import app.transfer.model.TransferSuccessResponse
import featuretoggles.model.FeatureToggle
import transfer.datamodel.TransferRequestDataModel
import io.reactivex.Single

interface TransferSubmitContract  {

    fun submitTransfer(transferRequest: TransferRequestDataModel): Single<TransferSuccessResponse>

    fun getFeatureToggles(): Single<FeatureToggle>
}
