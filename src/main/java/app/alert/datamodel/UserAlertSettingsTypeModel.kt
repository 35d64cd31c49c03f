/*
 * Represents a user alert settings type as an immutable, non-null code and value. It has the same
 * shape as the group model but is a separate data class, so the two never compare equal even when
 * their fields match.
 */
package app.alert.datamodel

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

data class UserAlertSettingsTypeModel(val code: String, val value: String) {
    companion object {
        private var `$jacocoData`: BooleanArray? = null

        // Coverage probe array, fetched once and cached.
        private fun `$jacocoInit`(): BooleanArray {
            var probes = `$jacocoData`
            if (probes == null) {
                probes = Offline.getProbes(5677104710501993831L, "com/am/shared/alert/domain/datamodel/UserAlertSettingsTypeModel", 25)
                `$jacocoData` = probes
            }
            return probes!!
        }
    }

    init {
        var `$probes` = Companion.`$jacocoInit`()

        `$probes`[2] = true
        `$probes`[3] = true
    }
}
