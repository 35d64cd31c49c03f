/*
 * Runs a two-step asset entry form held in one AssetForm, with step one and step two shown as
 * fragments in a single container. In onCreate the form is either built blank or restored from a
 * resubmit JSON extra; only then are the repository's streams subscribed, and their subscriber
 * objects call back into this activity. Validation errors are kept in the shared errorCodes set,
 * which decides whether the user is sent back to step one and which list groups get expanded on
 * either step. loadingDisposables counts submissions in progress and controls the step-two
 * complete button. Results from launched screens and from permission requests are passed on
 * through stored callbacks.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.am.feature.identify.barcodescanner.presentation.view.BarcodeScannerActivity;
import com.google.gson.Gson;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;

import app.main.feature.asset.create.di.AddAssetModule;
import app.addasset.ui.ResultListener;
import app.asset.add.repository.AssetAddRepository;
import app.asset.add.repository.AssetForm;
import app.asset.add.repository.AssetInfo;
import app.asset.add.repository.AssetPhotoItem;
import app.asset.add.repository.AssignHistoryScreen;
import app.asset.add.repository.AuctionInfo;
import app.asset.add.repository.IdentificationDetails;
import app.asset.add.repository.LocationDetails;
import app.asset.add.repository.OwnershipDetails;
import app.asset.add.repository.ResponsibleWorkerDetails;
import addasset.response.ActivityResultListener;
import addasset.response.AddAssetSuccessSubscriber;
import addasset.response.AssetTemplateSubscriber;
import addasset.response.BooleanSubscriber;
import addasset.response.DiscardAddAssetListener;
import addasset.response.EmptySubscriber;
import addasset.response.ErrorSetSubscriber;
import addasset.response.PendingImage;
import addasset.response.Permissions;
import addasset.response.ReadyStateSubscriber;
import app.asset.status.model.AssetStatusParcelableItem;
import app.asset.status.model.OwnershipType;
import app.asset.validation2.AssetFieldErrorSets;
import app.asset.validation2.InventoryErrorSets;
import app.di.AppComponent;
import app.document.model.DocumentInfo;
import app.assets.errors.ValidationError;
import app.addasset.datamodel.AddAssetOfflineSubmissionResponse;
import app.asset.enums.AssetStatus;
import app.asset.type.AssetType;
import featuretoggles.model.FeatureToggle;
import app.upload.body.UploadedDocumentDetails;
import design.dialog.dialogvariant.CallToActionDialog;
import app.assetgroup.datamodel.AssetGroupParcelableItem;
import app.assetmetadata.template.presentation.datamodel.ExistingTemplateDetailsParcelableItem;
import app.base.view.BaseActivity;
import feature.identify.flowcontroller.IdentifyFlowController;
import app.identify.barcodescanner.view.ScanMode;
import app.extensions.CommonExtensionsKt;

import io.reactivex.SingleObserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FillAssetDetailsActivity extends BaseActivity {
    @BindView(R.id.addAssetRootLayout) public RelativeLayout addAssetRootLayout;

    /**
     * Repository behind every stream subscribed in onCreate, and behind uploads, attachment checks
     * and group updates; nothing here assigns it, so it has to be set by the inject(this) call in
     * onCreate before anything uses it.
     */
    public AssetAddRepository addAssetUseCase;

    public IdentifyFlowController barcodeScannerNavigator;

    /**
     * Receives the request code once every permission in a non-empty permission result has been
     * granted.
     */
    public ResultListener permissionCallback;

    @BindView(android.R.id.content) public ViewGroup viewGroup;

    public boolean isRepeatingAsset = false;

    /**
     * Receives the results of screens started through startActivityWithCallback, except request
     * code 100, which this activity handles itself; only the most recent callback is kept.
     */
    public ActivityResultListener activityResultCallback;

    /**
     * Validation errors from the last handleErrors call or from the restored resubmit JSON;
     * filterErrorMessages and the back-press handler both read it.
     */
    public Set<ValidationError> errorCodes = new HashSet<>();

    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Holds one entry per submission in progress; the complete button is re-evaluated only when
     * this set is empty.
     */
    public io.reactivex.disposables.CompositeDisposable loadingDisposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * The form being filled in; initAssetDetails and restoreFromJson each replace the whole object
     * rather than editing it.
     */
    public AssetForm addAssetComponent;
    public Gson gson;

    /**
     * elapsedRealtime of the last fix-errors message; starting at 0 lets the first message show.
     */
    public long lastToastTimeMillis = 0;
    public Uri imageUri;

    public FeatureToggle filterMode = FeatureToggle.EXCLUDE;

    public int selectedPosition = -1;

    /** Set by TenantIdSubscriber; reported with the offline add-asset success event. */
    public int tenantId;


    /**
     * Returns the form's repeat flag, which onActivityResult sets to true when the user asks to
     * repeat a submitted asset.
     */
    public boolean isFormValid() {
        return addAssetComponent.isRepeatEnabled();
    }

    /**
     * Replaces the container's content with a new step-one fragment under its TAG, which is the
     * tag findStepOneFragment looks up; the transaction is not added to the back stack, and
     * because commit is asynchronous the fragment cannot be found right after this returns.
     */
    public final void showStepOne() {
        AddAssetStepOneFragment fragment = new AddAssetStepOneFragment();
        androidx.fragment.app.FragmentTransaction fTransaction = ((androidx.fragment.app.FragmentManager) getSupportFragmentManager()).beginTransaction();
        fTransaction.replace(R.id.add_asset_container, fragment, AddAssetStepOneFragment.TAG);
        fTransaction.commit();
    }

    public final AddAssetStepOneFragment findStepOneFragment() {
        return (AddAssetStepOneFragment) getSupportFragmentManager().findFragmentByTag(
            AddAssetStepOneFragment.TAG);
    }

    public final AddAssetStepTwoFragment findStepTwoFragment() {
        return (AddAssetStepTwoFragment) getSupportFragmentManager().findFragmentByTag(
            AddAssetStepTwoFragment.TAG);
    }

    public AssignHistoryScreen getAssetInfo() {
        return addAssetComponent.getTemplateDetails();
    }

    /**
     * Returns the manufacturer name from the template details, or null if either the details or
     * their manufacturer is missing.
     */
    public final String getAssetNumber() {
        return (getAssetInfo() != null && getAssetInfo().getManufacturer() != null) ? getAssetInfo().getManufacturer().getManufacturerName() : null;
    }

    /**
     * Returns the model string from the template details, or null if there are no details.
     */
    public final String getAssetSerialNumber() {
        return (getAssetInfo() != null && getAssetInfo().getModel() != null) ? getAssetInfo().getModel() : null;
    }

    /**
     * Returns "template" when the template's isAmTemplate is true, "brand_template" for any other
     * template, and "no_template" when the form has none.
     */
    public final String getTemplateType() {
        String resId;

        if (getTemplateInfo() != null) {
            resId =
                getTemplateInfo().isAmTemplate() ? "template"
                                                 : "brand_template";
        } else {
            resId = "no_template";
        }

        return resId;
    }

    public AssetInfo getAssetDataModel() {
        return addAssetComponent.getAddItemAssetDetails();
    }

    public AssetType getAssetOwnership() {
        return addAssetComponent.getAssetType();
    }

    public AuctionInfo getAssetLocation() {
        return addAssetComponent.getAucDetails();
    }

    public ExistingTemplateDetailsParcelableItem getTemplateInfo() {
        return addAssetComponent.getExistingTemplateDetails();
    }

    public IdentificationDetails getAssetProperties() {
        return addAssetComponent.getIdentificationDetails();
    }

    public LocationDetails getAssetSummary() {
        return addAssetComponent.getLocationDetails();
    }

    public OwnershipDetails getAssetLifecycle() {
        return addAssetComponent.getOwnershipDetails();
    }

    public ResponsibleWorkerDetails getAssetClassification() {
        return addAssetComponent.getResponsibleWorker();
    }

    /**
     * CompositeDisposable.remove also disposes what it removes. Example: with two submissions
     * running, the first to finish leaves a size of 1, so the button stays disabled; the second to
     * finish empties the set and step two, if shown, re-derives the button state.
     */
    public void onLoadingFinished(final io.reactivex.disposables.Disposable disposable) {
        loadingDisposables.remove(disposable);
        if (loadingDisposables.size() == 0) {
            AddAssetStepTwoFragment fragment = findStepTwoFragment();
            if (fragment != null) {
                fragment.observeCompleteButtonState();
            }
        }
    }

    /**
     * Adds the submission and disables step two's complete button straight away, so the button
     * cannot be tapped again while this submission is counted.
     */
    public void onSubmitStarted(final io.reactivex.disposables.Disposable disposable) {
        loadingDisposables.add(disposable);

        AddAssetStepTwoFragment fragment = findStepTwoFragment();
        if (findStepTwoFragment() != null) { // disable complete button
            fragment.btnComplete.setEnabled(false);
        }
    }

    /**
     * Attachments are checked first: if the repository rejects the photos the button is forced
     * off; otherwise step two works out the state from its own fields.
     */
    public void refreshCompleteButton() {
        Map<String, AssetPhotoItem> assetImages = addAssetComponent.assetImages;
        if (addAssetUseCase.areAttachmentsValid(assetImages)) {
            AddAssetStepTwoFragment fragment = findStepTwoFragment();
            if (fragment != null) {
                fragment.observeCompleteButtonState();
            }
        } else { // disable complete button
            AddAssetStepTwoFragment fragment = findStepTwoFragment();
            if (findStepTwoFragment() != null) {
                fragment.btnComplete.setEnabled(false);
            }
        }
    }

    public void refreshStepOneList() {
        AddAssetStepOneFragment fragment = findStepOneFragment();
        if (fragment != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }

    public void launchImagePicker(String actionEvent, kotlin.Pair<String, String> property) {
        trackEvent(actionEvent, new kotlin.Pair[]{null});
    }

    /**
     * Decodes in two stages: the extra is an offline submission response whose fields carry the
     * form JSON and the uploaded-image JSON as strings, and each is decoded on its own. If the
     * outer decode gives null, the form is left as it was; a parse exception propagates to
     * onCreate.
     */
    public final void restoreFromJson(String resubmitJson) {
        AddAssetOfflineSubmissionResponse assetDetails = gson.fromJson(resubmitJson, AddAssetOfflineSubmissionResponse.class);
        if (assetDetails != null) {
            addAssetComponent = gson.fromJson(assetDetails.getResubmitAddAssetJson(), AssetForm.class);
            final UploadedDocumentDetails uploadedDetails = gson.fromJson(assetDetails.getUploadedImage(), UploadedDocumentDetails.class);
            // Gson returns null for null input, so an image is attached only when the image JSON
            // is present and decodes to an object.
            if (uploadedDetails != null) {
                addAssetComponent.getAddItemAssetDetails().setUploadedImage(new DocumentInfo(uploadedDetails));
            }
            // Only the keys of the error map are kept, and they replace any earlier codes.
            if (assetDetails.getErrors() != null) {
                errorCodes.clear();
                errorCodes.addAll(assetDetails.getErrors().keySet());
            }
        }
    }

    /**
     * Creates a blank form whose defaults are owned ownership and operational status, with display
     * labels taken from string resources.
     */
    public final void initAssetDetails() {
        OwnershipType assetOwnershipType = new OwnershipType(
            OwnershipType.OwnershipKind.OWNED.toString(), getString(R.string.owned));
        AssetStatusParcelableItem operationalAssetStatus =
            new AssetStatusParcelableItem(AssetStatus.OPR.toString(),
                                          getString(R.string.operational));
        addAssetComponent = new AssetForm(operationalAssetStatus, assetOwnershipType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_add_asset);
        AppComponent appComponent = ((LandaliaApplication) getApplicationContext()).appComponent;
        // Injection has to happen before the form restore and the subscriptions below, since both
        // depend on the injected gson and repository.
        appComponent.createSearchComponent(new AddAssetModule()).inject(this);
        getSimpleActionBar().setTitleAndSubtitle(R.string.add_asset_title, R.string.transfer_details_page_subtitle, getSimpleActionBar().getNavBackListener());

        // Binding against the decor view lets both the root layout and android.R.id.content be
        // found.
        ButterKnife.bind(this, getWindow().getDecorView());
        // Any exception while reading or decoding the resubmit extra, including malformed JSON,
        // falls back to a blank form.
        try {
            String resubmitJson = getIntent().getStringExtra("add_asset_resubmit_key");
            // A blank or whitespace-only extra is treated the same as no extra.
            if (resubmitJson == null || TextUtils.isEmpty(resubmitJson.trim())) {
                initAssetDetails();
            } else {
                restoreFromJson(resubmitJson);
            }
        } catch (Exception e) {
            initAssetDetails();
        }

        // The first two streams are subscribed without observeOn, so they are delivered on
        // whatever thread the repository emits on; the last three are moved to the main thread.
        addAssetUseCase.fetchAssetGroups().subscribe(new AssetTemplateSubscriber(this));
        showProgressBar();
        addAssetUseCase.observePositionTracking().subscribe(new ReadyStateSubscriber(this));
        addAssetUseCase.observeCounter().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AddAssetSuccessSubscriber(this));
        addAssetUseCase.observeInvalidFields().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ErrorSetSubscriber(this));
        addAssetUseCase.observeUploadState().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BooleanSubscriber(this));
    }

    public AssetGroupParcelableItem createUngroupedGroup() {
        // Builds a new group named by the ungrouped string resource, with 0, 0 and false for its
        // other fields.
        return new AssetGroupParcelableItem(getString(R.string.ungrouped), 0, 0, false);
    }

    /**
     * Replaces errorCodes with the new set; an empty set only clears them. If ACCESS_DENIED is
     * present, only a generic snack bar is shown. Otherwise, if any error matches a step-one field
     * set, the user is sent back to step one; if not, the matching step-two groups are expanded.
     * Example: {ASSET_USAGE_CONDITION_DATE_INVALID} returns to step one because
     * usageConditionErrors contains it.
     */
    public static void handleErrors(FillAssetDetailsActivity self, Set<ValidationError> errors) {
        self.errorCodes.clear();

        if (!errors.isEmpty()) {
            self.errorCodes.addAll(errors);
            if (!self.errorCodes.contains(ValidationError.ACCESS_DENIED)) {

                boolean step1Errors = false;
                for (ValidationError validationError : self.errorCodes) {
                    AssetFieldErrorSets assetFieldErrorSets = new AssetFieldErrorSets();
                    InventoryErrorSets inventoryErrorSets = new InventoryErrorSets();
                    HashSet<ValidationError> usageConditionErrors = new HashSet<>();
                    usageConditionErrors.add(ValidationError.ASSET_USAGE_CONDITION_DATE_INVALID);
                    HashSet<ValidationError> usageStateErrors = new HashSet<>();
                    usageStateErrors.add(ValidationError.USAGE_STATE_CODE_NOT_EXIST);
                    if (assetFieldErrorSets.manufacturerErrors().contains(validationError)
                        || assetFieldErrorSets.modelErrors().contains(validationError)
                        || assetFieldErrorSets.nameErrors().contains(validationError)
                        || assetFieldErrorSets.descriptionErrors().contains(validationError)
                        || assetFieldErrorSets.statusErrors().contains(validationError)
                        || assetFieldErrorSets.groupErrors().contains(validationError)
                        || inventoryErrorSets.inventoryNumberErrors().contains(validationError)
                        || inventoryErrorSets.scanCodeTypeErrors().contains(validationError)
                        || inventoryErrorSets.scanCodeErrors().contains(validationError)
                        || inventoryErrorSets.serialNumberErrors().contains(validationError)
                        || usageConditionErrors.contains(validationError)
                        || usageStateErrors.contains(validationError)) {

                        step1Errors = true;
                        break;

                    }
                }

                if (step1Errors) {
                    // the errors belong to the first step: pop back to it
                    androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) self.getSupportFragmentManager();
                    fragmentManager.popBackStack();
                    self.showStepOne();
                    return;
                }

                // Reached only when no error belongs to step one; if step two is not on screen,
                // nothing is shown.
                AddAssetStepTwoFragment fragment = self.findStepTwoFragment();
                if (fragment != null) {
                    for (ValidationError validationError : self.errorCodes) {
                        // expand every group that holds this error
                        ArrayList<Integer> groupPositions = new ArrayList<>();
                        // keyAt returns the group position stored at each index, which need not
                        // equal the index itself.
                        for (int index = 0; index <= fragment.adapter.adaptersByGroup.size() - 1; index++) {
                            if (fragment.adapter.adaptersByGroup.get(index).test(validationError)) {
                                groupPositions.add(fragment.adapter.adaptersByGroup.keyAt(index));
                            }
                        }
                        for (Integer groupPosition : groupPositions) {
                            if (!fragment.elvAddAssetStepTwo.isGroupExpanded(groupPosition)) {
                                fragment.elvAddAssetStepTwo.expandGroup(groupPosition);
                            }
                        }
                        ((FillAssetDetailsActivity) fragment.requireActivity()).showFixErrorsToast();
                        fragment.elvAddAssetStepTwo.smoothScrollToPosition(0);
                        fragment.adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Shown when ACCESS_DENIED is among the errors, in place of any field
                // highlighting.
                self.getSnackBarView().showIfNotEmpty(
                    self.viewGroup, self.getString(R.string.add_asset_600001));
            }
        }
    }


    /**
     * Hides the progress bar, passes the error to the base handler, and shows its message; string
     * concatenation shows "null" when the throwable has no message.
     */
    public static void handleLoadError(FillAssetDetailsActivity self, Throwable throwable) {
        self.dismissProgressBar();
        self.handleError(throwable);
        self.getSnackBarView().showIfNotEmpty(self.addAssetRootLayout, "" + throwable.getMessage());
    }

    /**
     * Puts a new ungrouped group on the form and, if that group has a name, asks the repository to
     * update it. It then puts a second, identically built ungrouped instance on the form and shows
     * step one.
     */
    public static void submitAsset(FillAssetDetailsActivity self) {
        AssetGroupParcelableItem ungroupedGroup = self.createUngroupedGroup();
        AssetGroupParcelableItem assetGroup = self.createUngroupedGroup();
        self.addAssetComponent.getAddItemAssetDetails().setAssetGroup(assetGroup);

        if (assetGroup.getGroupName() != null) {
            self.addAssetUseCase.updateAssetGroup(assetGroup)
                .subscribe(new EmptySubscriber(self));
        }

        self.addAssetComponent.getAddItemAssetDetails()
            .setAssetGroup(ungroupedGroup);

        self.showStepOne();
    }

    /**
     * Stores the callback before launching so that onActivityResult can forward the result to it.
     * The barcode scanner is started through the flow controller in single-scan mode, and the
     * bundle is not used for it.
     */
    public void startActivityWithCallback(Class<?> cls, Bundle bundle, int requestCode,
        ActivityResultListener callback) {
        activityResultCallback = null;
        activityResultCallback = callback;

        if (cls == BarcodeScannerActivity.class) {
            barcodeScannerNavigator.launchBarcodeScanner(this, requestCode,
                ScanMode.SINGLE, null, null);
        } else {
            Intent openActivity = new Intent(this, cls);
            if (bundle != null) {
                openActivity.putExtras(bundle);
            }
            startActivityForResult(openActivity, requestCode);
        }
    }

    /**
     * The result is delivered on the main thread to the caller's observer, which owns the
     * subscription; nothing is added to disposables.
     */
    public void uploadImageBitmap(final Bitmap photoBitmap, final SingleObserver<DocumentInfo> observer) {
        addAssetUseCase.uploadBitmap(photoBitmap).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    /**
     * Same as uploadImageBitmap, but uploads the document at the given Uri, resolved with this
     * activity as context.
     */
    public void uploadImageUri(final Uri photoUri, final SingleObserver<DocumentInfo> observer) {
        addAssetUseCase.uploadDocument(this, photoUri).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    /**
     * Shows the message at most once every 1500 ms. Example: last shown at 10000 ms, a call at
     * 11000 is skipped (1000 < 1500), and a call at 11500 shows it and resets the time.
     */
    public void showFixErrorsToast() {
        long elapsedMillis = SystemClock.elapsedRealtime();
        boolean shouldShow = elapsedMillis - lastToastTimeMillis >= 1500;
        if (shouldShow) {
            lastToastTimeMillis = SystemClock.elapsedRealtime();
        }
        if (shouldShow) {
            getSnackBarView().showIfNotEmpty(
                viewGroup, getString(R.string.text_fix_errors_below_to_proceed));
        }
    }

    /**
     * Returns messages only for codes in both the given set and the current errorCodes; the
     * argument is copied first so the caller's set is not changed. HashSet iteration means the
     * order of messages is not fixed.
     */
    public List<String> filterErrorMessages(Set<ValidationError> errorCodes) {
        HashSet<ValidationError> temp =
            new HashSet<ValidationError>(errorCodes);
        temp.retainAll(this.errorCodes);
        ArrayList<String> errorMessages = new ArrayList<>();
        for (ValidationError error : temp) {
            errorMessages.add(error.getValue());
        }

        return errorMessages;
    }

    /**
     * Request code 100 is handled here, and every other code goes to the stored callback.
     * Separately, any successful result with code 17 also returns to step one.
     */
    @Override public void onActivityResult(final int requestCode, final int resultCode,
        final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                // A missing key reads as false, so such a result leaves the form as it is.
                boolean repeatAsset = extras.getBoolean("key_repeat_asset");
                if (repeatAsset) {
                    String newDocumentId = extras.getString("key_new_doc_id");
                    addAssetComponent.setRepeatEnabled(true);
                    isRepeatingAsset = false;
                    // Keeps the uploaded image, if the form has one, under the new document id and
                    // clears the identification details, so the repeated asset starts from step one
                    // with the other fields kept.
                    DocumentInfo uploadedImage = addAssetComponent.getAddItemAssetDetails().getUploadedImage();
                    if (uploadedImage != null) uploadedImage.setDocumentId(newDocumentId);
                    addAssetComponent.resetIdentificationDetails();
                    // popBackStackImmediate runs synchronously, so step two is gone before step
                    // one takes over the container.
                    getSupportFragmentManager().popBackStackImmediate();
                    showStepOne();
                }
            }
        } else if (activityResultCallback != null) {
            activityResultCallback.onActivityResult(requestCode, resultCode, data);
        }

        // Applies to every request code, including results already forwarded to the callback.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Code 17 is forwarded to the callback first, since it is not 100, and then pops back to
        // step one.
        if (requestCode == 17) {
            getSupportFragmentManager().popBackStackImmediate();
            showStepOne();
        }
    }

    /**
     * The composites are disposed and cleared. The shared PendingImage bitmap and Uri are reset to
     * null so they do not outlive this screen.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        disposables.clear();
        loadingDisposables.dispose();

        PendingImage.INSTANCE.setBitmap(null);
        PendingImage.INSTANCE.setUri(null);
    }

    /**
     * When step two is on the back stack, goes back and re-expands the step-one groups that match
     * each pending error. At the root, it asks before leaving if dataRestored is set, and leaves
     * normally otherwise.
     */
    @Override public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            super.onBackPressed();

            // show the pending validation errors again on the first step
            if (!errorCodes.isEmpty()) {

                AddAssetStepOneFragment fragment = findStepOneFragment();
                Set<ValidationError> errors = errorCodes;
                for (ValidationError validationError : errors) {
                    ArrayList<Integer> groupPositions = new ArrayList<>();
                    // Same keyed lookup as on step two: keyAt gives the group position, not the
                    // index.
                    for (int index = 0; index <= fragment.adapter.groupStates.size() - 1; index++) {
                        if (fragment.adapter.groupStates.get(index).test(validationError)) {
                            groupPositions.add(fragment.adapter.groupStates.keyAt(index));
                        }
                    }
                    for (Integer groupPosition : groupPositions) {
                        if (!fragment.elvAddAssetStepOne.isGroupExpanded(groupPosition)) {
                            fragment.elvAddAssetStepOne.expandGroup(groupPosition);
                        }
                    }
                    ((FillAssetDetailsActivity) fragment.requireActivity()).showFixErrorsToast();
                    fragment.elvAddAssetStepOne.smoothScrollToPosition(0);
                    // Marking the data as restored makes a later back press at the root ask before
                    // discarding.
                    fragment.dataRestored = true;
                    fragment.adapter.notifyDataSetChanged();
                }
            }
        } else {
            AddAssetStepOneFragment fragment = findStepOneFragment();
            // ask before discarding entered data
            if (fragment.dataRestored) {
                CallToActionDialog dialog = new CallToActionDialog(fragment.requireContext(),
                    R.string.back_pressed_dialog_title,
                    R.string.back_pressed_dialog_message);
                dialog.setPositiveButtonTextAndAction(R.string.back_pressed_dialog_discard_text, new DiscardAddAssetListener(fragment));
                dialog.setNegativeButtonText(R.string.back_pressed_dialog_cancel_text);
                dialog.show();
            }
            if (!fragment.dataRestored) {
                super.onBackPressed();
            }
        }
    }

    /**
     * Tells the base activity that this screen can run offline.
     */
    @Override public boolean isOfflineCapable() {
        return true;
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissionNames,
        int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissionNames, grantResults);
        switch (requestCode) {
            case 7:
                // A denial either re-runs checkPermissions or shows the rationale, depending on
                // what PermissionUtils.shouldShowRequestPermissionRationale reports for the camera permissions.
                if (!permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
                    if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(this,
                        Permissions.CAMERA_PERMISSIONS)) {
                        checkPermissions(viewGroup);
                    } else {
                        getSnackBarView().showWithDuration(
                            viewGroup, getString(R.string.permission_rationale), 0);
                    }
                }
                break;

            case 8:
                // Storage counterpart of code 7: a denial either calls checkPermissions again or
                // shows the rationale snack bar with duration 0.
                if (!permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
                    if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(this,
                        Permissions.STORAGE_PERMISSIONS)) {
                        checkPermissions(viewGroup);
                    } else {
                        getSnackBarView().showWithDuration(
                            viewGroup, getString(R.string.permission_rationale), 0);
                    }
                }
                break;
        }

        // An empty result array is a cancelled request (Android answers so when a request is still
        // open), not a grant: notifying would ask again at once, in a loop. Any single denial stops
        // the notification, whatever the request code.
        boolean granted = grantResults.length > 0;
        // The loop stops at the first denial. Example: {GRANTED, DENIED} gives false, {GRANTED,
        // GRANTED} gives true, and {} stays false.
        for (int grant : grantResults) {
            granted = grant == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                break;
            }
        }
        // Notifies for any request code, not only 7 and 8.
        if (granted) {
            permissionCallback.notifyResult(requestCode);
        }
    }

    @Override public void onResume() {
        // Network changes are subscribed before the base onResume runs.
        subscribeNetworkChanges(null);
        super.onResume();
    }

    @Override public void onPause() {
        // Offline data is synced on every pause, but the picture directory is cleared only when
        // the screen is finishing, so pictures survive pauses that do not end it.
        syncOfflineData();
        super.onPause();
        if (isFinishing()) {
            CommonExtensionsKt.clearPictureDirectory(this);
        }
    }
}
