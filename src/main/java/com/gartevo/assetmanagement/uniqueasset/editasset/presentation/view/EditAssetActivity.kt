/*
 * Shows an edit form for one asset that arrives as an intent extra, copies the user's choices into
 * that AssetDetails object, and handles adding a photo from the camera or the gallery and
 * uploading it. onCreate wires the dependencies, fills the fields from the model and attaches
 * change listeners. Results from other screens come back through onActivityResult. Each handler
 * updates both the view and assetDetailsModel, then recomputes the save button and the
 * mandatory-field labels from the model. The shared flags are hasChanges, which drives the discard
 * dialog on back, and filterMap, which marks each FilterType the user touched. Permission requests
 * set permissionListener to this activity, so a full grant comes back through notifyResult and
 * restarts the camera or gallery action.
 */
package com.gartevo.assetmanagement.uniqueasset.editasset.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.am.ui.design.edittext.EditTextErrorCustomView
import com.am.ui.design.edittext.MultiLineEditTextErrorCustomView
import com.am.ui.design.edittext.ScanCodeTextInput
import com.am.ui.design.label.MandatoryFieldCustomView
import com.am.ui.design.selector.FieldSelectorLightCustomView
import com.google.android.material.snackbar.Snackbar
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import app.addasset.ui.ResultListener
import app.asset.validation.IdentifierChecker
import app.asset.status.model.AssetStatusParcelableItem
import app.model.asset.AssetDetails
import app.main.feature.asset.create.di.DocumentUploadInteractorFactory
import app.main.feature.asset.create.di.AssetRepositoryImplFactory
import app.main.feature.asset.create.di.AddAssetInteractorFactory
import app.main.feature.asset.create.di.AddAssetModule
import app.main.feature.asset.create.di.IdentifyFlowControllerFactory
import app.main.feature.asset.create.di.GetFeatureToggleInteractorFactory
import app.editasset.listeners.IncludePermissionObserver
import app.editasset.listeners.AddItemChangeListener
import app.editasset.listeners.AssetNameChangeListener
import app.editasset.listeners.InventoryNumberChangeListener
import app.editasset.listeners.NotesChangeListener
import app.editasset.listeners.ScanCodeChangeListener
import app.editasset.listeners.TemplateChangeListener
import app.editasset.listeners.AssetErrorObserver
import app.editasset.listeners.EditAssetPermissions
import app.editasset.listeners.FinishActivityListener
import app.asset.add.repository2.AssetRepository
import app.di.AppComponent
import app.document.model.DocumentInfo
import app.assetgroup.datamodel.AssetGroupParcelableItem
import app.torrilor.datamodel.ScanCodeTypeInfoParcelableItem
import feature.identify.flowcontroller.IdentifyFlowController
import app.base.view.BaseActivity
import design.dialog.dialogvariant.CallToActionDialog
import app.asset.type.AssetType
import app.assets.errors.ValidationError
import com.app.shared.document.error.DocumentUploadError
import app.talvavio.OptionBottomSheetDialogFragment
import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import app.extensions.clearPictureDirectory
import app.extensions.createImageUri
import app.extensions.isAppInternalException
import app.extensions.loadScaledBitmap
import app.filter.model.FilterType
import com.squareup.picasso.Picasso
import dagger.internal.DoubleCheck
import javax.inject.Provider
import h.b.c.b.c.addasset.AddAssetUseCase
import app.document.domain.DocumentUploader
import featuretoggle.domain.FeatureToggleInteractor
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import permissions.dispatcher.PermissionUtils
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

/**
 * Also acts as its own ResultListener, so granted permission results loop back into notifyResult.
 */
class EditAssetActivity : BaseActivity(), ResultListener {

    companion object {
        const val defaultRequestCode = 0

        /**
         * Request codes for startActivityForResult; onActivityResult picks its branch by these
         * values.
         */
        private const val RC_SCAN_CODE_TYPE_SELECTOR = 1
        private const val RC_ASSET_STATUS_SELECTOR = 2
        private const val RC_ADD_NEW_ASSET_GROUP = 3
        private const val RC_REQUEST_IMAGE_IN_CAMERA = 4
        private const val RC_REQUEST_IMAGE_FROM_GALLERY = 5
        private const val RC_ADD_INVENTORY_NO_REQUEST_CODE = 9
        /**
         * Results under this code carry the tag_already_registered, key_barcode, scanResult and
         * scanMessage extras read in onActivityResult.
         */
        private const val RC_SCAN_WITH_PDA = 13555
        /**
         * Permission request codes, matched in onRequestPermissionsResult and again in
         * notifyResult once every permission is granted.
         */
        private const val RC_CAMERA_PERMISSION = 5
        private const val RC_GALLERY_PERMISSION = 6

        @JvmStatic
        fun showFixErrorsMessage(activity: EditAssetActivity) {

            val scrollView  = activity.findViewById<NestedScrollView>(R.id.scrollView)
            scrollView.smoothScrollTo(0, 0)

            activity.snackBarView.showIfNotEmpty(activity.viewGroup,
                                                activity.getString(R.string.text_fix_errors_below_to_proceed))
        }
    }

