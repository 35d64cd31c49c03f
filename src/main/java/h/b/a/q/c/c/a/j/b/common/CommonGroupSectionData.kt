/*
 * Holds the title text and drawable resource id for a generic section header, which
 * CommonGroupViewHolder reads when binding. equals, hashCode and toString are written out by hand.
 * This gives value semantics over both fields, in the manner of a data class. Each of these
 * methods also records coverage flags in the shared probe array.
 */
package h.b.a.q.c.c.a.j.b.common

import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import quantityitem.detail.adapter.section.SectionItem

/**
 * Both fields are read-only, so a hash taken once stays valid while the object sits in a
 * hash-based collection.
 */
class CommonGroupSectionData(val title: String, val resIconId: Int) : SectionItem {
    init {
        val probes = probeFlags()
        probes[2] = true
        probes[3] = true
    }
    /**
     * For example, the title "Details" and id 5 print as CommonGroupSectionData(title=Details,
     * resIconId=5).
     */
    override fun toString(): String {
        val probes = probeFlags()
        return StringBuilder()
            .append("CommonGroupSectionData(title=").append(title).append(", resIconId=")
            .append(resIconId).append(")").also { probes[12] = true }.toString()
    }

    /**
     * Computed as title hash * 31 + resIconId. For example, a title hashing to 10 with id 7 gives
     * 317. Objects equal under equals share this value because both methods use the same two
     * fields.
     */
    override fun hashCode(): Int {
        val probes = probeFlags()
        return (if (title != null) title.hashCode().also { probes[13] = true }
        else 0.also { probes[14] = true }).also { probes[15] = true } * 31 + resIconId
    }

    /**
     * Two objects are equal when they are the same instance, or another CommonGroupSectionData
     * with the same title text and icon id. Null and other types are unequal.
     */
    override fun equals(other: Any?): Boolean {
        val probes = probeFlags()
        when {
            // Identity skips the field comparison and falls through to return true.
            this === other -> probes[16] = true
            other !is CommonGroupSectionData -> {
                probes[17] = true; return false.also {probes[22] = true }
            }
            title != other.title -> {
                probes[18] = true; return false.also { probes[22] = true }
            }
            resIconId != other.resIconId -> {
                probes[19] = true; return false.also { probes[22] = true }
            }
            else -> {
                probes[20] = true
            }
        }
        probes[21] = true
        return true
    }

    companion object {
        @Transient internal var `$jacocoData`: BooleanArray? = null

        // Returns this class's coverage probe array, fetching it on first use.
        fun probeFlags(): BooleanArray {
            var jacocoInit = `$jacocoData`
            return if (jacocoInit != null) jacocoInit!! else run {
                jacocoInit = Offline.getProbes(
                    -9139018641243443796L,
                    "com/am/feature/quantityitem/zalravel/presentation/view/adapter/section/common/CommonGroupSectionData",
                    23
                )
                `$jacocoData` = jacocoInit
                jacocoInit!!
            }
        }
    }
}
