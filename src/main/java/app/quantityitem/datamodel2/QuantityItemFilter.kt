/*
 * Holds one QuantityItemFilterAttribute that Gson reads from the JSON key "response", and bases
 * equality, hashing and the text form on that single value. Every member first marks a slot in a
 * probe array shared through the companion object. That array is fetched once from the JaCoCo
 * offline runtime and then reused.
 */
package app.quantityitem.datamodel2

import com.google.gson.annotations.SerializedName
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class QuantityItemFilter
{
    @SerializedName("response")
    var response: QuantityItemFilterAttribute? = null
        get() {
            `$jacocoInit`()[0] = true
            return field
        }
        // The private setter stops outside code from assigning the field, while Gson still fills
        // it reflectively during parsing.
        private set

    override fun equals(that: Any?): Boolean {
        val `$jacocoInit` = `$jacocoInit`()
        if (this === that) {
            `$jacocoInit`[13] = true
        } else if (that !is QuantityItemFilter) {
            `$jacocoInit`[14] = true
            `$jacocoInit`[18] = true
            return false
        } else {
            // Kotlin's != is null-safe, so two instances whose response is null count as equal.
            if (response != that.response) {
                `$jacocoInit`[15] = true
                `$jacocoInit`[18] = true
                return false
            }
            `$jacocoInit`[16] = true
        }
        `$jacocoInit`[17] = true
        return true
    }

    override fun hashCode(): Int {
        val `$jacocoInit` = `$jacocoInit`()
        // The value is copied to a local so the null check smart-casts; null hashes to 0, which
        // agrees with equals.
        val response = response
        val result = if (response != null) {
            `$jacocoInit`[10] = true
            response.hashCode()
        } else {
            `$jacocoInit`[11] = true
            0
        }
        `$jacocoInit`[12] = true
        return result
    }

    override fun toString(): String {
        val `$jacocoInit` = `$jacocoInit`()
        val string = "QuantityItemFilterResponse(response=" + response + ')'
        `$jacocoInit`[9] = true
        return string
    }

    companion object {
        // Coverage probes, created lazily and shared by all instances
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            var probes = `$jacocoData`
            // Only the first call asks the runtime for the 19-slot array; later calls reuse the
            // cached one.
            if (probes == null) {
                probes = Offline.getProbes(-946556682541669590L,
                    "com/am/shared/qi/quantityitem/model/service/datamodel/QuantityItemFilterResponse",
                    19)
                `$jacocoData` = probes
            }
            return probes!!
        }
    }
}
