/*
 * Runs the details part of the add-quantity-item form inside BelriTraActivity: the item image, the
 * manufacturer, stock unit and asset group pickers, the labels and the name field. Each picked
 * value comes back through onActivityResult. It is written into
 * activity.addQuantityItemDetailModel.quantityItemDetailsModel, and then the matching selector
 * text is set and that field's errors are cleared. The image goes from showImageSourceOptions to
 * onResult, then openCamera or openGallery, then onActivityResult. From there the activity uploads
 * it with an UploadImageObserver on this section, which leads to showUploadedImage or
 * onUploadError. The model's uploadedImageDetails is the shared state that decides whether the
 * form shows the image or the add-image layout with an error.
 */
package com.am.feature.addqty.quantityitem.presentation.view


import quantityitem.view.listeners.LabelRemoveListener
import quantityitem.view.listeners.StockUnitClickListener
import navigator.NavigatorProvider
import quantityitem.view.listeners.UploadImageObserver
import quantityitem.view.listeners.AddImageOptionListener
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.addqty.datamodel.AssetGroupModel
import app.addqty.datamodel.LabelModel
import app.addqty.datamodel.ManufacturerModel
import app.addqty.datamodel.StockUnitInfoModel
import app.assetgroup.datamodel.AssetGroupParcelableItem
import com.app.shared.document.error.DocumentUploadError
import app.extensions.createImageUri
import app.extensions.fixOrientation
import app.extensions.isSizeBelowMb
import app.extensions.loadScaledBitmap
import app.label.viewmodel.datamodel.LabelModelParcelableItem
import app.manufacturer.parcel.ManufacturerParcelableItem
import app.talvavio.OptionBottomSheetDialogFragment
import app.quantity.errorcodes.AddQuantityItemErrorCodes
import app.quantityitem.activityresult.ActivityResultListener
import app.quantityitem.activityresult.ResultCallback
import navigator.stockunit.StockUnitParcelable
import app.widget.talvavio.model.BottomSheetOption
import com.am.feature.assetmetadata.label.presentation.view.FlexBoxLayoutCustomView
import com.am.ui.design.checkbox.IconCheckBox
import com.am.ui.design.edittext.EditTextErrorCustomView
import com.am.ui.design.edittext.MultiLineEditTextErrorCustomView
import com.am.ui.design.selector.FieldSelectorLightCustomView
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import io.reactivex.disposables.Disposable
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Receives picker and capture results as an ActivityResultListener and the bottom-sheet choice as
 * a ResultCallback. The constructor's init block assigns only four of the lateinit views, so the
 * rest must be set before any method that touches them runs.
 */
