package app.asset.details.model

import app.model.asset.AssetDetails
import z.b.b0.g

/**
 * Ignores the throwable and always returns the same fallbackDetails instance.
 */
internal class FallbackBatteryInfo<T : Throwable>(private val fallbackDetails: AssetDetails) :
    g<T, AssetDetails> {
    override fun a(t: T): AssetDetails =
        fallbackDetails
}
