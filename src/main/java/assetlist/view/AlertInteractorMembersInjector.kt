package assetlist.view

import app.asset.datamodel2.Assets
import io.reactivex.observers.DisposableSingleObserver

/**
 * Delivers one loaded page of an asset list to its screen: the assets, or the error.
 */
class AlertInteractorMembersInjector(private val activity: AssetListActivity2) : DisposableSingleObserver<Assets>() {

    override fun onSuccess(assets: Assets) {
        activity.onAssetsLoaded(assets)
    }

    override fun onError(e: Throwable) {
        activity.showLoadError(e)
    }
}
