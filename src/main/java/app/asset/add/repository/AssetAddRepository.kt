/*
 * Declares what the add-asset screen needs from its data layer: image loading, tenant and
 * position-tracking lookups, document and bitmap uploads, asset-group updates, local validation,
 * and submitting the asset. In the implementation shown, addAsset does not report its result
 * through its own Completable. The result arrives on the relays from observeInvalidFields and
 * observeCounter, so callers subscribe to those first.
 */
package app.asset.add.repository

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.assets.errors.ValidationError
import app.assetgroup.datamodel.AssetGroupParcelableItem
import app.document.model.DocumentInfo
import com.jakewharton.rxrelay2.PublishRelay
import featuretoggles.model.FeatureToggle
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal interface AssetAddRepository {
    fun fetchImage(url: String) : Single<Bitmap>

    fun observePositionTracking(): Single<Boolean>

    fun observeTenantId(): Single<Int>

    fun observeUploadState(): Observable<Boolean>

    fun uploadDocument(context: Context, documentUri: Uri): Single<DocumentInfo>

    fun uploadBitmap(bitmap: Bitmap): Single<DocumentInfo>

    fun observeInvalidFields(): PublishRelay<Set<ValidationError>>

    fun fetchAssetGroups(): Single<FeatureToggle>

    fun updateAssetGroup(assetGroupParcelableItem: AssetGroupParcelableItem): Completable

    fun addAsset(addAssetDetailsModel: AssetForm): Completable

    fun observeCounter() : PublishRelay<Int>

    fun validateAssetDetails(addAssetDetailsModel: AssetForm): Single<Set<ValidationError>>

    fun areAttachmentsValid(attachmentMap: Map<String, AssetPhotoItem>): Boolean
}
