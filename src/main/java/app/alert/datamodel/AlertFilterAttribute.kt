/*
 * Holds alert filter criteria as mutable nullable lists: manufacturer names, models, statuses,
 * alert names and types, with statuses and types given as code/value pairs. The initializer
 * records a coverage probe on each construction.
 */
package app.alert.datamodel

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

data class AlertFilterAttribute(var manufacturerName: List<String>?, var model: List<String>?, var alertStatus: List<AlertFilterAttributeStatus>?, var alertName: List<String>?, var alertType: List<AlertFilterAttributeStatus>?) {
    companion object {
        private var `$jacocoData`: BooleanArray? = null

        // Coverage probe array, fetched once and cached.
        private fun `$jacocoInit`(): BooleanArray {
            var probes = `$jacocoData`
            if (probes == null) {
                probes = Offline.getProbes(-1078255362504319345L, "com/am/shared/alert/domain/datamodel/AlertFilterAttribute", 50)
                `$jacocoData` = probes
            }
            return probes!!
        }
    }

    init {
        val `$probes` = Companion.`$jacocoInit`()

        // Marked on every instance, including copies made by copy().
        `$probes`[10] = true
    }
}
