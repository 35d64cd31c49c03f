/*
 * Carries a single gateway-offline alert detail model, which cannot be null.
 */
package app.alert.action

import alert.model.GatewayOfflineAlertItemDetail

data class ShowGatewayOfflineAlertDetailInfo(val gatewayOfflineAlertItemDetail: GatewayOfflineAlertItemDetail): AlertAction()
