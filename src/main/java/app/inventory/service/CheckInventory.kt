/*
 * Contract for posting a check-inventory report, which completes without a value, and for reading
 * whether check inventory is permitted.
 */
package app.inventory.service

import app.inventory.datamodel.CheckInventorySendReportSubmitRequest
import io.reactivex.Completable
import io.reactivex.Single

interface CheckInventory {
    fun sendCheckInventoryReport(checkInventorySendReportSubmitRequest: CheckInventorySendReportSubmitRequest): Completable
    fun getCheckInventoryPermission(): Single<Boolean>
}
