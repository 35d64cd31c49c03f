/*
 * Carries a single non-null quantity item stock alert detail model.
 */
package app.alert.action

import alert.model.QuantityItemStockAlertItemDetail

data class ShowQuantityItemStockAlertDetailInfo(val quantityItemStockAlertItemDetail: QuantityItemStockAlertItemDetail): AlertAction()