    /**
     * Bound by ButterKnife in onCreate; used as the parent view for the permission rationale
     * snackbar, so it must not be read before binding.
     */
    @BindView(R.id.editAssetRootLayout)
    lateinit var viewGroup: ViewGroup

    private val imageMimeTypes = arrayOf("image/jpeg", "image/jpeg", "image/png")
    /**
     * Set just before the camera is launched and given to it as EXTRA_OUTPUT; the camera result
     * handler reads the photo back from this URI. It stays null if creating the URI threw, and
     * then the camera result loads nothing.
     */
    private var cameraImageUri: Uri? = null

    /**
     * Holds the last permission rationale snackbar so it can be dismissed before the next
     * permission request.
     */
    private var snackbar: Snackbar? = null
    /**
     * Set to this activity right before each permission request; onRequestPermissionsResult calls
     * it after a full grant.
     */
    private var permissionListener: ResultListener? = null
    private var scanCodeTypes: List<ScanCodeTypeInfoParcelableItem>? = null
    /**
     * Null means no type is chosen: updateScanCodeTypeField then resets the selector and empties
     * the scan code text.
     */
    var selectedScanCodeType: ScanCodeTypeInfoParcelableItem? = null

    /**
     * The next three values come from assetDetailsModel in onCreate. Example: a STORAGE asset with
     * totalChildCount 3 gives true and 3. A non-storage asset with 3 children gives false, but the
     * count is still 3.
     */
    var isStorageWithChildren: Boolean = false
    var assetTotalChildCount: Int = 0
    var isStorageWithAttachments: Boolean = false
    /**
     * Read from the ASSET_DETAIL_MODEL_DATA extra. Many methods use !! on it, so they expect it to
     * be set once onCreate has run.
     */
    var assetDetailsModel: AssetDetails? = null
    /**
     * Set to true by every result handler below and by upload errors; confirmDiscardChanges reads
     * it to decide whether leaving needs confirmation.
     */
    var hasChanges: Boolean = false
    /**
     * Last upload error text; emptied when a new upload starts, and an empty value keeps
     * showAddImagePlaceholder from showing an error line.
     */
    private var imageErrorMessage: String = ""


    /**
     * Repository obtained in onCreate; it supplies the error stream, the feature toggle and the
     * bitmap and document uploads.
     */
    lateinit var editAssetViewModel: AssetRepository
    internal lateinit var picasso : Picasso
    lateinit var assetDataStore : IdentifyFlowController


    /**
     * From the filter_map extra, keyed by FilterType.toString(). Handlers set an entry to true
     * when that part of the asset changes (TORRILOR, ASSETSTATUS, GROUPNAME, IMAGES). When the
     * extra is absent it is null and these updates are skipped.
     */
    var filterMap: HashMap<String, Boolean>? = null

    /**
     * Starts empty; getIntersectingValues intersects it with a given set of errors.
     */
    val selectedFilterItems =  HashSet<ValidationError>()