class QuantityItemDetailsSection(
    private val view: View,
    val activity: BelriTraActivity,
    private val picasso: Picasso,
    val quantityItemErrorCodes: AddQuantityItemErrorCodes
) : ActivityResultListener, ResultCallback {

    /**
     * Shows the bottom sheet to choose the image source (camera or gallery)
     */
    fun showImageSourceOptions() {
        // Take photo is added before select from gallery, and onResult handles results 0 and 1, so
        // the order of these two adds and that mapping should be kept in step.
        val optionsSheet = OptionBottomSheetDialogFragment.newInstance(R.string.close)
        val options = ArrayList<BottomSheetOption>()
        val takePhotoBuilder = BottomSheetOption.Builder(R.string.take_photo)
        takePhotoBuilder.withIconResId(R.drawable.ic_camera)
        options.add(takePhotoBuilder.build())
        val galleryBuilder = BottomSheetOption.Builder(R.string.select_from_gallery)
        galleryBuilder.withIconResId(R.drawable.ic_select_image)
        options.add(galleryBuilder.build())
        optionsSheet.setOptions(options)
        optionsSheet.setListener(AddImageOptionListener(this))
        optionsSheet.show(activity)
    }

    // 0 opens the camera, 1 opens the gallery
    override fun onResult(result: Int) {
        // The two checks are independent, so any result other than 0 or 1 does nothing.
        if (0 == result)
            openCamera()
        if (1 == result)
            openGallery()
    }

    /**
     * Converts Bitmap To Uri
     */
    private fun bitmapToUri(inBitmap: Bitmap?): Uri? {
        // A null bitmap yields null. Otherwise insertImage saves the bitmap into the shared image
        // store and returns its location as a string, which is parsed into a Uri so Picasso can
        // load it.
        inBitmap?.let { bitmap ->
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            val context = activity.contentResolver
            val path = MediaStore.Images.Media.insertImage(context, bitmap, "Title", null)
            return Uri.parse(path)
        }

        return null
    }

    /**
     * Builds a new list in the same order as the picked labels, so an empty selection gives an
     * empty list.
     */
    fun mapLabelModels(selectedLabels: List<LabelModelParcelableItem>): List<LabelModel> {
        val finalList = ArrayList<LabelModel>()
        selectedLabels.forEach {
            finalList.add(
                // The picked label carries only id, name and code; the display fields keep their
                // neutral values (only the names are sent when the item is created).
                LabelModel(
                    it.labelId,
                    it.labelName,
                    0,
                    0,
                    0,
                    false
                )
            )
        }

        return finalList
    }

    fun onUploadError(error: Throwable) {
        // A subscription that is still running is handed to the activity's subscription tracking
        // rather than dropped here.
        disposable?.let {
            if (!it.isDisposed) activity.addSubscription(it)
        }
        // Clearing the uploaded image first is what makes showUploadError choose the add-image
        // layout with the message instead of redisplaying a previous image.
        activity.addQuantityItemDetailModel.quantityItemDetailsModel.uploadedImageDetails = null
        // Only the FILE_SIZE_EXCEED type of DocumentUploadError shows a message, and other
        // DocumentUploadError types show nothing. Any other throwable goes to the activity's own
        // error handling and then gets the generic failed-upload text.
        if (error is DocumentUploadError) {
            if (error.errorType == DocumentUploadError.ErrorType.FILE_SIZE_EXCEED) {
                val errorMsg = activity.getString(R.string.error_file_too_large)
                showUploadError(errorMsg)
            }
        } else {
            activity.handleError(error)

            val errorMsg = activity.getString(R.string.error_failed_to_upload_image)
            showUploadError(errorMsg)
        }
    }

    /**
     * Open Camera
     */
    fun openCamera() {
        // Without camera permission this section registers as the permission result handler, asks
        // for permission and returns, so the camera is not opened on this call.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            activity.setPermissionResultHandler(this)
            activity.requestCameraPermissionWithPermissionCheck()
            return
        }

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no installed app can handle image capture, nothing happens and no error is shown.
        if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
            var photoFile: Uri? = null
            try {
                // The capture app writes the photo to the Uri passed as EXTRA_OUTPUT, so the Uri
                // is kept in cameraImageUri for the request-code-4 branch of onActivityResult to
                // read. If the file cannot be created, the camera is silently not opened.
                photoFile = createImageUri(activity, "com.gartevo.assetmanagement.fileprovider")
                cameraImageUri = photoFile
            } catch (error: IOException) {
                // Possible error is caught while creating camera file
                return
            }
            photoFile.let {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, it)
                activity.startActivityForResultWithHandler(takePictureIntent, 4, this)
            }
        }
    }

    /**
     * Open Gallery
     */
    fun openGallery() {
        // Both storage read and storage write permission must be granted. If either is missing,
        // the gallery permission request is made instead.
        if (ContextCompat.checkSelfPermission(
                activity, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            intent.putExtra(Intent.EXTRA_MIME_TYPES, imageMimeTypes)
            activity.startActivityForResultWithHandler(intent, 5, this)
            return
        }
        activity.setPermissionResultHandler(this)
        activity.requestGalleryPermission()
    }

    fun updateAssignLabelsButton(selectedLabelCount: Int) {
        // A count of 1 or more gives the add-more-labels text, and 0 (or any smaller value) gives
        // the add-labels text.
        if (selectedLabelCount >= 1)
            assignLabelsButton.text = activity.getString(R.string.add_more_labels)
        else
            assignLabelsButton.text = activity.getString(R.string.add_labels)
    }

    fun showAddImageLayout() {
        imageLayout.visibility = View.GONE
        addImageLayout.visibility = View.VISIBLE

        // A null or empty uploadErrorMessage leaves the error text view as it was. A stored
        // message is shown again each time the add-image layout returns.
        if (!TextUtils.isEmpty(uploadErrorMessage)) {
            uploadImageErrorMsgTextView.visibility = View.VISIBLE
            uploadImageErrorMsgTextView.text = uploadErrorMessage
        }
    }

    /**
     * Shows Uploaded Image
     */
    fun showUploadedImage() {
        addImageLayout.visibility = View.GONE
        uploadingImageTextView.visibility = View.GONE
        // Clearing the stored message here stops a later showAddImageLayout from showing an error
        // that no longer applies.
        uploadErrorMessage = ""

        uploadImageProgressBar.visibility = View.GONE
        cancelUploadBtn.visibility = View.GONE

        imageLayout.visibility = View.VISIBLE
        uploadedImageLayout.visibility = View.VISIBLE
        val imageDetails =
            activity.addQuantityItemDetailModel.quantityItemDetailsModel.uploadedImageDetails
        try {
            imageDetails?.let {
                // A bitmap already held in the upload details is shown directly. Otherwise the
                // document Uri is scaled, its orientation is corrected and it is saved to the
                // image store, then Picasso loads it fitted to the view with the placeholder used
                // both while loading and on failure. If scaling returns null, the image view keeps
                // its previous content.
                if (it.imageBitmap != null) {
                    quantityItemImage.setImageBitmap(it.imageBitmap)
                } else it.documentUri?.let { documentUri ->
                    val scaledBitmap = loadScaledBitmap(activity, documentUri)
                    scaledBitmap?.let {
                        val fixBitmap = fixOrientation(activity, scaledBitmap, documentUri)
                        val bitmapUri = bitmapToUri(fixBitmap)
                        val placeHolderImage = R.drawable.ic_placeholder_tool
                        val request = picasso.load(bitmapUri)
                        request.error(placeHolderImage)
                        request.placeholder(placeHolderImage)
                        request.noFade()
                        request.fit()
                        request.into(quantityItemImage, null)
                    }
                }
            }
        } catch (e: Exception) {
            // onUploadError clears the upload details before calling showUploadError, so this
            // catch leads to the add-image layout and cannot call back into showUploadedImage.
            onUploadError(e)
        }
    }

    private fun showUploadError(errorMessage: String) {
        // With no uploaded image, the message is also kept in uploadErrorMessage so
        // showAddImageLayout can show it again later. With an image already uploaded, the error is
        // not shown and the existing image stays.
        if (activity.addQuantityItemDetailModel.quantityItemDetailsModel.uploadedImageDetails == null) {
            uploadErrorMessage = errorMessage
            showAddImageLayout()
            uploadImageErrorMsgTextView.visibility = View.VISIBLE
            uploadImageErrorMsgTextView.text = errorMessage
        } else {
            showUploadedImage()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that are not RESULT_OK, including a cancelled picker or capture, are ignored for
        // every request code.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 4) { // Result for camera
                // For the camera the intent data is not read. The photo is loaded from the Uri
                // saved in openCamera, scaled, and uploaded as a bitmap.
                cameraImageUri?.let {
                    try {
                        val bitmap = loadScaledBitmap(activity, it)
                        bitmap?.let {
                            activity.uploadBitmap(it, UploadImageObserver(this))
                        }
                    } catch (e: IOException) {
                        onUploadError(e)
                    }
                }
            } else if (data != null) {
                val extras = data.extras
                // The new-asset-group flag is checked separately from the group, so the snackbar
                // can appear even when no group came back.
                if (requestCode == 3) {
                    extras?.let { eachExtra ->
                        val selectedAssetGroupItem = eachExtra.getParcelable<Parcelable>(
                            "selected_group"
                        ) as AssetGroupParcelableItem?
                        val isNewAssetAdded = eachExtra.getBoolean(
                            "key_new_asset_added"
                        )

                        selectedAssetGroupItem?.let {
                            activity.addQuantityItemDetailModel.quantityItemDetailsModel.assetGroup =
                                AssetGroupModel(
                                    it.groupName,
                                    it.groupId,
                                    it.parentId,
                                    it.isParent
                                )
                            assetGroupSelector.setFieldText(it.groupName)
                            assetGroupSelector.isErrorShown()
                            activity.removeFieldErrors(quantityItemErrorCodes.groupErrors)
                        }

                        if (isNewAssetAdded) {
                            activity.getSnackBarView().showIfNotEmpty(
                                activity.findViewById(R.id.belriTraParentLayout),
                                activity.getString(R.string.new_asset_group_added)
                            )
                        }
                    }
                } else if (requestCode == 6) {

                    extras?.let { eachExtra ->
                        val selectedManufactureItem =
                            eachExtra.getParcelable<ManufacturerParcelableItem>(
                                "selected_manufacturer_item"
                            )
                        val isNewManufacturerAdded =
                            eachExtra.getBoolean("key_new_item_added")

                        selectedManufactureItem?.run {
                            activity.addQuantityItemDetailModel.quantityItemDetailsModel.manufacturerModel =
                                ManufacturerModel(this.id, this.manufacturerName)
                            manufacturerSelector.setFieldText(selectedManufactureItem.manufacturerName)
                            manufacturerSelector.isErrorShown()
                            activity.removeFieldErrors(quantityItemErrorCodes.manufacturerErrors)
                        }

                        if (isNewManufacturerAdded) {
                            activity.getSnackBarView().showIfNotEmpty(
                                activity.findViewById(R.id.belriTraParentLayout),
                                activity.getString(R.string.string_new_manufacturer_added)
                            )
                        }
                    }
                } else if (requestCode == 9 || requestCode == 1000) {
                    extras?.let { eachExtra ->
                        val selectedItemList: ArrayList<LabelModelParcelableItem>? =
                            eachExtra.getParcelableArrayList("selected_label_items")
                        selectedItemList?.let {
                            activity.addQuantityItemDetailModel.quantityItemDetailsModel.labelList =
                                mapLabelModels(it)
                            if (it.isEmpty()) {
                                addQtyItemLabelContainerLayout.visibility = View.GONE
                            } else {
                                addQtyItemLabelContainerLayout.visibility = View.VISIBLE
                                updateAssignLabelsButton(it.size)

                                // The remove listener is given the same list object that is
                                // displayed.
                                addQtyItemLabelContainerLayout.setOnLabelClick(
                                    LabelRemoveListener(it, this)
                                )
                                addQtyItemLabelContainerLayout.setSelectedLabelList(it)
                            }
                        }
                    }
                } else if (requestCode == 4501) {
                    extras?.let { eachExtra ->
                        val stockUnitResult: StockUnitParcelable? =
                            eachExtra.getParcelable("stock_unit_result")

                        stockUnitResult?.let { eachStockUnitResult ->
                            activity.addQuantityItemDetailModel.quantityItemDetailsModel.stockUnit =
                                StockUnitInfoModel(eachStockUnitResult.id, eachStockUnitResult.name)
                            stockUnitSelector.setFieldText(eachStockUnitResult.name)
                            activity.refreshCompleteButton()
                            stockUnitSelector.isErrorShown()
                            activity.removeFieldErrors(quantityItemErrorCodes.stockUnitErrors)
                        }
                    }
                }

                // Get the Uri of the selected file from Gallery
                data.data?.let { eachData ->
                    if (isSizeBelowMb(
                            activity, eachData, 10.0f
                        )
                    ) {
                        activity.uploadDocument(eachData, UploadImageObserver(this))
                    } else
                        onUploadError(
                            DocumentUploadError(
                                DocumentUploadError.ErrorType
                                    .FILE_SIZE_EXCEED
                            )
                        )
                }
            }
        }
    }

    /**
     * Public so it can be set from outside. onUploadError checks it and hands it to the activity
     * while it is still running.
     */
    var disposable: Disposable? = null
    /**
     * Written by openCamera and read only when the request-code-4 result arrives.
     */
    private var cameraImageUri: Uri? = null
    private val imageMimeTypes = arrayOf("image/jpeg", "image/png")
    /**
     * Null or empty means there is no pending upload error to show again.
     */
    private var uploadErrorMessage: String? = null

    lateinit var manufacturerSelector: FieldSelectorLightCustomView
    lateinit var nameField: EditTextErrorCustomView
    lateinit var stockUnitSelector: FieldSelectorLightCustomView
    lateinit var assetGroupSelector: FieldSelectorLightCustomView
    lateinit var inventoryNumberField: EditTextErrorCustomView
    lateinit var descriptionField: MultiLineEditTextErrorCustomView
    lateinit var iconCheckBox: IconCheckBox
    lateinit var addImageLayout: LinearLayoutCompat
    lateinit var imageLayout: RelativeLayout
    lateinit var uploadedImageLayout: RelativeLayout
    lateinit var uploadImageErrorMsgTextView: AppCompatTextView
    lateinit var uploadingImageTextView: AppCompatTextView
    lateinit var uploadImageProgressBar: ProgressBar
    lateinit var cancelUploadBtn: AppCompatImageView
    lateinit var quantityItemImage: AppCompatImageView
    lateinit var addImageButton: AppCompatImageButton
    lateinit var deleteImageButton: AppCompatImageButton
    lateinit var assignLabelsButton: AppCompatButton
    lateinit var addQtyItemLabelContainerLayout: FlexBoxLayoutCustomView

    init {
        // The section's views are looked up in the activity's layout, which holds them flat.
        manufacturerSelector = activity.findViewById(R.id.manufacturerSelector)
        stockUnitSelector = activity.findViewById(R.id.stockUnitSelector)
        assetGroupSelector = activity.findViewById(R.id.assetGroupSelector)
        nameField = activity.findViewById(R.id.nameEditText)
        // Manufacturer picker under request code 6, as on the add-asset form; the result comes back here.
        manufacturerSelector.setOnClickListener {
            // Made the activity's result handler on each click, so the picker result reaches this
            // section and not whichever handler was registered before.
            activity.activityResultHandler = this
            // When no manufacturer has been chosen, 0 is passed as the id. A null model is passed
            // as an empty string.
            NavigatorProvider.countNavigator.openManufacturerPicker(activity, 6,
                activity.addQuantityItemDetailModel.quantityItemDetailsModel.manufacturerModel?.id ?: 0, activity.addQuantityItemDetailModel.quantityItemDetailsModel.model.orEmpty(), false)
        }
        // Stock unit clicks go to StockUnitClickListener, which is given this section.
        stockUnitSelector.setOnClickListener(StockUnitClickListener(this))
        nameField.setTextChangedListener(object : app.ui.textarea.ResultCallback {
            override fun onResult(value: String?, isValid: Boolean) {
                // Every text change is stored as the asset name, whether or not it is valid,
                // because isValid is not used.
                activity.addQuantityItemDetailModel.quantityItemDetailsModel.assetName = value
            }
        })
    }

    companion object
}
