/*
 * Carries a single non-null transfer alert detail model as its payload.
 */
package app.alert.action

import alert.model.TransferAlertItemDetail

data class ShowTransferAlertDetailInfo(val transferAlertItemDetail: TransferAlertItemDetail): AlertAction()