    /**
     * The order matters: the layout is inflated, then views are bound, then dependencies are
     * built. After that, missing extras end the activity before any subscription or field setup.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_asset)
        simpleActionBar.setBackButtonDefaults(R.string.edit_asset)

        // Must follow setContentView, since ButterKnife binds viewGroup and the click handler to
        // the views it finds in the inflated layout.
        ButterKnife.bind(this, window.decorView)
        val app = LandaliaApplication.get(this)
        val appComponent: AppComponent = app.appComponent
        val editAssetModule = AddAssetModule()
        // DoubleCheck.provider caches the first instance each factory makes. The repository
        // provider takes the other three providers as inputs, so those are created first.
        val assetStoreProvider = DoubleCheck.provider(AddAssetInteractorFactory(editAssetModule, appComponent.contextProvider) as Provider<AddAssetUseCase>)
        val assetDataSourceProvider = DoubleCheck.provider(DocumentUploadInteractorFactory(editAssetModule, appComponent.contextProvider) as Provider<DocumentUploader>)
        val preferenceStoreProvider = DoubleCheck.provider(GetFeatureToggleInteractorFactory(editAssetModule, appComponent.contextProvider) as Provider<FeatureToggleInteractor>)
        val assetRepositoryProvider = DoubleCheck.provider(AssetRepositoryImplFactory(editAssetModule, assetStoreProvider,
                appComponent.downloadClientProvider, assetDataSourceProvider, preferenceStoreProvider) as Provider<AssetRepository>)
        val identifyFlowControllerProvider = DoubleCheck.provider(IdentifyFlowControllerFactory(editAssetModule, appComponent.contextProvider) as Provider<IdentifyFlowController>)
        editAssetViewModel = assetRepositoryProvider.get()
        picasso = appComponent.imageLoaderProvider.get()
        assetDataStore = identifyFlowControllerProvider.get()
        // Without extras there is no asset to edit; returning here skips the error subscription,
        // field filling and the mandatory-label update that assume a model.
        if (intent.extras==null) {finish(); return}
        // Repository errors are delivered on the main thread to AssetErrorObserver, which is given
        // this activity.
        editAssetViewModel.observeErrors().observeOn(AndroidSchedulers.mainThread()).subscribe(
                AssetErrorObserver(this))

        scanCodeTypes = listOf(createBarcodeScanCodeType(), createSmartTagScanCodeType())
        // Get parcelables from the intent if any
        this.intent.extras?.let {
            assetDetailsModel = it.getParcelable("ASSET_DETAIL_MODEL_DATA")
            // Unchecked cast of the serialized map; a missing extra leaves filterMap null.
            filterMap = it.getSerializable("filter_map") as HashMap<String, Boolean>?
            assetDetailsModel?.let { details ->
                val itCount = details.totalChildCount
                assetTotalChildCount = itCount
                isStorageWithChildren = (details.assetType == AssetType.STORAGE) && (itCount > 0)
                isStorageWithAttachments = (details.assetType == AssetType.STORAGE) && ((details.templateAttachments?.size ?: 0) > 0)
            }
        }

        // The form opens with the asset's values; the listeners then record the user's edits.
        assetDetailsModel?.let { details ->
            findViewById<EditTextErrorCustomView>(R.id.etName).text = details.location.assetName
            findViewById<MultiLineEditTextErrorCustomView>(R.id.etDesc).text = details.header.description
            findViewById<MultiLineEditTextErrorCustomView>(R.id.etNotes).text = details.notes.notes
            findViewById<EditTextErrorCustomView>(R.id.etSerialNo).text = details.category.serialNo
            findViewById<ScanCodeTextInput>(R.id.selectorScanCode).setText(details.category.scanCode)
            findViewById<ScanCodeTextInput>(R.id.selectorInvNo).setText(details.category.inventoryNo)
        }
        // Each field gets its own listener object built around this activity, attached only after
        // the initial text is in place.
        findViewById<EditTextErrorCustomView>(R.id.etName).setTextChangedListener(AddItemChangeListener(this))
        findViewById<MultiLineEditTextErrorCustomView>(R.id.etDesc).setTextChangedListener(TemplateChangeListener(this))
        findViewById<MultiLineEditTextErrorCustomView>(R.id.etNotes).setTextChangedListener(NotesChangeListener(this))
        findViewById<EditTextErrorCustomView>(R.id.etSerialNo).setTextChangedListener(InventoryNumberChangeListener(this))
        findViewById<ScanCodeTextInput>(R.id.selectorScanCode).setTextChangedListener(ScanCodeChangeListener(this))
        findViewById<ScanCodeTextInput>(R.id.selectorInvNo).setTextChangedListener(AssetNameChangeListener(this))

        // Keeps the soft keyboard closed when the form first opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // The feature toggle is fetched on the io scheduler and handled on the main thread by
        // IncludePermissionObserver.
        editAssetViewModel.getFeatureToggle().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(IncludePermissionObserver(this))
        // Sets the starting mandatory labels from the scan code and inventory number in the loaded
        // model.
        updateMandatoryFields()
    }

    /**
     * The picture directory is cleared only when the activity is finishing. Ordinary pauses, such
     * as while the camera or gallery screen is in front, leave it alone.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            clearPictureDirectory(this)
        }
    }

    /**
     * Any denied permission for the camera or gallery codes shows the rationale snackbar. Example:
     * grantResults [GRANTED] for RC_CAMERA_PERMISSION skips the rationale and calls notifyResult,
     * which reruns startCameraCapture. [GRANTED, DENIED] shows the rationale and calls nothing.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            RC_CAMERA_PERMISSION -> {
                if (!PermissionUtils.verifyPermissions(*grantResults)) {
                    showPermissionRationale()
                }
            }

            RC_GALLERY_PERMISSION -> {
                if (!PermissionUtils.verifyPermissions(*grantResults)) {
                    showPermissionRationale()
                }
            }
        }

        // An empty grantResults array means the request was interrupted and does not count as
        // granted.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            permissionListener!!.notifyResult(requestCode)
        }
    }


    /**
     * Resumes the action whose permission was just granted, by matching the permission request
     * code.
     */
    override fun notifyResult(requestCode: Int) {
        run {

            if (RC_CAMERA_PERMISSION == requestCode) {
                startCameraCapture()
            }

            if (RC_GALLERY_PERMISSION == requestCode) {
                startGalleryPick()
            }
        }
    }

