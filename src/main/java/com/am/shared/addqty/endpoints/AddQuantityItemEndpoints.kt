/*
 * Carries three endpoint addresses and a debug flag as mutable properties, each set from its
 * constructor parameter in init. toString, equals and hashCode all cover the same four properties,
 * so two instances are equal exactly when every URL and the flag match. Because the properties are
 * var, reassigning one after an instance has been stored as a hash key changes its hash.
 */
package com.am.shared.addqty.endpoints

class AddQuantityItemEndpoints(addQtyItemUrl: String, addAllocationUrl: String, documentUrl: String, isDebugOn: Boolean) {
    var addQtyItemUrl: String
    var addAllocationUrl: String
    var documentUrl: String
    var isDebugOn: Boolean

    /**
     * The constructor parameters share the property names, so the this. qualifier is what makes
     * each assignment target the property rather than the parameter.
     */
    init {
        this.addQtyItemUrl = addQtyItemUrl
        this.addAllocationUrl = addAllocationUrl
        this.documentUrl = documentUrl
        this.isDebugOn = isDebugOn
    }

    override fun toString(): String {
        return buildString {
            append("BelriTraEndpoints")
            append("(addQtyItemUrl=$addQtyItemUrl")
            append(", addAllocationUrl=$addAllocationUrl")
            append(", documentUrl=$documentUrl")
            append(", isDebugOn=$isDebugOn)")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddQuantityItemEndpoints) return false
        if (addQtyItemUrl != other.addQtyItemUrl) return false
        if (addAllocationUrl != other.addAllocationUrl) return false
        if (documentUrl != other.documentUrl) return false
        if (isDebugOn != other.isDebugOn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = addQtyItemUrl.hashCode()
        result = 31 * result + addAllocationUrl.hashCode()
        result = 31 * result + documentUrl.hashCode()
        // After multiplying the running total by 31, the flag adds 1 when true and 0 when false.
        result = 31 * result + (if (isDebugOn) 1 else 0)
        return result
    }

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /** Coverage probes of this class, created on first use. */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray = `$jacocoData` ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-2474370059273721748L,
            "com/am/shared/addqty/endpoints/BelriTraEndpoints", 20).also { `$jacocoData` = it }
    }
}
