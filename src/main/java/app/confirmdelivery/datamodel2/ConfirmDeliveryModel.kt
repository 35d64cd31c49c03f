/*
 * Payload for submitConfirmDelivery, listing the entities whose delivery is confirmed.
 */
package app.confirmdelivery.datamodel2

data class ConfirmDeliveryModel(val confirmDeliveryList: List<ConfirmDeliveryListModel>)
