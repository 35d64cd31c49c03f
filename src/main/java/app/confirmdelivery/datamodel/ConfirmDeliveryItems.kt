/*
 * Wraps the ordered rows of one transfer, as built by ConfirmDeliveryViewModel.
 */
package app.confirmdelivery.datamodel

data class ConfirmDeliveryItems(val items: List<ConfirmDeliveryItem>)
