/*
 * Specializes the alert detail for an alert tied to a worker. It adds the worker's id, name, badge
 * and designation and a certificate's name, description and expiry date to the fields the sealed
 * base requires. Construction runs the base initializer first, then this class's probes, and
 * equality and copy() cover every constructor field, base overrides included.
 */
package app.alert.datamodel

import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import java.util.Date

/**
 * workerId, workerName and the base's id, type, status and group cannot be null, while every
 * certificate field may be absent.
 */
data class WorkerAlertDetailModel(val certificateDescription: String?, val certificateExpiryDate: Date?, val certificateName: String?, val workerBadgeId: String?, val workerDesignation: String?, val workerId: Int, val workerName: String, override val id: Int, override val alertType: AlertTypeModel, override val alertStatus: AlertStatusModel, override val alertGroup: AlertGroupModel, override val alertGeneratedDate: Date?, override val numOfDays: String?, override val alertName: String?, override val dismissedBy: String?) : AlertDetailModel() {
    companion object {
        private var `$jacocoData`: BooleanArray? = null

        // Coverage probe array, fetched once and cached.
        private fun `$jacocoInit`(): BooleanArray {
            var probes = `$jacocoData`
            if (probes == null) {
                probes = Offline.getProbes(-8514565341022435194L, "com/am/shared/alert/domain/datamodel/WorkerAlertDetailModel", 112)
                `$jacocoData` = probes
            }
            return probes!!
        }
    }

    init {
        var `$probes` = Companion.`$jacocoInit`()

        `$probes`[15] = true
        `$probes`[16] = true
    }
}
