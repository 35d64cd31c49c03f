/*
 * Wraps one nullable image URL as a section item for the image header. Its hand-written equals,
 * hashCode and toString compare and print only that URL. Each of these methods also marks flags in
 * the class's shared coverage probe array.
 */
package h.b.a.q.c.c.a.j.b.image

import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import quantityitem.detail.adapter.section.SectionItem

/**
 * imageUrl may be null. In that case ImageGroupViewHolder does not open the viewer on tap.
 */
class ImageData(val imageUrl: String?) : SectionItem {
    init {
        val probes = probeFlags()
        probes[1] = true
    }

    override fun toString(): String {
        val probes = probeFlags()
        // A null URL prints as ImageData(imageUrl=null).
        return StringBuilder()
            .append("ImageData(imageUrl=").append(imageUrl).append(")")
            .also { probes[7] = true }.toString()
    }

    /**
     * A null URL hashes to 0; otherwise the string's hash is used. This matches equals, which
     * treats two null URLs as equal.
     */
    override fun hashCode(): Int {
        val probes = probeFlags()
        return (if (imageUrl != null) imageUrl.hashCode().also { probes[8] = true }
        else 0.also { probes[9] = true }).also { probes[10] = true }
    }

    /**
     * Kotlin's != on String? compares content, so two instances holding the same URL text are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        val probes = probeFlags()
        when {
            this === other -> probes[11] = true
            other !is ImageData -> {
                probes[12] = true; return false.also { probes[16] = true }
            }
            imageUrl != other.imageUrl -> {
                probes[13] = true; return false.also { probes[16] = true }
            }
            else -> {
                probes[14] = true
            }
        }
        probes[15] = true
        return true
    }

    companion object {
        @Transient internal var `$jacocoData`: BooleanArray? = null

        // Returns this class's coverage probe array, fetching it on first use.
        fun probeFlags(): BooleanArray {
            var jacocoInit = `$jacocoData`
            return if (jacocoInit != null) jacocoInit!! else run {
                jacocoInit = Offline.getProbes(
                    -2347570759417038106L,
                    "com/am/feature/quantityitem/zalravel/presentation/view/adapter/section/image/ImageData",
                    17
                )
                `$jacocoData` = jacocoInit
                jacocoInit!!
            }
        }
    }
}
