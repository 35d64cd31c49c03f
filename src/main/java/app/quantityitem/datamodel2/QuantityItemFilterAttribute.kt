/*
 * Carries eight lists of filter values, each parsed by Gson from a JSON array under its serialized
 * key, and each of which may be null or hold null elements. equals walks the eight lists in a
 * fixed order and stops at the first mismatch. hashCode folds the same eight lists with a
 * multiplier of 31. toString prints them under its own labels. Every getter and method marks a
 * slot in one probe array, cached in the companion object after the first lookup through the
 * JaCoCo offline runtime.
 */
package app.quantityitem.datamodel2

import com.google.gson.annotations.SerializedName
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class QuantityItemFilterAttribute
{
    // The JSON key is singular while the property is plural; only the annotation string has to
    // match the payload, so renaming the property does not change parsing.
    @SerializedName("groupName")
    var groupNames: List<String?>? = null
        get() {
            `$jacocoInit`()[0] = true
            return field
        }
        private set
    @SerializedName("manufacturerName")
    var manufacturerNames: List<String?>? = null
        get() {
            `$jacocoInit`()[2] = true
            return field
        }
        private set
    @SerializedName("model")
    var models: List<String?>? = null
        get() {
            `$jacocoInit`()[4] = true
            return field
        }
        private set
    @SerializedName("currentLocationName")
    var currentLocationNames: List<String?>? = null
        get() {
            `$jacocoInit`()[6] = true
            return field
        }
        private set
    @SerializedName("responsibleEmployeeName")
    var responsibleEmployeeNames: List<String?>? = null
        get() {
            `$jacocoInit`()[8] = true
            return field
        }
        private set
    @SerializedName("labelNames")
    var labelNames: List<String?>? = null
        get() {
            `$jacocoInit`()[10] = true
            return field
        }
        private set
    // Unlike the other lists, the elements here are CodeValueResponse objects, so equals and
    // hashCode for this field depend on that class's own equals and hashCode.
    @SerializedName("allocationType")
    var allocationTypes: List<CodeValueResponse?>? = null
        get() {
            `$jacocoInit`()[12] = true
            return field
        }
        private set
    // Unlike canConsume in QuantityItemDetails, these values arrive as strings, not booleans.
    @SerializedName("canConsume")
    var canConsumeValues: List<String?>? = null
        get() {
            `$jacocoInit`()[14] = true
            return field
        }
        private set

    // Lists compare element by element and in order, so the same values in a different order make
    // two filters unequal, and so do an empty list and null.
    override fun equals(that: Any?): Boolean {
        if (this === that) {
            `$jacocoInit`()[61] = true
            `$jacocoInit`()[72] = true
            return true
        } else if (that !is QuantityItemFilterAttribute) {
            `$jacocoInit`()[62] = true
        } else if (groupNames != that.groupNames) {
            `$jacocoInit`()[63] = true
        } else if (manufacturerNames != that.manufacturerNames) {
            `$jacocoInit`()[64] = true
        } else if (models != that.models) {
            `$jacocoInit`()[65] = true
        } else if (currentLocationNames != that.currentLocationNames) {
            `$jacocoInit`()[66] = true
        } else if (responsibleEmployeeNames != that.responsibleEmployeeNames) {
            `$jacocoInit`()[67] = true
        } else if (labelNames != that.labelNames) {
            `$jacocoInit`()[68] = true
        } else if (allocationTypes != that.allocationTypes) {
            `$jacocoInit`()[69] = true
        } else {
            // This point is reached only when the first seven lists all match, so canConsumeValues
            // alone decides the result.
            if (canConsumeValues == that.canConsumeValues) {
                `$jacocoInit`()[71] = true
                `$jacocoInit`()[72] = true
                return true
            }
            `$jacocoInit`()[70] = true
        }
        `$jacocoInit`()[73] = true
        return false
    }

    // A null list contributes 0. For example, with only groupNames set (hash h) and the other
    // seven null, the result is h * 31^7, wrapping silently on Int overflow.
    override fun hashCode(): Int {
        val result = groupNames?.hashCode()?.also {
            `$jacocoInit`()[44] = true
        } ?: run {
            `$jacocoInit`()[45] = true
            0
        }
        // A field added to this fold must also be compared in equals, or two equal objects could
        // hash differently; reordering the fold changes the hash values but not equality.
        var result2 = result * 31 + (manufacturerNames?.hashCode()?.also {
            `$jacocoInit`()[46] = true
        } ?: run {
            `$jacocoInit`()[47] = true
            0
        })
        result2 = result2 * 31 + (models?.hashCode()?.also {
            `$jacocoInit`()[48] = true
        } ?: run {
            `$jacocoInit`()[49] = true
            0
        })
        result2 = result2 * 31 + (currentLocationNames?.hashCode()?.also {
            `$jacocoInit`()[50] = true
        } ?: run {
            `$jacocoInit`()[51] = true
            0
        })
        result2 = result2 * 31 + (responsibleEmployeeNames?.hashCode()?.also {
            `$jacocoInit`()[52] = true
        } ?: run {
            `$jacocoInit`()[53] = true
            0
        })
        result2 = result2 * 31 + (labelNames?.hashCode()?.also {
            `$jacocoInit`()[54] = true
        } ?: run {
            `$jacocoInit`()[55] = true
            0
        })
        result2 = result2 * 31 + (allocationTypes?.hashCode()?.also {
            `$jacocoInit`()[56] = true
        } ?: run {
            `$jacocoInit`()[57] = true
            0
        })
        val result3 = result2 * 31 + (canConsumeValues?.hashCode()?.also {
            `$jacocoInit`()[58] = true
        } ?: run {
            `$jacocoInit`()[59] = true
            0
        })
        `$jacocoInit`()[60] = true
        return result3
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Some labels differ from the JSON keys: manufacturerNames prints as manufacturer and
        // labelNames as label, and a null list prints as null.
        sb.append("QuantityItemFilterAttributeResponse(groupName=")
        sb.append(groupNames)
        sb.append(", manufacturer=")
        sb.append(manufacturerNames)
        sb.append(", model=")
        sb.append(models)
        sb.append(", currentLocationName=")
        sb.append(
            currentLocationNames
        )
        sb.append(", responsibleEmployeeName=")
        sb.append(responsibleEmployeeNames)
        sb.append(", label=")
        sb.append(labelNames)
        sb.append(", allocationType=")
        sb.append(allocationTypes)
        sb.append(", canConsume=")
        sb.append(canConsumeValues)
        sb.append(")")
        val string = sb.toString()
        `$jacocoInit`()[43] = true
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
            // The array has 74 slots, which covers the highest index used, 73 in equals.
            if (probes == null) {
                probes = Offline.getProbes(-8543816426540369561L,
                    "com/am/shared/qi/quantityitem/model/service/datamodel/QuantityItemFilterAttributeResponse",
                    74)
                `$jacocoData` = probes
            }
            return probes!!
        }
    }
}
