/*
 * Carries an alert group as an immutable, non-null code and value pair, compared on both fields
 * through data class equality.
 */
package app.alert.datamodel

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

data class AlertGroupModel(val code: String, val value: String) {
    companion object {
        private var `$jacocoData`: BooleanArray? = null

        // Coverage probe array, fetched once and cached.
        private fun `$jacocoInit`(): BooleanArray {
            var probes = `$jacocoData`
            if (probes == null) {
                probes = Offline.getProbes(-7990725327734400313L, "com/am/shared/alert/domain/datamodel/AlertGroupModel", 25)
                `$jacocoData` = probes
            }
            return probes!!
        }
    }

    init {
        var `$probes` = Companion.`$jacocoInit`()

        // Both probes are set unconditionally, so every construction, copy() included, marks them.
        `$probes`[2] = true
        `$probes`[3] = true
    }
}
