/*
 * Maps any error of type T to the fallback asset details and ignores the error itself.
 */
package app.asset.details.model

import app.model.asset.AssetDetails
import io.reactivex.functions.Function

internal class FallbackBatteryInfo<T : Throwable>(private val fallbackDetails: AssetDetails) :
    Function<T, AssetDetails> {
    override fun apply(t: T): AssetDetails =
        fallbackDetails
}
