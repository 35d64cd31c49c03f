/*
 * Bundles a page of alert items with the overall count of alerts.
 */
package alert.model

data class AlertItemList(
    val alertParcelableItems: List<AlertParcelableItem>,
    val totalAlertCount: Int
)
