/*
 * Service state code and value, where absent API values arrive as empty strings.
 */
package app.asset.service.repository.model

data class AssetServiceStateItem(
        val code: String,
        val value: String
)
