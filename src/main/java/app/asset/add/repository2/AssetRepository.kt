/*
 * Defines the asset-editing data contract. It covers local validation that returns a set of error
 * codes, document and bitmap uploads that yield DocumentInfo, and the edit call. It also covers an
 * asset-updated query, a feature toggle, position tracking and a stream of validation error sets.
 */
package app.asset.add.repository2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.assets.errors.ValidationError
import app.document.model.DocumentInfo
import app.model.asset.AssetDetails
import featuretoggles.model.FeatureToggle
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AssetRepository {

    fun validateAsset(assetDetails: AssetDetails): Single<Set<ValidationError>>
    fun uploadDocument(context: Context, documentUri: Uri): Single<DocumentInfo>
    fun uploadBitmap(bitmap: Bitmap): Single<DocumentInfo>
    fun editAsset(parcelableItem: AssetDetails): Completable
    fun isAssetUpdated(): Single<Boolean>
    fun getFeatureToggle(): Single<FeatureToggle?>

    fun isPositionTrackingEnabled(): Single<Boolean>

    fun observeErrors(): Observable<Set<ValidationError>>

}
