/*
 * Loaned-asset alert that pairs asset fields and a nullable loanReturnDate with the id, type and
 * status it overrides from Alert.
 */
package app.alert.model

import java.util.Date

data class OwnershipLoanedAlert(
    val assetId: Int,
    val manufacturer: String?,
    val model: String?,
    val assetName: String?,
    val currentLocation: String?,
    val responsibleWorker: String?,
    val loanReturnDate: Date?,

    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus
) : Alert()
