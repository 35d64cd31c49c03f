/*
 * Hosts the form for adding a quantity item: it builds four view sections over the layout and
 * enables the complete button only after an asynchronous check of the shared detail model. Dagger
 * injection in onCreate must run before the sections are built, because the details section takes
 * the injected Picasso instance. Validation errors live in one set. The companion's
 * applyFieldErrors fills it, and each field reads its share back through getFieldErrorMessages.
 * Activity and permission results go to single callback slots that callers set beforehand, and Rx
 * subscriptions are tracked in compositeDisposable so that a newer validation replaces the older
 * one.
 */
package com.am.feature.addqty.quantityitem.presentation.view


import app.editasset.listeners.EditAssetPermissions.CAMERA_PERMISSIONS
import app.editasset.listeners.EditAssetPermissions.STORAGE_PERMISSIONS
import quantityitem.view.listeners.IdentificationDetailsSection
import quantityitem.view.listeners.NotesSection
import quantityitem.view.listeners.AddAttachmentsSection
import toolbar.ui.setBackButtonDefaults
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.view.WindowManager
import app.assets.errors.ValidationError
import app.addqty.quantityitem.coverage.AddQuantityItemModule
import app.addqty.quantityitem.coverage.DaggerAddQuantityItemComponent
import app.quantityitem.activityresult.ActivityResultListener
import app.quantityitem.activityresult.ResultCallback
import belritra.presentation.viewmodel.AddQuantityItemViewModel
import app.quantity.errorcodes.AddQuantityItemErrorCodes
import app.addqty.datamodel.AddQuantityItemDetailModel
import app.addqty.datamodel.AssetGroupModel
import app.addqty.datamodel.UploadedDocumentDetailModel
import app.base.view.BaseActivity
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.android.synthetic.main.add_quantity_item_activity_layout.*
import io.reactivex.SingleObserver

class BelriTraActivity : BaseActivity() {

    @Inject
    lateinit var picasso: Picasso

    /**
     * Holds the errors currently applied to the form; getFieldErrorMessages intersects it with
     * each field's codes, and removeFieldErrors drops codes from it.
     */
    private val selectedFieldErrors: MutableSet<ValidationError> = HashSet()
    /**
     * One instance is handed to the details, identification and notes sections, so all three share
     * the same form state.
     */
    private val sharedFormState = AddQuantityItemErrorCodes()

    /**
     * Holds one handler at a time: each start call overwrites it, and onActivityResult never
     * clears it, so a later result still reaches the last handler set.
     */
    var activityResultHandler: ActivityResultListener? = null
    private var permissionResultHandler: ResultCallback? = null
    /**
     * Tracks the in-flight validation so that a new check or an attachment error can cancel it
     * before its result changes the button.
     */
    private var mandatoryFieldDisposable: io.reactivex.disposables.Disposable? = null

    @Inject
    lateinit var addQuantityItemViewModel: AddQuantityItemViewModel

    lateinit var quantityItemDetailsSection: QuantityItemDetailsSection
    lateinit var identificationDetailsSection: IdentificationDetailsSection
    lateinit var attachmentsSection: AddAttachmentsSection
    lateinit var notesSection: NotesSection

    lateinit var addQuantityItemDetailModel: AddQuantityItemDetailModel

    companion object {

        /**
         * Replaces the stored error set and pushes messages to every text and selector field. Each
         * field shows only the stored errors found in its own code set; with stored errors {A, B}
         * and a field whose codes are {B, C}, that field shows only B's message. On an empty input
         * the set is cleared and the method returns before any showErrors call, so messages
         * already on screen stay as they were.
         */
        fun applyFieldErrors(
            addQuantityItemActivity: BelriTraActivity,
            fieldErrors: Set<ValidationError>
        ) {

            addQuantityItemActivity.selectedFieldErrors.clear()

            if (fieldErrors.isEmpty()) {
                return
            }

            addQuantityItemActivity.selectedFieldErrors.addAll(fieldErrors)

            with(addQuantityItemActivity) {

                quantityItemDetailsSection.apply {

                    manufacturerSelector.showErrors(activity.getFieldErrorMessages(quantityItemErrorCodes.manufacturerErrors))
                    modelEditText.showErrors(activity.getFieldErrorMessages(quantityItemErrorCodes.modelErrors))
                    stockUnitSelector.showErrors(activity.getFieldErrorMessages(quantityItemErrorCodes.stockUnitErrors))
                    assetGroupSelector.showErrors(activity.getFieldErrorMessages(quantityItemErrorCodes.groupErrors))
                    nameEditText.showErrors(activity.getFieldErrorMessages(quantityItemErrorCodes.nameErrors))
                    descriptionEditText.showErrors(activity.getFieldErrorMessages(quantityItemErrorCodes.descriptionErrors))
                }

                identificationDetailsSection.apply {

                    scanCodeSelector.showErrors(activity.getFieldErrorMessages(quantityItemErrorCodes.scanCodeErrors))
                    inventoryNoSelector.showErrors(activity.getFieldErrorMessages(quantityItemErrorCodes.inventoryNumberErrors))
                }

                notesSection.apply {

                    notesEditText.showErrors(activity.getFieldErrorMessages(quantityItemErrorCodes.notesErrors))
                }
            }
        }
    }

