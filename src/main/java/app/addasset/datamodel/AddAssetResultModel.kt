/*
 * Add-asset outcome holding the asset id and any validation errors.
 */
package app.addasset.datamodel

import app.addasset.response.AddAssetResponse
import app.assets.errors.ValidationError

data class AddAssetResultModel (
  val assetId: Int = 0,
  val errors: Map<ValidationError, String>? = null
) {

  /**
   * Copies assetId and errors from an AddAssetResponse.
   */
  constructor(addAssetResponse: AddAssetResponse): this(addAssetResponse.assetId, addAssetResponse.errors)

}
