/*
 * Holds an Android Context and an EnvironmentSettings together with constant strings: a properties
 * file name, three lookup keys and a prefix.
 */
package com.am.shared.addqty.endpoints

import android.content.Context
import app.config.EnvironmentSettings

class AddQuantityItemEndpointsConfig(context: Context, environmentConfig: EnvironmentSettings) {
    @JvmField val context: Context = context
    @JvmField val environmentConfig: EnvironmentSettings = environmentConfig

    /**
     * These strings are fixed at construction and are the same for every instance. They do not
     * depend on context or environmentConfig.
     */
    val endpointsFileName: String = "add_quantity_item_endpoints.properties"
    val addQtyItemEndPointKey: String = "add_quantity_item_end_point"
    val addAllocationEndPointKey: String = "add_allocation_end_point"
    val documentEndPointKey: String = "document_end_point"
    val prefix: String = ""

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /** Coverage probes of this class, created on first use. */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray = `$jacocoData` ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-3453717531883303729L,
            "com/am/shared/addqty/endpoints/BelriTraEndpointsConfig", 17).also { `$jacocoData` = it }
    }
}
