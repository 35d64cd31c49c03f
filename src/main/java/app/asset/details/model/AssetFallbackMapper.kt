/*
 * Recovers the layout lookup from any error by ignoring the throwable and emitting the ASSET
 * layout type as a successful Single.
 */
package app.asset.details.model

import h.a.a.a.d.d.a.layout.AssetDetailsLayoutType
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object AssetFallbackMapper : Function<Throwable, SingleSource<AssetDetailsLayoutType>> {
    override fun apply(t: Throwable): SingleSource<AssetDetailsLayoutType> {
        return Single.just(AssetDetailsLayoutType.ASSET)
    }
}
