package belritra.presentation.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.addqty.datamodel.AddQuantityItemDetailModel
import app.addqty.datamodel.AddQuantityItemResponse
import app.addqty.datamodel.AssetGroupModel
import app.addqty.datamodel.UploadedDocumentDetailModel
import app.assets.errors.ValidationError
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Operations behind adding a quantity item; every result arrives through a Single or Completable.
 */
interface QuantityItemRepository {

    /**
     * Duplicate errors collapse into one because the result is a Set.
     */
    fun validate(data: AddQuantityItemDetailModel): Single<Set<ValidationError>>

    fun fetchItem(data: AddQuantityItemDetailModel): Single<AddQuantityItemResponse>

    /**
     * Takes an AssetGroupModel, unlike the other methods; reports only completion or failure.
     */
    fun saveItem(data: AssetGroupModel): Completable

    fun isValid(data: AddQuantityItemDetailModel): Single<Boolean>

    /**
     * Loads the image behind the given [Uri] (usually its content to be more precise).
     * @param context The context to use
     * @param uri The [Uri] to be loaded
     * @return the result of the operation
     */
    fun loadImageFromUri(context: Context, uri: Uri): Single<UploadedDocumentDetailModel>

    /**
     * Analyzes and recognizes the image that is represented in the given [Bitmap]
     * @param data The image to be analyzed
     * @return The result of the operation
     */
    fun recognizeImage(data: Bitmap): Single<UploadedDocumentDetailModel>
}
