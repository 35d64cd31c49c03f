/*
 * Holds the onboarding record of one tag as twelve read-only fields, eleven nullable strings and a
 * migrated flag, and gives it value semantics. equals, hashCode and toString each cover every
 * field, so two instances with the same contents compare equal and hash alike. The companion
 * fetches a JaCoCo coverage probe array for the class on first use and caches it.
 */
package feature.tags.domain.datamodel

import java.util.Locale
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import java.util.Objects

class TagOnBoardedInfo(
    val tagId: String?,
    val bleTagId: String?,
    val deviceId: String?,
    val ffe: String?,
    val vfe: String?,
    val status: String?,
    val tenantId: String?,
    val iotRegistrationStatus: String?,
    val registeredDate: String?,
    val statusUpdateTime: String?,
    val errorMsg: String?,
    val migrated: Boolean
) {
    /**
     * Uses Locale.ENGLISH so the output does not vary with the device locale. Null fields print as
     * the text null, and tagId is labelled id. For example, migrated false prints as
     * migrated=false.
     */
    override fun toString(): String {
        var format = String.format(
            Locale.ENGLISH,
            "TagOnBoardedInfo(id=%s, bleTagId=%s, deviceId=%s, ffe=%s, vfe=%s, status=%s, " +
                    "tenantId=%s" +
                    ", iotRegistrationStatus=%s, registeredDate=%s, statusUpdateTime=%s, " +
                    "errorMsg=%s, migrated=%b)",
            tagId,
            bleTagId,
            deviceId,
            ffe,
            vfe,
            status,
            tenantId,
            iotRegistrationStatus,
            registeredDate,
            statusUpdateTime,
            errorMsg,
            migrated
        )
        return format
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Instances of any other type, and null, end up here and return false.
        if (other !is TagOnBoardedInfo) {
            return false
        }
        // Objects.equals treats two nulls as equal and never calls equals on a null field, so any
        // mix of null fields compares without throwing; the flag is compared last.
        return Objects.equals(tagId, other.tagId) &&
                Objects.equals(bleTagId, other.bleTagId) &&
                Objects.equals(deviceId, other.deviceId) &&
                Objects.equals(ffe, other.ffe) &&
                Objects.equals(vfe, other.vfe) &&
                Objects.equals(status, other.status) &&
                Objects.equals(tenantId, other.tenantId) &&
                Objects.equals(
                    iotRegistrationStatus,
                    other.iotRegistrationStatus
                ) &&
                Objects.equals(
                    registeredDate,
                    other.registeredDate
                ) &&
                Objects.equals(
                    statusUpdateTime,
                    other.statusUpdateTime
                ) &&
                Objects.equals(errorMsg, other.errorMsg) &&
                migrated == other.migrated
    }

    /**
     * Folds each field into the result as result*31 + fieldHash, using 0 for a null field and 1 or
     * 0 for migrated, in the same field order equals checks; Int overflow wraps silently. Example:
     * all strings null and migrated true stays 0 through every step, then 0*31+1 gives 1.
     */
    override fun hashCode(): Int {
        var result = tagId?.hashCode() ?: 0
        result = result * 31 + (bleTagId?.hashCode() ?: 0)
        result = result * 31 + (deviceId?.hashCode() ?: 0)
        result = result * 31 + (ffe?.hashCode() ?: 0)
        result = result * 31 + (vfe?.hashCode() ?: 0)
        result = result * 31 + (status?.hashCode() ?: 0)
        result = result * 31 + (tenantId?.hashCode() ?: 0)
        result = result * 31 + (iotRegistrationStatus?.hashCode() ?: 0)
        result = result * 31 + (registeredDate?.hashCode() ?: 0)
        result = result * 31 + (statusUpdateTime?.hashCode() ?: 0)
        result = result * 31 + (errorMsg?.hashCode() ?: 0)
        result = result * 31 + if (migrated) 1 else 0
        return result
    }

    companion object {
        /**
         * Cached probe array; null until probes() first runs.
         */
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /** Coverage probes of this class, read by the repository that maps it. */
        @JvmStatic
        fun probes(): BooleanArray {
            // On the first call this asks Offline.getProbes, passing the hash of the class-name
            // string as id, that string as name and the given probe count. It stores the result so
            // later calls return the same array.
            return `$jacocoData` ?: Offline.getProbes("com/am/feature/tags/domain/datamodel/TagOnBoardedInfo".hashCode().toLong(),
                "com/am/feature/tags/domain/datamodel/TagOnBoardedInfo", 12).also { `$jacocoData` = it }
        }
    }
}
