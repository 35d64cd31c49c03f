package stockunit.endpoints

import android.content.Context
import app.config.EnvironmentSettings

/**
 * Names the properties file and key that hold the stock unit endpoint.
 */
open class StockUnitEndpointsConfig(
    val context: Context,
    val environmentConfig: EnvironmentSettings
) {
    private val propertiesFileName = "stock_unit_endpoints.properties"

    private val propertyKey: String = "stock_unit_end_point"

    private val fallbackUrl: String = ""
}
