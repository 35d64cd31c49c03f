package stockunit.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import java.io.IOException
import java.util.Properties
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Names the properties file and key that hold the stock unit endpoint.
 */
open class StockUnitEndpointsConfig(
    @JvmField val context: Context,
    @JvmField val environmentConfig: EnvironmentSettings
) {
    @JvmField val propertiesFileName = "stock_unit_endpoints.properties"

    @JvmField val propertyKey: String = "stock_unit_end_point"

    @JvmField val fallbackUrl: String = ""

    /**
     * The stock unit URL of the current environment: its base URL followed by the end point from
     * the properties file (the fallback when the file or key is missing).
     */
    fun getApiEndpoints(): StockUnitApiEndpoints {
        val properties = Properties()
        try {
            context.assets.open(propertiesFileName).use { properties.load(it) }
        } catch (e: IOException) {
        }
        val environment = environmentConfig.getEnvironmentAttributes()
        val stockUnitEndPoint = properties.getProperty(propertyKey) ?: fallbackUrl
        return StockUnitApiEndpoints(environment.baseUrl + stockUnitEndPoint, environment.debugOn)
    }

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/stockunit/endpoints/StockUnitEndpointsConfig".hashCode().toLong(),
                "com/am/shared/stockunit/endpoints/StockUnitEndpointsConfig", 17).also { `$jacocoData` = it }
        }
    }
}
