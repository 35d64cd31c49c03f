/*
 * Holds one alert's summary: its id, a name and a date already held as text, plus its type and
 * status models. Equality covers all five fields, so two alerts with the same id but different
 * statuses are not equal.
 */
package app.alert.datamodel

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

data class AlertModel(val alertId: Int, val displayName: String, val displayDate: String, val alertTypeModel: AlertTypeModel, val alertStatusModel: AlertStatusModel) {
    companion object {
        private var `$jacocoData`: BooleanArray? = null

        // Coverage probe array, fetched once and cached.
        private fun `$jacocoInit`(): BooleanArray {
            var probes = `$jacocoData`
            if (probes == null) {
                probes = Offline.getProbes(4086409531489257395L, "com/am/shared/alert/domain/datamodel/AlertModel", 44)
                `$jacocoData` = probes
            }
            return probes!!
        }
    }

    init {
        var `$probes` = Companion.`$jacocoInit`()

        `$probes`[5] = true
        `$probes`[6] = true
    }
}
