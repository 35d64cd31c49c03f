package model.endpoint

import android.content.Context
import app.config.EnvironmentSettings
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Holds the properties file name and the keys for the model and Landalia-provided endpoints.
 */
class ModelEndPointConfig (@JvmField val context: Context, @JvmField val environmentConfig: EnvironmentSettings) {

    @JvmField val propertiesFileName = "model_endpoints.properties"
    @JvmField val modelEndPointKey = "model_end_point"
    @JvmField val landaliaProvidedEndPointKey = "landalia_provided_model_end_point"
    @JvmField val emptyValue = ""

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/modeldata/endpoints/ModelEndPointConfig".hashCode().toLong(),
                "com/am/shared/modeldata/endpoints/ModelEndPointConfig", 17).also { `$jacocoData` = it }
        }
    }
}
