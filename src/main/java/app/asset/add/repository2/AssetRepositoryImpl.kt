/*
 * Implements the asset repository by delegating to injected use cases and wrapping their results
 * in Rx types. Local checks run the validator set synchronously. An edit maps AssetDetails into
 * EditAssetDetails, then records in a shared flag whether the server returned errors and pushes
 * the error keys through a relay. isAssetUpdated and observeErrors read that shared state, so they
 * reflect an edit only after its Completable has been subscribed and has completed. Uploads
 * convert the uploader's UploadedDocumentDetails to DocumentInfo.
 */
package app.asset.add.repository2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.addasset.datamodel.EditAssetDetails
import app.asset.validation.ValidatorSet
import app.assets.errors.ValidationError
import h.b.c.b.c.addasset.AddAssetUseCase
import app.lanvimex.domain.PositionTrackingUseCase
import app.document.domain.DocumentUploader
import app.document.model.DocumentInfo
import app.model.asset.AssetDetails
import app.upload.body.UploadDocumentBody
import app.upload.body.UploadImageBody
import app.upload.body.UploadedDocumentDetails
import com.jakewharton.rxrelay2.PublishRelay
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

class AssetRepositoryImpl constructor(
    private val addAssetInteractor: AddAssetUseCase,
    private val positionTrackingInteractor: PositionTrackingUseCase,
    private val documentUploadInteractor: DocumentUploader,
    private val getFeatureToggleInteractor: FeatureToggleInteractor,
    private val assetDetailsValidator: ValidatorSet
) : AssetRepository {

    /**
     * Stateless converter that wraps each uploaded document's details in a DocumentInfo;
     * BitmapUploadMapper below performs the same conversion for image uploads.
     */
    private object DocumentUploadMapper : Function<UploadedDocumentDetails, DocumentInfo> {
        override fun apply(output: UploadedDocumentDetails) = DocumentInfo(output)
    }

    private object BitmapUploadMapper : Function<UploadedDocumentDetails, DocumentInfo> {
        override fun apply(output: UploadedDocumentDetails) = DocumentInfo(output)
    }

    /**
     * A PublishRelay keeps no history and never terminates, so a subscriber receives only the
     * error sets accepted after it subscribed.
     */
    private val errorsRelay = PublishRelay.create<Set<ValidationError>>()
    /**
     * Starts true, so isAssetUpdated reports an updated asset before any edit has run.
     */
    private var assetUpdated = true

    /**
     * Runs the four validators at call time, not on subscription, and merges their results into
     * one HashSet. A code reported by several validators therefore appears once, and no errors
     * yields an empty set.
     */
    override fun validateAsset(assetDetails: AssetDetails): Single<Set<ValidationError>> {
        val errorSet = HashSet<ValidationError>().apply {
            this.addAll(assetDetailsValidator.manufacturerModelValidator.validate(assetDetails.header))
            this.addAll(assetDetailsValidator.nameValidator.validate(assetDetails.location))
            this.addAll(assetDetailsValidator.scanCodeValidator.validate(assetDetails.category))
            this.addAll(assetDetailsValidator.notesValidator.validate(assetDetails.notes))
        }
        return Single.just(errorSet)
    }

    override fun editAsset(parcelableItem: AssetDetails): Completable =
        addAssetInteractor.editAsset(
            EditAssetDetails(
                assetId = parcelableItem.lastTransfer.version,
                scanCode = parcelableItem.category.scanCode,
                scanCodeType = parcelableItem.category.scanCodeType?.scanCodeTypeResponseCode,
                inventoryNumber = parcelableItem.category.inventoryNo,
                serialNumber = parcelableItem.category.serialNo,
                assetImageId = parcelableItem.lastTransfer.url,
                groupId = parcelableItem.location.assetGroup.groupId,
                name = parcelableItem.location.assetName,
                description = parcelableItem.header.description,
                notes = parcelableItem.notes.notes,
                assetType = parcelableItem.assetType,
                statusCode = parcelableItem.location.assetStatus.statusCode
            )
        ).flatMapCompletable {
            // Server-side validation errors mark the asset as not updated and are published to observers
            val errors = it.errors
            // A non-null errors map takes this branch even when it is empty, which clears the flag
            // and publishes an empty key set.
            if (errors != null) {
                assetUpdated = false
                errorsRelay.accept(errors.keys)
            } else {
                assetUpdated = true
            }
            Completable.complete()
        }

    override fun isPositionTrackingEnabled(): Single<Boolean> =
        positionTrackingInteractor.observePositionTracking()

    /**
     * Single.just captures the flag when this method is called, so the Single carries the state
     * left by the most recently completed editAsset, not the state at subscription.
     */
    override fun isAssetUpdated(): Single<Boolean> {
        return Single.just(assetUpdated)
    }

    override fun uploadDocument(context: Context, documentUri: Uri): Single<DocumentInfo> =
        documentUploadInteractor.uploadDocument(
            UploadDocumentBody(context, documentUri)
        ).map(DocumentUploadMapper)

    override fun uploadBitmap(bitmap: Bitmap): Single<DocumentInfo> {
        return documentUploadInteractor.uploadImage(
            UploadImageBody(bitmap)
        ).map(BitmapUploadMapper)
    }

    override fun observeErrors(): Observable<Set<ValidationError>> =
        errorsRelay

    override fun getFeatureToggle(): Single<FeatureToggle?> {
        // The identity map only widens the element type to the nullable FeatureToggle that the
        // interface declares.
        return getFeatureToggleInteractor.toggle(UxFlowToggle.EditAsStorageAssetToggle, FeatureToggleMode.UNIQUE, FeatureToggleScope.ALL).map<FeatureToggle?> { it }
    }
}
