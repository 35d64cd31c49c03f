/*
 * Defines a throwable that carries an optional set of validation errors, which is null when it is
 * built with no arguments. It overrides none of equals, hashCode or toString, so instances compare
 * by identity. Both constructors get the shared probe array from jacocoInit and flag their slots.
 */
package app.errors2

import app.assets.errors.ValidationError
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class QuantityItemErrorsException : Throwable {
    @JvmField
    val errors: Set<ValidationError>?

    constructor() : super() {
        val probes = jacocoInit()
        probes[3] = true
        probes[4] = true
        // The errors val must be assigned in each constructor, and here it stays null.
        errors = null
        probes[1] = true
        probes[5] = true
        probes[6] = true
    }

    constructor(errors: Set<ValidationError>?) : super() {
        val probes = jacocoInit()
        this.errors = errors
        probes[1] = true
    }

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        // Coverage probes for this class, fetched once and cached.
        @JvmStatic
        fun jacocoInit(): BooleanArray {
            var probes = `$jacocoData`
            if (probes == null) {
                probes = Offline.getProbes(
                    1410716284779040270L,
                    "com/example/shared/addqty/model/service/exception/AddEditQuantityItemRequestFailedException",
                    7
                )
                `$jacocoData` = probes
            }
            // The value is non-null on both branches, so the !! cannot throw.
            return probes!!
        }
    }
}
