/*
 * Passes any error from getChildAssets through unchanged as a failed Single to the subscriber.
 */
package asset.list.service

import app.assetlist.model.AssetsModel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object GetChildAssetsErrorHandler : Function<Throwable, SingleSource<AssetsModel>> {
    override fun apply(t: Throwable): SingleSource<AssetsModel> {
        return Single.error(t)
    }
}
