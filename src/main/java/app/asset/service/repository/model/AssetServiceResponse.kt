/*
 * One page of service records together with the paging values totalRecords, limit and offset.
 */
package app.asset.service.repository.model

data class AssetServiceResponse(
        val response: List<AssetServiceItem>,
        val totalRecords: Int,
        val limit: Int,
        val offset: Int,
        val message: String?
)
