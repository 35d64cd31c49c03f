/*
 * Carries an ownership alert detail that, unlike its sibling actions, may be null.
 */
package app.alert.action

import alert.model.OwnershipAlertItemDetail

data class ShowOwnershipAlertDetailInfo(val ownershipAlertDetail: OwnershipAlertItemDetail?): AlertAction()