    /**
     * Scan code and torriLor labels follow the flag, and the inventory label gets the opposite.
     * Example: true makes the scan code and torriLor labels mandatory and the inventory number
     * optional.
     */
    private fun setScanCodeFieldsMandatory(areScanCodeFieldsMandatory: Boolean) {
        this.findViewById<MandatoryFieldCustomView>(R.id.scanCodeLabel).setMandatoryField(areScanCodeFieldsMandatory)
        this.findViewById<MandatoryFieldCustomView>(R.id.torriLorLabel).setMandatoryField(areScanCodeFieldsMandatory)
        this.findViewById<MandatoryFieldCustomView>(R.id.inventoryNoLabel).setMandatoryField(!areScanCodeFieldsMandatory)

    }

    /**
     * Reads the model, not the text fields, so callers write the new value into assetDetailsModel
     * first. Example: a scanCode of "123" makes the scan fields mandatory. An empty scanCode with
     * inventoryNo "INV1" makes only the inventory number mandatory. Both empty makes all three
     * labels mandatory.
     */
    fun updateMandatoryFields() {

        val scanCodeString = assetDetailsModel?.category?.scanCode
        val areScanCodeFieldsMandatory =  scanCodeString?.isNotEmpty() == true

        if (areScanCodeFieldsMandatory) setScanCodeFieldsMandatory(true)
        else {
            val inventoryNo = assetDetailsModel!!.category.inventoryNo
            val hasInventoryNo = inventoryNo != null && inventoryNo.isNotEmpty()
            if (hasInventoryNo) setScanCodeFieldsMandatory(false)
            else {
                this.findViewById<MandatoryFieldCustomView>(R.id.scanCodeLabel).setMandatoryField(true)
                this.findViewById<MandatoryFieldCustomView>(R.id.torriLorLabel).setMandatoryField(true)
                this.findViewById<MandatoryFieldCustomView>(R.id.inventoryNoLabel).setMandatoryField(true)
            }
        }
    }

    /**
     * Each call builds a new item from string resources; the smart tag variant below works the
     * same way.
     */
    private fun createBarcodeScanCodeType() = resources.run { ScanCodeTypeInfoParcelableItem(getString(R.string.scan_code_type_barcode), getString(R.string.scan_code_type_name_barcode)) }

    private fun createSmartTagScanCodeType() = resources.run { ScanCodeTypeInfoParcelableItem(getString(R.string.scan_code_type_smart_tag), getString(R.string.scan_code_type_name_smart_tag)) }




    /**
     * The default back action runs only when there are no unsaved changes; otherwise the discard
     * dialog decides.
     */
    override fun onBackPressed() {
        if (!confirmDiscardChanges()) {
            super.onBackPressed()
        }
    }

    /**
     * Returns true when a dialog was shown, telling the caller not to leave. Only the positive
     * button carries an action, FinishActivityListener; the negative button is given only its
     * text.
     */
    fun confirmDiscardChanges(): Boolean {
        if (hasChanges) {
            val dialog = CallToActionDialog(this, R.string.back_pressed_dialog_title, R.string.discard_changes_msg)
            dialog.setPositiveButtonTextAndAction(R.string.back_pressed_dialog_discard_text, FinishActivityListener(this))
            dialog.setNegativeButton(R.string.back_pressed_dialog_cancel_text)
            dialog.show()
        }
        return hasChanges
    }

    /**
     * False when the model or its tracked flag is null.
     */
    fun isAssetFlagTrue() = assetDetailsModel?.assetTracked ?: false

