/*
 * Carries the id of an added asset, or validation messages keyed by error.
 */
package app.addasset.response

import app.assets.errors.ValidationError

data class AddAssetResponse(val assetId: Int = 0,
                            val errors: Map<ValidationError, String>? = null)
