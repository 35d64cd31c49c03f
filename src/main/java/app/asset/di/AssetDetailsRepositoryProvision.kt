package app.asset.di

import asset.list.service.AssetListApi
import assetdetails.repository.AssetDetailsApi
import assetdetails.repository.AssetDetailsRepository

/**
 * The details chain of AssetComponent: user provider, the details and list APIs and the unique
 * asset and document URLs of freshly built endpoints, then the repository. (An extension until
 * the repository is in the main build; it can then move into AssetComponent.)
 */
fun AssetComponent.assetDetailsRepository(): AssetDetailsRepository {
    val microServiceProvider = createMicroServiceProvider()
    val endpoints = createAssetApiEndpoints()
    return AssetDetailsRepository(
        providesUserProvider(),
        microServiceProvider.createService(AssetDetailsApi::class.java),
        microServiceProvider.createService(AssetListApi::class.java),
        endpoints.uniqueAssetUrl,
        endpoints.documentUrl)
}
