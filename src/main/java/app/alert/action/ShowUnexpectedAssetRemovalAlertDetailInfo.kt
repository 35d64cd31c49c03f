/*
 * Carries a single non-null unexpected removal asset alert detail model as payload.
 */
package app.alert.action

import alert.model.UnexpectedRemovalAssetAlertItemDetail

data class ShowUnexpectedAssetRemovalAlertDetailInfo(val unexpectedRemovalAssetAlertItemDetail: UnexpectedRemovalAssetAlertItemDetail): AlertAction()
