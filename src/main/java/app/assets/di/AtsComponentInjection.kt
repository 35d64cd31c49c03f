package app.assets.di

import app.asset.domain.AssetInteractor
import app.assets.provider.AssetProvider
import app.ats.scan.foreground.ForegroundAssetScanner

/**
 * Members injection of AtsComponent for ForegroundAssetScanner (written by hand in the style of the
 * generated component): its asset provider looks the scanned codes up through an AssetInteractor on
 * the module's context.
 */
fun AtsComponent.inject(instance: ForegroundAssetScanner) {
    instance.assetProvider = AssetProvider(AssetInteractor(atsModule.context))
}
