package app.transferview.detail.viewmodel

import app.transfer.model.TransferSuccessResponse
import featuretoggles.model.FeatureToggle
import transfer.datamodel.TransferRequestDataModel
import z.b.t

/**
 * Implemented by TransferSubmitViewModel, which maps data models to TransferRequest.
 */
interface TransferSubmitContract  {

    fun submitTransfer(transferRequest: TransferRequestDataModel): t<TransferSuccessResponse>

    fun getFeatureToggles(): t<FeatureToggle>
}
