package model.repository

import model.repository.datamodel.ModelItems
import model.repository.datamodel.VendorModels
import z.b.b
import z.b.t

interface AssetModelRepository2 {
    fun getAllModels(searchText: String, pageSize: Int, deltaSyncTime: Int): t<ModelItems>

    fun clearCache(): b

    /**
     * limit and offset page through the models of one manufacturer.
     */
    fun getModelsByManufacturerId(manufacturerId: String, limit: Int, offset: Int,
                                  allowCached: Boolean): t<ModelItems>

    fun getVendorModels(searchText: String, limit: Int, offset: Int, forceRefresh: Boolean): t<VendorModels>
}
