package com.am.shared.addqty.endpoints

import android.content.Context
import app.config.EnvironmentSettings

/**
 * Holds the given Context and EnvironmentSettings plus fixed file and key names; nothing here
 * reads the file.
 */
class BelriTraEndpointsConfig(context: Context, environmentConfig: EnvironmentSettings) {
    private val context: Context = context
    private val environmentConfig: EnvironmentSettings = environmentConfig

    val endpointsFileName: String = "add_quantity_item_endpoints.properties"
    val addQtyItemEndPointKey: String = "add_quantity_item_end_point"
    val addAllocationEndPointKey: String = "add_allocation_end_point"
    val documentEndPointKey: String = "document_end_point"
    val prefix: String = ""
}