    /**
     * Records the handler before launching, so onActivityResult can forward this request's result
     * to it.
     */
    fun startActivityForResultWithHandler(
        intent: Intent?,
        requestCode: Int,
        handler: ActivityResultListener?
    ) {

        activityResultHandler = handler
        startActivityForResult(intent, requestCode)
    }

    /**
     * Works like startActivityForResultWithHandler, but builds an explicit Intent for cls and
     * copies the bundle into its extras.
     */
    fun startActivityWithExtras(
        cls: Class<*>,
        bundle: Bundle?,
        requestCode: Int,
        handler: ActivityResultListener?
    ) {
        activityResultHandler = handler
        val intent = Intent(this, cls)
        intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }

    /**
     * onRequestPermissionsResult calls this callback with the request code once every requested
     * permission is granted.
     */
    fun setPermissionResultHandler(permissionResult: ResultCallback) {
        permissionResultHandler = permissionResult
    }

    /**
     * Codes 0 and 1 come from requestCameraPermissionWithPermissionCheck and
     * requestGalleryPermission. Any other code skips both routers but can still reach the handler.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            0 -> onCameraPermissionResult(grantResults)
            1 -> onGalleryPermissionResult(grantResults)
        }

        // The handler fires only when every entry is granted. An empty grant array does not pass.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            permissionResultHandler?.onResult(requestCode)
    }

    /**
     * Handles request code 0. A grant needs no action here, because onRequestPermissionsResult
     * notifies the permission handler separately.
     */
    private fun onCameraPermissionResult(grantResults: IntArray) {
        when {
            permissions.dispatcher.PermissionUtils.verifyPermissions(*grantResults) -> {
                /* Required permissions granted */
            }
            // This branch calls checkPermissions when PermissionUtils.shouldShowRequestPermissionRationale is false. Otherwise the rationale
            // snackbar is shown.
            !permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_PERMISSIONS) -> {
                checkPermissions(belriTraParentLayout as ViewGroup)
            }
            else -> {
                snackBarView.showWithDuration(
                    belriTraParentLayout as ViewGroup,
                    getString(R.string.permission_rationale),
                    0
                )
            }
        }
    }

    /**
     * Makes the same three-way choice as onCameraPermissionResult, for request code 1, checking
     * the rationale against the storage permissions.
     */
    private fun onGalleryPermissionResult(grantResults: IntArray) {

        when {

            permissions.dispatcher.PermissionUtils.verifyPermissions(*grantResults) -> {
                /* Required permissions granted */
            }

            !permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(this, *STORAGE_PERMISSIONS) -> {

                checkPermissions(belriTraParentLayout as ViewGroup)
            }

            else -> {

                snackBarView.showWithDuration(
                    belriTraParentLayout as ViewGroup,
                    getString(R.string.permission_rationale),
                    0
                )
            }
        }
    }

    /**
     * Results other than RESULT_OK, including cancellations, are dropped before reaching the
     * handler. The handler gets the request code and must tell requests apart itself.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val handlerResult = activityResultHandler
        handlerResult?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Requests code 1 only when a storage permission is missing. When all are held, nothing is
     * requested and the permission handler is not called.
     */
    fun requestGalleryPermission() {
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(this, *STORAGE_PERMISSIONS)) {
            // Permission already granted, nothing more to do
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, 1)
        }
    }

    /**
     * Follows the same pattern for the camera permissions, so nothing is requested or reported
     * when they are already held.
     */
    fun requestCameraPermissionWithPermissionCheck() {
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(this, *CAMERA_PERMISSIONS)) {
            // Permission already granted, nothing more to do
        } else {
            // Uses request code 0, which onRequestPermissionsResult routes to
            // onCameraPermissionResult.
            androidx.core.app.ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pan mode shifts the window so the focused field stays above the keyboard, instead of
        // resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(R.layout.add_quantity_item_activity_layout)

        // Must run before anything reads picasso or addQuantityItemViewModel; both are lateinit
        // and stay unset until this call.
        DaggerAddQuantityItemComponent.builder()
            .addQuantityItemModule(AddQuantityItemModule(this))
            .build().inject(this)

        simpleActionBar.setBackButtonDefaults(
            getString(R.string.add_quantity_item_header_title),
            R.drawable.ic_close
        )

        // The button stays disabled until a validation result from onMandatoryFieldChanged enables
        // it.
        completeButton.isEnabled = false

        // Start with an empty model.
        addQuantityItemDetailModel = AddQuantityItemDetailModel()
        // The model starts with the localized ungrouped entry from createUngroupedAssetGroup. A
        // separate instance goes to saveItem, and its result is handled by
        // SaveRecentDefaultGroupObserver.
        addQuantityItemDetailModel.quantityItemDetailsModel.assetGroup = createUngroupedAssetGroup()
        val ungroupedAssetGroup = createUngroupedAssetGroup()
        addQuantityItemViewModel.saveItem(ungroupedAssetGroup)
            .subscribe(SaveRecentDefaultGroupObserver(this))

        // The sections are built after injection and model setup so they can use picasso and
        // sharedFormState; attachmentsSection is the only one not given the shared state.
        quantityItemDetailsSection = QuantityItemDetailsSection(
            qtyItemDetailsSectionLayout,
            this,
            picasso,
            sharedFormState
        )

        identificationDetailsSection =
            IdentificationDetailsSection(qtyItemIdentificationDetailsSectionLayout, this, sharedFormState)

        attachmentsSection = AddAttachmentsSection(qtyItemAttachmentsSectionLayout, this)
        notesSection = NotesSection(qtyItemNotesSectionLayout, this, sharedFormState)

        completeButton.setOnClickListener(CompleteButtonClickListener(this))
    }

    private fun createUngroupedAssetGroup(): AssetGroupModel =
        AssetGroupModel(getString(R.string.ungrouped), 0, 0, false)

    /**
     * Re-checks the button after attachment changes. TextUtils.isEmpty treats both null and "" as
     * empty, so only entries with real error text count. Any such entry cancels the pending
     * validation and disables the button. For example, one attachment with error text keeps
     * completion off whatever the other fields hold; with none, a fresh validation decides.
     */
    fun refreshCompleteButton() {
        val errors = addQuantityItemDetailModel.allAttachmentDetails.filter { !TextUtils.isEmpty(it.value.errorMsg) }
        if (errors.isEmpty()) {
            onMandatoryFieldChanged()
        } else {
            removeSubscription(mandatoryFieldDisposable)
            mandatoryFieldDisposable = null
            setCompleteButtonEnabled(false)
        }
    }

    private fun onMandatoryFieldChanged() {
        // Cancels the earlier check first, so a slow, stale result cannot override a newer one.
        removeSubscription(mandatoryFieldDisposable)
        // isValid runs on the io scheduler and reports on the main thread, where the button can
        // safely change.
        mandatoryFieldDisposable = addQuantityItemViewModel.isValid(addQuantityItemDetailModel)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(MandatoryFieldObserver(this))
        // Registering the disposable in compositeDisposable lets the next removeSubscription call
        // find and dispose it.
        addSubscription(mandatoryFieldDisposable)
    }

    /**
     * Maps the validation result onto the button; a failed check disables it rather than keeping
     * the previous state.
     */
    private inner class MandatoryFieldObserver(private val activity: BelriTraActivity) :
        io.reactivex.observers.DisposableSingleObserver<Boolean>() {

        override fun onSuccess(isValid: Boolean) {
            activity.setCompleteButtonEnabled(isValid)
        }

        override fun onError(e: Throwable) {
            activity.setCompleteButtonEnabled(false)
        }
    }

    /**
     * Passes the bitmap to recognizeImage and delivers the result to the caller's observer on the
     * main thread. This subscription is not added to compositeDisposable.
     */
    fun uploadBitmap(bitmap: Bitmap, observer: SingleObserver<UploadedDocumentDetailModel>) {
        addQuantityItemViewModel.recognizeImage(bitmap)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Loads the document at the Uri through the view model, with the same main-thread delivery as
     * uploadBitmap.
     */
    fun uploadDocument(
        documentUri: Uri,
        observer: SingleObserver<UploadedDocumentDetailModel>
    ) {
        addQuantityItemViewModel.loadImageFromUri(this, documentUri)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    private fun setCompleteButtonEnabled(enableSaveButton: Boolean) {
        completeButton.isEnabled = enableSaveButton
    }

    /**
     * A null argument is ignored; otherwise the disposable joins compositeDisposable and the add
     * result is returned.
     */
    fun addSubscription(disposable: io.reactivex.disposables.Disposable?) = disposable?.let { compositeDisposable.add(it) }

    /**
     * CompositeDisposable.remove also disposes the item, so this both untracks and cancels it. It
     * returns null for a null argument and otherwise reports whether the item was found.
     */
    fun removeSubscription(disposable: io.reactivex.disposables.Disposable?): Boolean? = disposable?.let { compositeDisposable.remove(it) }

    /**
     * Works on a copy so retainAll leaves selectedFieldErrors intact. It returns the value of each
     * remaining error, in HashSet iteration order.
     */
    fun getFieldErrorMessages(fieldErrorCodes: Set<ValidationError>): List<String> = HashSet(selectedFieldErrors)
        .apply { retainAll(fieldErrorCodes) }
        .map { it.value }

    /**
     * Only the stored set changes here; no field view is updated.
     */
    fun removeFieldErrors(addQuantityItemError: Set<ValidationError>) {
        selectedFieldErrors.removeAll(addQuantityItemError)
    }
}
