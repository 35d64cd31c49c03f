package app.asset.common.di

/**
 * Module that supplies the asset selection of the asset-details component; it holds no state.
 */
class AssetCommonModule
