/*
 * Suspending contract for fetching the ATS configuration, wrapped in an ApiResult.
 */
package app.ats.config

interface ConfigService {
    suspend fun fetchAtsConfig(key: String): ApiResult<AtsCfgModel>
}
