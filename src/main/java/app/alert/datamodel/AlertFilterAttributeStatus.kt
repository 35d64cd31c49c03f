/*
 * Pairs a nullable code with a nullable value for filter status and type lists. Both fields are
 * mutable, so an instance's equals and hashCode change if either is reassigned, which matters
 * while it sits in a hashed collection.
 */
package app.alert.datamodel

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

data class AlertFilterAttributeStatus(var code: String?, var value: String?) {
    companion object {
        private var `$jacocoData`: BooleanArray? = null

        // Coverage probe array, fetched once and cached.
        private fun `$jacocoInit`(): BooleanArray {
            var probes = `$jacocoData`
            if (probes == null) {
                probes = Offline.getProbes(2701459088782777243L, "com/am/shared/alert/domain/datamodel/AlertFilterAttributeStatus", 26)
                `$jacocoData` = probes
            }
            return probes!!
        }
    }

    init {
        var `$probes` = Companion.`$jacocoInit`()

        `$probes`[4] = true
    }
}
