/*
 * Carries a single non-null service alert detail model as its payload.
 */
package app.alert.action

import alert.model.ServiceAlertItemDetail

data class ShowServiceAlertDetailInfo(val serviceAlertItemDetail: ServiceAlertItemDetail): AlertAction()
