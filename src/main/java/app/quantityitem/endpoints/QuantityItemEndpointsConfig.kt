/*
 * Keeps the context and environment settings alongside the name of a properties file, key strings
 * for five endpoints and a base path; the shown code reads neither the file nor the settings.
 */
package app.quantityitem.endpoints

import android.content.Context
import app.config.EnvironmentSettings

/**
 * Being open lets subclasses extend it; both constructor arguments stay reachable as public
 * read-only properties.
 */
open class QuantityItemEndpointsConfig(val context: Context,
                                       val environmentConfig: EnvironmentSettings)
{
    val propertiesFileName: String = "quantity_item_endpoints.properties"
    val quantityItemListEndpoint = "quantity_item_list_end_point"
    val allocationListEndpoint = "allocation_list_end_point"
    val transferAllocationListEndpoint = "transfer_allocation_list_end_point"
    val documentEndpoint = "document_end_point"
    val filterAttributesEndpoint = "filter_attributes_end_point"

    val basePath: String = ""

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /** Coverage probes of this class, created on first use. */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray = `$jacocoData` ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-2598878792143276541L,
            "com/am/shared/qi/model/service/endpoints/QuantityItemEndpointsConfig", 23).also { `$jacocoData` = it }
    }
}
