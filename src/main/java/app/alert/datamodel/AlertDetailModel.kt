/*
 * Declares the sealed base for an alert's detail record. Every subclass must supply a status, id,
 * type and group, plus an optional date, day count, name and dismisser, and building any subclass
 * instance marks a coverage probe here.
 */
package app.alert.datamodel

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

sealed class AlertDetailModel {
    init {
        // The superclass initializer runs before any subclass's, so this probe is set before the
        // subclass's own probes on every construction.
        var `$probes` = Companion.`$jacocoInit`()

        `$probes`[0] = true
    }

    abstract val alertStatus: AlertStatusModel
    abstract val id: Int
    abstract val alertType: AlertTypeModel
    abstract val alertGroup: AlertGroupModel
    abstract val alertGeneratedDate: java.util.Date?
    abstract val numOfDays: String?
    abstract val alertName: String?
    abstract val dismissedBy: String?

    companion object {
        private var `$jacocoData`: BooleanArray? = null

        // Coverage probe array, fetched once and cached.
        private fun `$jacocoInit`(): BooleanArray {
            var probes = `$jacocoData`
            if (probes == null) {
                probes = Offline.getProbes(6287135508461074662L, "com/am/shared/alert/domain/datamodel/AlertDetailModel", 2)
                `$jacocoData` = probes
            }
            // Non-null after the branch above, so the assertion does not throw.
            return probes!!
        }
    }
}
