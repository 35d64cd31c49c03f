/*
 * Carries a single non-null replacement brand asset alert detail model.
 */
package app.alert.action

import alert.model.ReplacementBrandAssetAlertItemDetail

data class ShowReplacementBrandAssetAlertDetailInfo(val replacementBrandAssetAlertItemDetail: ReplacementBrandAssetAlertItemDetail): AlertAction()
