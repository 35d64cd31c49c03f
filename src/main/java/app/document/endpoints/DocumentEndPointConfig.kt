package app.document.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import java.io.IOException
import java.util.Properties

/**
 * Reads the document service's endpoint from the bundled properties file and puts the document
 * management service URL of the current environment in front of it.
 */
open class DocumentEndPointConfig(
    val context: Context,
    val environmentConfig: EnvironmentSettings
) {
    val propertiesFileName = "document_endpoints.properties"
    val documentUploadEndPointKey = "document_upload_end_point"
    val defaultValue = ""

    fun getApiEndpoints(): DocumentApiEndpoints {
        val properties = Properties()
        // A missing file leaves the properties empty, and the default end point is used.
        try {
            context.assets.open(propertiesFileName).use { properties.load(it) }
        } catch (e: IOException) {
            e.toString()
        }
        val attributes = environmentConfig.getEnvironmentAttributes()
        val endPoint = properties.getProperty(documentUploadEndPointKey, defaultValue)
        return DocumentApiEndpoints(attributes?.debugOn ?: false, (attributes?.documentMgmtUrl ?: "") + endPoint)
    }
}
