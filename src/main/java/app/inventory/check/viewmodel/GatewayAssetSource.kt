/*
 * Contract for loading gateway assets as one Assets result.
 */
package app.inventory.check.viewmodel

import app.asset.datamodel2.Assets
import io.reactivex.Single

interface GatewayAssetSource {
    fun fetchGatewayAssets(): Single<Assets>
}