    /**
     * With the camera permission held, it creates the output URI and launches the capture. If no
     * app handles ACTION_IMAGE_CAPTURE, or the URI cannot be created, nothing is launched. Without
     * the permission, it asks for it and relies on notifyResult to call this method again.
     */
    private fun startCameraCapture() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            if (takePictureIntent.resolveActivity(packageManager) != null) {
                try {
                    cameraImageUri = createImageUri(this, "com.gartevo.assetmanagement.fileprovider")

                    // With EXTRA_OUTPUT the camera writes the full image to cameraImageUri, which
                    // is why the result handler reads the URI rather than the returned intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                    startActivityForResult(takePictureIntent, RC_REQUEST_IMAGE_IN_CAMERA)
                } catch (ex: IOException) {
                }
            }
        } else {
            permissionListener = this
            snackbar?.dismiss()
            if (!PermissionUtils.hasSelfPermissions(this, *EditAssetPermissions.CAMERA_PERMISSIONS)) {
                ActivityCompat.requestPermissions(
                        this,
                        EditAssetPermissions.CAMERA_PERMISSIONS,
                        RC_CAMERA_PERMISSION)
            }
        }
    }

    /**
     * On Android 10 (API 29) and later no storage permission is checked; on older versions
     * WRITE_EXTERNAL_STORAGE must be granted, or it is requested with RC_GALLERY_PERMISSION.
     */
    private fun startGalleryPick() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED -> {
                val galleryIntent = Intent()
                galleryIntent.type = "image/*"
                galleryIntent.action = Intent.ACTION_GET_CONTENT
                galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, imageMimeTypes)

                startActivityForResult(galleryIntent, RC_REQUEST_IMAGE_FROM_GALLERY)
            }
            else -> {
                permissionListener = this
                snackbar?.dismiss()
                if (!PermissionUtils.hasSelfPermissions(this, *EditAssetPermissions.STORAGE_PERMISSIONS)) {
                    ActivityCompat.requestPermissions(
                            this,
                            EditAssetPermissions.STORAGE_PERMISSIONS,
                            RC_GALLERY_PERMISSION)
                }
            }
        }
    }

    /**
     * Shows the placeholder icon while loading and again on failure. fit() scales the image to the
     * view's measured size, and noFade skips the fade-in.
     */
    private fun loadImageIntoView(imageUrlString: String, imageView: AppCompatImageView) {
        val picassoRequest = picasso.load(imageUrlString)
        picassoRequest.error(R.drawable.ic_placeholder_tool)
        picassoRequest.placeholder(R.drawable.ic_placeholder_tool)

        picassoRequest.noFade()
        picassoRequest.fit()
        picassoRequest.into(imageView, null)
    }

    /**
     * The type is written into the model before canSaveChanges and updateMandatoryFields run, so
     * both see the new value. Choosing a type also marks the TORRILOR filter entry.
     */
    private fun updateScanCodeTypeField() {

        if (selectedScanCodeType != null)  this.findViewById<FieldSelectorLightCustomView>(R.id.selectorTorriLor).setFieldText(selectedScanCodeType?.scanCodeTypeResponseValue)
        else
        {
            this.findViewById<FieldSelectorLightCustomView>(R.id.selectorTorriLor).resetField()
            this.findViewById<ScanCodeTextInput>(R.id.selectorScanCode).setText("")

        }
        assetDetailsModel?.category?.setScanCodeType(selectedScanCodeType)
        this.findViewById<Button>(R.id.btnSaveChanges).isEnabled = canSaveChanges()
        updateMandatoryFields()
        filterMap?.let { it[FilterType.TORRILOR.toString()] = true }
        this.findViewById<FieldSelectorLightCustomView>(R.id.selectorTorriLor).isErrorShown()
    }

    /**
     * Results other than RESULT_OK are ignored. The camera branch checks only the request code,
     * because the camera may return no data intent when EXTRA_OUTPUT is set. Other codes need
     * data, plus extras unless the request is the gallery pick. Example: a status selector result
     * without extras reaches no branch.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == RC_REQUEST_IMAGE_IN_CAMERA) {
            // Set before loading, so a photo that fails to load still counts as a change.
            hasChanges = true
            cameraImageUri?.let { uri ->

                try {
                    // A null bitmap returns before prepareImageUploadObserver switches the view to
                    // its uploading state.
                    val bitmap = loadScaledBitmap(this, uri) ?: return
                    // Must be created before subscribing: it is what puts the image area into its
                    // uploading state.
                    val uploadImageObserver = prepareImageUploadObserver()
                    editAssetViewModel.uploadBitmap(bitmap).observeOn(AndroidSchedulers.mainThread()).subscribe(uploadImageObserver)

                } catch (e: IOException) {
                    return
                }
            }
        } else if (resultCode == Activity.RESULT_OK && data != null && (RC_REQUEST_IMAGE_FROM_GALLERY == requestCode || data.extras != null)) {

            when (requestCode) {
                RC_SCAN_CODE_TYPE_SELECTOR -> {
                    val extras = data.extras
                    hasChanges = true
                    selectedScanCodeType = extras?.getParcelable("TorriLorResult")
                    updateScanCodeTypeField()
                }

                RC_ASSET_STATUS_SELECTOR -> {
                    val extras = data.extras
                    hasChanges = true
                    val assetStatusInfoParcelableItem = extras?.getParcelable<AssetStatusParcelableItem>("selected_status")
                    assetStatusInfoParcelableItem?.let {
                        this.findViewById<FieldSelectorLightCustomView>(R.id.selectorStatus).setFieldText(assetStatusInfoParcelableItem.statusText)
                        assetDetailsModel?.location?.setAssetStatus(assetStatusInfoParcelableItem)
                        filterMap?.let { it[FilterType.ASSETSTATUS.toString()] = true }
                    }
                    this.findViewById<FieldSelectorLightCustomView>(R.id.selectorStatus).isErrorShown()
                }
                RC_ADD_NEW_ASSET_GROUP -> {
                    val extras = data.extras
                    hasChanges = true
                    val assetGroupInfoParcelableItem = extras?.getParcelable<AssetGroupParcelableItem>("selected_group")
                    // Safe for this code: the outer condition needs non-null extras for every
                    // request other than the gallery pick.
                    val isNewAssetGroupAdded = extras!!.getBoolean("key_new_asset_added")
                    assetGroupInfoParcelableItem?.let {
                        this.findViewById<FieldSelectorLightCustomView>(R.id.selectorAssetGroup).setFieldText(assetGroupInfoParcelableItem.groupName)
                        assetDetailsModel!!.location.setAssetGroup(assetGroupInfoParcelableItem)
                    }
                    if (isNewAssetGroupAdded) {
                        // Tells the user a new group was created, in addition to selecting it.
                        snackBarView.showIfNotEmpty(findViewById<ConstraintLayout>(R.id.editAssetRootLayout), getString(R.string.new_asset_group_added))
                    }
                    filterMap?.let { it[FilterType.GROUPNAME.toString()] = true }
                    this.findViewById<FieldSelectorLightCustomView>(R.id.selectorAssetGroup).isErrorShown()
                }
                RC_ADD_INVENTORY_NO_REQUEST_CODE -> {
                    val invNumberCut = data.extras?.getString("key_barcode_data")
                    // Marks a change even when the result holds no key_barcode_data string.
                    hasChanges = true
                    invNumberCut?.let { inventory ->
                        this.findViewById<ScanCodeTextInput>(R.id.selectorInvNo).setText(inventory)

                        assetDetailsModel?.category?.setInventoryNo(inventory)

                        this.findViewById<ScanCodeTextInput>(R.id.selectorInvNo).isValid()

                        this.findViewById<Button>(R.id.btnSaveChanges).isEnabled = canSaveChanges()
                        updateMandatoryFields()
                    }
                }
                RC_REQUEST_IMAGE_FROM_GALLERY -> {
                    hasChanges = true
                    // The picked image is shown at once; a successful upload may replace it with
                    // the returned bitmap or URI.
                    data.data?.let { uri ->

                        this.findViewById<AppCompatImageView>(R.id.ivAssetImage).setImageURI(uri)

                        val uploadImageObserver = prepareImageUploadObserver()

                        editAssetViewModel.uploadDocument(this, uri).observeOn(AndroidSchedulers.mainThread()).subscribe(uploadImageObserver)

                    }
                }
                RC_SCAN_WITH_PDA -> {
                    data.extras?.let {
                        // A tag that is already registered only shows the red info snackbar; the
                        // scan code and model stay unchanged.
                        if (it.getBoolean("tag_already_registered", false)) {
                            val msgStub = getString(R.string.tag_error_occured)
                            showInfoSnackbar(msgStub)
                        } else {
                            it.getString("key_barcode")?.let { barcode ->
                                updateScanCodeType(barcode)
                                hasChanges = true

                                this.findViewById<ScanCodeTextInput>(R.id.selectorScanCode).setText(barcode)
                                assetDetailsModel?.category?.setScanCode(barcode)

                                this.findViewById<ScanCodeTextInput>(R.id.selectorScanCode).isValid()

                                this.findViewById<Button>(R.id.btnSaveChanges).isEnabled = canSaveChanges()
                                updateMandatoryFields()
                            }
                            // The scan message is shown whenever it is non-empty: with the info
                            // icon when scanResult is true and as a red info snackbar otherwise.
                            val scanResult = it.getBoolean("scanResult", false)
                            val scanMessage = it.getString("scanMessage")

                            if (!scanMessage.isNullOrEmpty()) {

                                if (scanResult) {
                                    snackBarView.showWithIconStyled(findViewById<ViewGroup>(android.R.id.content), scanMessage, Snackbar.LENGTH_LONG, R.drawable.ic_info)
                                } else {
                                    showInfoSnackbar(scanMessage)
                                }

                            }
                        }
                    }
                }
            }


        }
    }

    /**
     * The type becomes smart tag only when active tracking is enabled and the code parses into one
     * of the ranges, which together span 300000000 to 309999999. Example: "301234567" gives smart
     * tag, while "123" gives barcode. "ABC" makes parseInt throw; the catch leaves isSmartTag
     * false, so it also gives barcode.
     */
    fun updateScanCodeType(scanCode: String) {

        var isSmartTag = false
        try {
            // Scan codes within these number ranges belong to smart tags
            if (assetDetailsModel!!.category.isActiveTrackingEnabled() && !TextUtils.isEmpty(scanCode)) {
                if ((300000000 <= Integer.parseInt(scanCode)
                                && 304999999 >= Integer.parseInt(scanCode))
                        || (305000000 <= Integer.parseInt(scanCode) && 309999999 >= Integer.parseInt(scanCode))) {
                    isSmartTag = true
                }
            }
        } catch (e: Exception) {
        }

        selectedScanCodeType = if (isSmartTag) {
            createSmartTagScanCodeType()
        } else {
            createBarcodeScanCodeType()
        }

        updateScanCodeTypeField()
    }


    /**
     * Hides the add-image prompt and all uploading widgets, then shows the image container and the
     * uploaded image block.
     */
    private fun showUploadedImage() {
        findViewById<LinearLayoutCompat>(R.id.llAddImage).visibility = View.GONE

        findViewById<RelativeLayout>(R.id.rlUploadingBlock).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tvUploadingImage).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pbImageUpload).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.btnCancelUpload).visibility = View.GONE

        findViewById<RelativeLayout>(R.id.rlAssetImage).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rlUploadedAssetImage).visibility = View.VISIBLE
    }

    /**
     * With no earlier image URL on the asset, the error is stored and shown under the add-image
     * placeholder. Otherwise the existing uploaded image is shown again and the message is not
     * displayed.
     */
    private fun showImageUploadError(errorMessage: String) {
        if (assetDetailsModel!!.lastTransfer.url == null) {
            imageErrorMessage = errorMessage
            showAddImagePlaceholder()
            findViewById<AppCompatTextView>(R.id.tvUploadImageErrorMsg).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tvUploadImageErrorMsg).text = errorMessage
        } else {
            showUploadedImage()
        }
    }

    /**
     * Switches the image area to its uploading state and clears the previous error before
     * returning a one-shot observer. The observer's callbacks then move the view on to the
     * uploaded image or to the error state.
     */
    private fun prepareImageUploadObserver(): DisposableSingleObserver<DocumentInfo> {

        findViewById<LinearLayoutCompat>(R.id.llAddImage).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rlUploadedAssetImage).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tvUploadImageErrorMsg).visibility = View.GONE
        imageErrorMessage = ""
        findViewById<RelativeLayout>(R.id.rlAssetImage).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rlUploadingBlock).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tvUploadingImage).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.pbImageUpload).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.btnCancelUpload).visibility = View.VISIBLE

        return object : DisposableSingleObserver<DocumentInfo>() {
            /**
             * An upload error counts as a change. A file-size error gets its own message, an
             * app-internal exception goes to handleError, and any other error gets the general
             * failure message.
             */
            override fun onError(e: Throwable) {
                hasChanges = true
                when (e) {
                    is DocumentUploadError -> {
                        // FILE_SIZE_EXCEED gets its own message. Other UploadError types get the
                        // general upload failure message.
                        if (e.errorType == DocumentUploadError.ErrorType.FILE_SIZE_EXCEED) {
                            showImageUploadError(getString(R.string.error_file_too_large))
                        } else {
                            showImageUploadError(getString(R.string.error_failed_to_upload_image))
                        }
                    }
                    else-> if(e.isAppInternalException()) handleError(e) else
                    showImageUploadError(getString(R.string.error_failed_to_upload_image))
                }
            }

            /**
             * If both a bitmap and a URI are present, the URI is set last and is what the view
             * ends up showing.
             */
            override fun onSuccess(model: DocumentInfo) {
                model.bitmap?.let {bitmap->
                    this@EditAssetActivity.findViewById<AppCompatImageView>(R.id.ivAssetImage).setImageBitmap(bitmap)
                }


                model.documentUri?.let {
                    this@EditAssetActivity.findViewById<AppCompatImageView>(R.id.ivAssetImage).setImageURI(it)
                }


                // Storing the document id as lastTransfer.url means a later upload error keeps
                // this image on screen instead of returning to the placeholder.
                assetDetailsModel!!.lastTransfer.url = model.documentId
                filterMap?.let { it[FilterType.IMAGES.toString()] = true }
                showUploadedImage()
            }
        }
    }

    /**
     * Re-shows the stored upload error, if any, under the add-image prompt.
     */
    fun showAddImagePlaceholder() {
        findViewById<RelativeLayout>(R.id.rlAssetImage).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.llAddImage).visibility = View.VISIBLE

        if (!TextUtils.isEmpty(imageErrorMessage)) {
            findViewById<AppCompatTextView>(R.id.tvUploadImageErrorMsg).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tvUploadImageErrorMsg).text = imageErrorMessage
        }

    }

    /**
     * Offers camera or gallery. The choice is read from the option's icon, so any option not using
     * ic_camera goes to the gallery pick.
     */
    @OnClick
    fun openEditImageOptionBottomSheet() {
        val optionsBottomSheetDialog = OptionBottomSheetDialogFragment.newInstance(R.string.close)

        val bottomSheetOptions = ArrayList<BottomSheetOption>()
        val takePhotoOption = BottomSheetOption.Builder(R.string.take_photo)
        takePhotoOption.withIconResId(R.drawable.ic_camera)
        bottomSheetOptions.add(takePhotoOption.build())

        val selectPhotoOption = BottomSheetOption.Builder(R.string.select_from_gallery)
        selectPhotoOption.withIconResId(R.drawable.ic_select_image)
        bottomSheetOptions.add(selectPhotoOption.build())

        optionsBottomSheetDialog.setOptions(bottomSheetOptions)
        optionsBottomSheetDialog.setListener(object : OptionSelectListener {
            override fun onOptionSelected(selectedOption: BottomSheetOption, bottomSheetDialog: BottomSheetDialogFragment) {
                bottomSheetDialog.dismiss()

                if (selectedOption.iconResId == R.drawable.ic_camera) {
                    startCameraCapture()
                } else {
                    startGalleryPick()
                }
            }
        })

        optionsBottomSheetDialog.show(this)
    }

    /**
     * Validates the model's category, not the text fields, with false as IdentifierChecker's
     * second argument; the model must be set.
     */
    fun canSaveChanges(): Boolean {
        return IdentifierChecker().isValid(assetDetailsModel!!.category, false)
    }

    /**
     * Long snackbar with the red info icon, shown on the activity's content view.
     */
    private fun showInfoSnackbar(scanMessage: String) {
        snackBarView.showWithIconStyled(findViewById<ViewGroup>(android.R.id.content), scanMessage, Snackbar.LENGTH_LONG, R.drawable.ic_info_red)
    }

    /**
     * Stored in snackbar so the next permission request can dismiss it before asking again.
     */
    private fun showPermissionRationale() {
        val rationaleSnackbar = Snackbar.make(viewGroup, getString(R.string.permission_rationale), Snackbar.LENGTH_LONG)
        snackBarView.applyStyle(rationaleSnackbar, R.style.snack_bar_text_style_size_14)
        snackbar = rationaleSnackbar
        snackbar?.show()
    }



    /**
     * Works on a copy, so selectedFilterItems is left unchanged. Example: selected {A, B} with
     * itemList {B, C} returns [B.value]. The order follows HashSet iteration.
     */
    fun getIntersectingValues(itemList: Set<out ValidationError>): List<String> {
         val valueList = HashSet<ValidationError>(this.selectedFilterItems)
        valueList.retainAll(itemList)
        return valueList.map { it.value }.toList()
    }
}
