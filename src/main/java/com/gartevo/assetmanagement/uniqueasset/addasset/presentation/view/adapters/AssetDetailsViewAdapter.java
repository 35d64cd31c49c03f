/*
 * Drives the asset-details step of the add-asset form. It inflates and binds the details layout,
 * fills it from the activity's template and asset models, and writes the user's picks back into
 * them. Results from the manufacturer picker, model selection, group selection, camera and gallery
 * all come back through onActivityResult, keyed by integer request codes. Permission grants come
 * back through notifyResult, which relaunches the camera or gallery. The template (getAssetInfo),
 * the asset data model, the catalog item on addAssetComponent and the errorCodes set all belong to
 * FillAssetDetailsActivity and are changed in place here. Methods that touch views need createView
 * to have bound them first.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.am.feature.assetmetadata.model.presentation.view.ModelSelectionActivity;
import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.am.ui.design.edittext.MultiLineEditTextErrorCustomView;
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import app.document.model.DocumentInfo;
import app.addasset.ui.ResultListener;
import app.asset.add.repository.AssetInfo;
import app.asset.add.repository.AssignHistoryScreen;
import app.asset.add.repository.FleetOwnership;
import app.asset.add.repository.IdentificationDetails;
import app.asset.add.repository.LoanOwnership;
import app.asset.add.repository.OwnedOwnership;
import app.asset.add.repository.RentedOwnership;
import addasset.response.ActivityResultListener;
import addasset.response.FillDetailsCallbacks;
import addasset.response.PendingImage;
import addasset.response.Permissions;
import app.assetdetails.listeners.AssetDetailsInputListener;
import app.assetdetails.listeners.AssetDetailsTextListener;
import app.assetdetails.listeners.AssetImageCallable;
import app.assetdetails.listeners.AssetImageLoadTask;
import app.assetdetails.listeners.AssetTemplateUploadObserver;
import app.assetdetails.listeners.CameraImageCallback;
import app.assetdetails.listeners.ImageSourceCallback;
import app.assetdetails.listeners.ImageVisibilityCallback;
import app.assetdetails.listeners.ProvidedTemplateImageSubscriber;
import app.assetdetails.listeners.TemplateBitmapCaptureSubscriber;
import app.assetdetails.listeners.TemplateBitmapSubscriber;
import app.assetdetails.listeners.TemplateImageUploadObserver;
import app.assetdetails.listeners.AssetFilter;
import app.asset.status.model.OwnershipType;
import app.asset.validation2.AssetFieldErrorSets;
import app.asset.type.AssetType;
import app.manufacturer.navigation.ManufacturerNavigator;
import permissions.dispatcher.PermissionUtils;
import com.app.shared.document.error.DocumentUploadError;
import app.assets.errors.ValidationError;
import app.talvavio.OptionBottomSheetDialogFragment;
import app.widget.talvavio.model.BottomSheetOption;
import app.asset.datamodel.AssetDetailItem;
import app.asset.datamodel.FleetAssetDetailItem;
import app.asset.datamodel.LoanedAssetDetailItem;
import app.asset.datamodel.OwnedAssetDetailItem;
import app.asset.datamodel.RentedAssetDetailItem;
import app.assetgroup.datamodel.AssetGroupParcelableItem;
import app.manufacturer.parcel.ManufacturerParcelableItem;
import app.torrilor.datamodel.ScanCodeTypeInfoParcelableItem;
import app.assetmetadata.template.presentation.datamodel.ExistingTemplateDetailsParcelableItem;
import design.dialog.dialogvariant.CallToActionDialog;
import app.extensions.CommonExtensionsKt;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Plays three roles. It receives activity results, acts as a ValidationError filter through test,
 * and receives permission outcomes through notifyResult. Before each screen launch or permission
 * request it registers itself on the activity, so the activity knows where to forward the result.
 */
public class AssetDetailsViewAdapter implements ActivityResultListener, AssetFilter, ResultListener {

    /**
     * Owns every piece of form state this adapter edits. It also serves as the Context for
     * inflating, string lookup, permission checks and starting other screens.
     */
    public FillAssetDetailsActivity activity;

    /**
     * Receives onRefresh after template, manufacturer, model, group or image changes, and onDone
     * after a group pick.
     */
    public FillDetailsCallbacks presenter;

    /**
     * ButterKnife fills these view fields during createView and leaves them null before that.
     * Binding needs them to be non-private.
     */
    @BindView(R.id.root_layout)
    public LinearLayoutCompat addAssetRootLayout;

    @BindView(R.id.selector_manufacturer)
    public FieldSelectorLightCustomView selectorManufacturer;

    @BindView(R.id.selector_model)
    public FieldSelectorLightCustomView selectorModel;

    @BindView(R.id.et_desc)
    public MultiLineEditTextErrorCustomView etDesc;

    @BindView(R.id.tv_desc)
    public AppCompatTextView tvDesc;

    @BindView(R.id.tv_desc_subtitle)
    public AppCompatTextView tvDescSubTitle;

    @BindView(R.id.et_name)
    public EditTextErrorCustomView etName;

    @BindView(R.id.tv_template_description)
    public LabelValueSubTitleCustomView tvTemplateDescription;

    @BindView(R.id.tv_template_asset_group)
    public LabelValueSubTitleCustomView tvTemplateAssetGroup;

    @BindView(R.id.label_model)
    public AppCompatTextView labelModel;

    @BindView(R.id.tv_landalia_model)
    public LabelValueSubTitleCustomView tvLandaliaModel;

    @BindView(R.id.rl_uploading_template_image)
    public RelativeLayout rlUploadingTemplateImage;

    @BindView(R.id.rl_uploaded_asset_image)
    public RelativeLayout rlUploadedAssetImage;

    @BindView(R.id.tv_uploading_image)
    public AppCompatTextView tvUploadingImage;

    @BindView(R.id.pb_image_upload)
    public ProgressBar pbImageUpload;

    @BindView(R.id.btn_cancel_upload)
    public AppCompatImageView btnCancelUpload;

    @BindView(R.id.rl_asset_image)
    public RelativeLayout rlAssetImage;

    @BindView(R.id.tv_upload_image_error_msg)
    public AppCompatTextView tvUploadImageErrorMsg;

    @BindView(R.id.ll_add_image)
    public LinearLayoutCompat llAddImage;

    @BindView(R.id.rl_template_image)
    public RelativeLayout rlTemplateImage;

    @BindView(R.id.tv_template_image_header)
    public AppCompatTextView tvTemplateImageHeader;

    @BindView(R.id.iv_template_image)
    public AppCompatImageView ivTemplateImage;

    @BindView(R.id.rl_landalia_provided_template_image)
    public RelativeLayout rlLandaliaProvidedTemplateImage;

    @BindView(R.id.iv_landalia_provided_template_image)
    public AppCompatImageView ivLandaliaProvidedTemplateImage;

    @BindView(R.id.tv_landalia_provided_template_image_desc_subtitle)
    public AppCompatTextView tvLandaliaProvidedTemplateImageDescSubTitle;

    @BindView(R.id.ll_landalia_provided_template_add_image)
    public LinearLayoutCompat llLandaliaProvidedTemplateAddImage;

    @BindView(R.id.rl_uploaded_template_image)
    public RelativeLayout rlUploadedTemplateImage;

    @BindView(R.id.tv_upload_template_image_error_msg)
    public AppCompatTextView tvUploadTemplateImageErrorMsg;

    @BindView(R.id.asset_group_title)
    public AppCompatTextView assetGroupTitle;

    @BindView(R.id.selector_asset_group)
    public FieldSelectorLightCustomView selectorAssetGroup;

    @BindView(R.id.iv_asset_image)
    public AppCompatImageView ivAssetImage;

    /**
     * Holds the errors that test() reports as matching. The constructor seeds it with the
     * status-field errors from fieldRegistry.
     */
    public Set<ValidationError> suppressedItems = new HashSet<>();

    /**
     * createView reads this. When it is non-null and no image is stored, the add-image placeholder
     * is shown. Both upload error handlers pass it to activity.onLoadingFinished.
     */
    public Disposable disposable;

    /**
     * Injected Picasso instance that loads the asset image and the template image.
     */
    public final Picasso imageLoader;

    /**
     * Output location handed to the camera app through EXTRA_OUTPUT. Each launch that gets past
     * file creation replaces it.
     */
    public Uri cameraImageUri;

    /**
     * Copied from activity.imageUri in createView. showAssetImage prefers it over the stored
     * document URI when it has nothing else to draw.
     */
    public Uri selectedImageUri;

    /**
     * Bound to the looper of the thread that builds the adapter. Build the adapter on the main
     * thread, because the posted AssetImageLoadTask works with views.
     */
    public Handler uiHandler;

    /**
     * Keeps the last asset-image upload error, so showAddImagePlaceholder can show it again after
     * the views are rebuilt. An empty string means there is no pending error.
     */
    public String errorMessage  = "";

    public String[] mimeTypes = {"image/jpeg", "image/jpeg", "image/png"};
    // true while the image being picked is the template image
    public boolean pickingTemplateImage = false;
    /**
     * Groups validation errors by field: manufacturer, model, description, name, group and status.
     * createView and the result handlers use it to clear or show errors field by field.
     */
    public final AssetFieldErrorSets fieldRegistry;

    public AssetDetailsViewAdapter(FillAssetDetailsActivity activity, FillDetailsCallbacks presenter, Picasso imageLoader) {
        // Captures the current thread's looper before any other setup, so later delayed posts land
        // on that thread.
        uiHandler = new Handler(Looper.myLooper());
        this.activity = activity;
        this.fieldRegistry = new AssetFieldErrorSets();
        this.presenter = presenter;
        this.imageLoader = imageLoader;
        // Status errors are filtered from the start, so test() is true for them even before any
        // view exists.
        suppressedItems.addAll(fieldRegistry.statusErrors());
    }

    /**
     * Handles a failed template-image upload. It ends the loading state if a disposable exists,
     * drops the uploaded image details and swaps the template image for the add-image prompt with
     * a message.
     */
    public static void onTemplateImageUploadError(AssetDetailsViewAdapter adapter, Throwable throwable) {
        Disposable currentDisposable = adapter.disposable;
        if (currentDisposable != null) {
            adapter.activity.onLoadingFinished(currentDisposable);
        }
        // The template is cleared first, so the form never keeps details of an image that did not
        // upload.
        adapter.activity.getAssetInfo().setUploadedImageDetails(null);
        String message = adapter.activity.getString(R.string.error_failed_to_upload_image);
        // The default message is the generic upload failure. A DocumentUploadError of type
        // FILE_SIZE_EXCEED switches it to the too-large text. Any non-DocumentUploadError is also
        // passed to activity.handleError. A message is always shown.
        if (throwable instanceof DocumentUploadError) {
            if (((DocumentUploadError) throwable).getErrorType().equals(DocumentUploadError.ErrorType.FILE_SIZE_EXCEED)) {
                message = adapter.activity.getString(R.string.error_file_too_large);
            }
        } else {
            adapter.activity.handleError(throwable);
        }
        // Hides the failed preview, brings back the add-image prompt and shows the chosen message
        // under it.
        adapter.rlLandaliaProvidedTemplateImage.setVisibility(View.GONE);
        adapter.llLandaliaProvidedTemplateAddImage.setVisibility(View.VISIBLE);
        adapter.tvUploadTemplateImageErrorMsg.setVisibility(View.VISIBLE);
        adapter.tvUploadTemplateImageErrorMsg.setText(message);
    }

    /**
     * Puts the asset-image area into its uploading state. The add prompt, the uploaded view and
     * the error text are hidden, and the progress bar, label and cancel button are shown.
     */
    public static void showUploadingState(AssetDetailsViewAdapter adapter) {
        adapter.llAddImage.setVisibility(View.GONE);
        adapter.rlUploadedAssetImage.setVisibility(View.GONE);
        adapter.tvUploadImageErrorMsg.setVisibility(View.GONE);
        // Clearing errorMessage here stops a later showAddImagePlaceholder from showing an error
        // left over from an earlier attempt.
        adapter.errorMessage = "";
        adapter.rlAssetImage.setVisibility(View.VISIBLE);
        adapter.tvUploadingImage.setVisibility(View.VISIBLE);
        adapter.pbImageUpload.setVisibility(View.VISIBLE);
        adapter.btnCancelUpload.setVisibility(View.VISIBLE);
    }

    public View createView(ViewGroup container) {

        // Inflates without attaching to the container, so the caller decides when the view goes
        // into the hierarchy. Binding has to come next, because every following line uses bound
        // fields.
        View rootView = activity.getLayoutInflater().inflate(R.layout.add_asset_asset_details, container, false);
        ButterKnife.bind(this, rootView);
        // A null template skips the whole manufacturer, model, description and template-image
        // section. Only the asset-model part and the error display run in that case.
        AssignHistoryScreen assetTemplate = activity.getAssetInfo();
        if (assetTemplate != null) {
            if (assetTemplate.getManufacturer() != null) {
                selectorManufacturer.setFieldText(assetTemplate.getManufacturer().getManufacturerName());
                selectorManufacturer.isErrorShown();
                // Each filled field removes its errors from activity.errorCodes. The
                // showErrors calls at the end then only show errors for fields that are still
                // empty.
                activity.errorCodes.removeAll(fieldRegistry.manufacturerErrors());
            }

            // When the catalog item carries a non-empty model, the model is locked. The selector
            // is hidden and the template's model is shown as a read-only label.
            boolean collapseModel = (activity.addAssetComponent.assetCatalog != null
                    && activity.addAssetComponent.assetCatalog.getModel() != null
                    && !activity.addAssetComponent.assetCatalog.getModel().isEmpty());
            if(collapseModel){
                labelModel.setVisibility(View.GONE);
                selectorModel.setVisibility(View.GONE);
                tvLandaliaModel.setVisibility(View.VISIBLE);
                tvLandaliaModel.setText(assetTemplate.getModel());
            } else{
                selectorModel.setFieldText(assetTemplate.getModel());
            }

            // Unlike manufacturer errors, model errors are cleared whenever a template object
            // exists, even when its model is empty.
            selectorModel.isErrorShown();
            activity.errorCodes.removeAll(fieldRegistry.modelErrors());
            // The description source is picked in order: the catalog item first, then the template
            // info, then the form state. Each source shows the text read-only when it marks the
            // template as existing or managed, and editable with a subtitle otherwise.
            boolean enterableDescription = (activity.addAssetComponent.assetCatalog != null
                    && activity.addAssetComponent.assetCatalog.getDescription() != null
                    && !activity.addAssetComponent.assetCatalog.getDescription().isEmpty());
            if (enterableDescription) {
                if (activity.addAssetComponent.assetCatalog.getAssetTemplateExist()) {
                    showTemplateDescription(assetTemplate.getDescription());
                } else {
                    String desc = assetTemplate.getDescription();
                    etDesc.setText(desc);
                    tvDescSubTitle.setVisibility(View.VISIBLE);
                }
            } else if (activity.getTemplateInfo() != null
                    && activity.getTemplateInfo().getDescription() != null
                    && !activity.getTemplateInfo().getDescription().isEmpty()) {
                if (activity.getTemplateInfo().isAmTemplate()) {
                    showTemplateDescription(assetTemplate.getDescription());
                } else {
                    String desc = assetTemplate.getDescription();
                    etDesc.setText(desc);
                    tvDescSubTitle.setVisibility(View.VISIBLE);
                }
            } else {
                // With neither source present, a valid form shows the description read-only.
                // Otherwise it is editable, without the subtitle.
                if (activity.isFormValid()) {
                    showTemplateDescription(assetTemplate.getDescription());
                } else {
                    etDesc.setText(assetTemplate.getDescription());
                }
            }
            etDesc.hasError();
            // Description errors are dropped unconditionally here, and the error display at the
            // end of this method has no description call.
            activity.errorCodes.removeAll(fieldRegistry.descriptionErrors());
            // In a valid form the template image is display-only. A remote URL is preferred, then
            // a stored bitmap, then a stored URI.
            if (activity.isFormValid()) {
                DocumentInfo imageDetails = assetTemplate.getUploadedImageDetails();
                if (assetTemplate.getTemplateImageUrl() != null && !assetTemplate.getTemplateImageUrl().isEmpty()) {
                    tvTemplateImageHeader.setVisibility(View.VISIBLE);
                    loadTemplateImage(assetTemplate.getTemplateImageUrl());
                } else if (imageDetails != null) {
                    tvTemplateImageHeader.setVisibility(View.VISIBLE);
                    rlTemplateImage.setVisibility(View.VISIBLE);
                    if (imageDetails.getBitmap() != null) {
                        ivTemplateImage.setImageBitmap(imageDetails.getBitmap());
                    } else if (imageDetails.getDocumentUri() != null) {
                        ivTemplateImage.setImageURI(imageDetails.getDocumentUri());
                    }
                }
            } else {
                // When the form is not yet valid, a remote URL is shown read-only for a managed
                // template or an existing catalog template. Otherwise it goes into the editable
                // provided-template slot.
                if (assetTemplate.getTemplateImageUrl() != null && !assetTemplate.getTemplateImageUrl().isEmpty()) {
                    tvTemplateImageHeader.setVisibility(View.VISIBLE);
                    if (activity.getTemplateInfo() != null && activity.getTemplateInfo().isAmTemplate()) {
                        loadTemplateImage(assetTemplate.getTemplateImageUrl());
                    } else if (activity.addAssetComponent.assetCatalog != null && activity.addAssetComponent.assetCatalog.getAssetTemplateExist()) {
                        loadTemplateImage(assetTemplate.getTemplateImageUrl());
                    } else {
                        String imageUrl = assetTemplate.getTemplateImageUrl();
                        rlLandaliaProvidedTemplateImage.setVisibility(View.VISIBLE);
                        tvLandaliaProvidedTemplateImageDescSubTitle.setVisibility(View.VISIBLE);
                        // The bitmap is fetched through the use case and delivered on the main
                        // thread to TemplateBitmapSubscriber. The same URL is also drawn into the
                        // preview with the global Picasso instance.
                        activity.addAssetUseCase.fetchImage(imageUrl)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new TemplateBitmapSubscriber(this));
                        RequestCreator pr = Picasso.get().load(imageUrl);
                        pr.error(R.drawable.ic_placeholder_tool);
                        pr.placeholder(R.drawable.ic_placeholder_tool);
                        pr.noFade();
                        pr.fit();
                        pr.into(ivLandaliaProvidedTemplateImage, null);
                    }
                } else {
                    // Without a URL, a locally uploaded image fills the editable slot. Its
                    // subtitle appears only while the image has not been edited. When the image
                    // was edited but removed, only the add-image prompt is shown.
                    DocumentInfo imageDetails = assetTemplate.getUploadedImageDetails();
                    if (imageDetails != null) {
                        tvTemplateImageHeader.setVisibility(View.VISIBLE);
                        rlLandaliaProvidedTemplateImage.setVisibility(View.VISIBLE);
                        if (!assetTemplate.isImageEdited()) {
                            tvLandaliaProvidedTemplateImageDescSubTitle.setVisibility(View.VISIBLE);
                        }
                        if (imageDetails.getBitmap() != null) {
                            ivLandaliaProvidedTemplateImage.setImageBitmap(imageDetails.getBitmap());
                        } else if (imageDetails.getDocumentUri() != null) {
                            ivLandaliaProvidedTemplateImage.setImageURI(imageDetails.getDocumentUri());
                        }
                    } else if (assetTemplate.isImageEdited()) {
                        tvTemplateImageHeader.setVisibility(View.VISIBLE);
                        llLandaliaProvidedTemplateAddImage.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // A null asset model skips the group, the image restoration and the name. The text
        // listeners and error display below still run.
        AssetInfo assetInfo = activity.getAssetDataModel();
        if (assetInfo != null) {

            if (assetInfo.getAssetGroup() != null) {

                // The group counts as fixed when either the template info or the catalog item
                // supplies a non-empty default group name.
                boolean assetGroupFixed = activity.getTemplateInfo() != null
                        && activity.getTemplateInfo().getDefaultGroupName() != null
                        && !activity.getTemplateInfo().getDefaultGroupName().isEmpty();
                assetGroupFixed = assetGroupFixed || (activity.addAssetComponent.assetCatalog != null && activity.addAssetComponent.assetCatalog.getDefaultGroupName() != null
                        && !activity.addAssetComponent.assetCatalog.getDefaultGroupName().isEmpty());
                // A fixed group, or a valid form, replaces the group selector with a read-only
                // label. Either way, a present group clears the group errors.
                if (assetGroupFixed || activity.isFormValid()) {
                    assetGroupTitle.setVisibility(View.GONE);
                    selectorAssetGroup.setVisibility(View.GONE);
                    tvTemplateAssetGroup.setVisibility(View.VISIBLE);
                    tvTemplateAssetGroup.setText(assetInfo.getAssetGroup().getGroupName());
                } else {
                    selectorAssetGroup.setFieldText(assetInfo.getAssetGroup().getGroupName());
                }

                selectorAssetGroup.isErrorShown();
                activity.errorCodes.removeAll(fieldRegistry.groupErrors());
            }
            // The activity's image URI is read back into bytes and stored again each time the view
            // is built. This keeps the asset model in step with the last picked image.
            selectedImageUri = activity.imageUri;
            if (selectedImageUri != null) {

                byte[] imageBytes = CommonExtensionsKt.readBytes(selectedImageUri, activity);
                activity.getAssetDataModel().setUploadedImage(new DocumentInfo(imageBytes, selectedImageUri));
            }

            // With a disposable present, the image area always ends up in a defined state: either
            // the image or the placeholder. Without one, the placeholder is left as the layout
            // inflated it.
            if (disposable != null) {
                if (assetInfo.getUploadedImage() != null) {
                    showAssetImage();
                } else {
                    showAddImagePlaceholder();
                }
            } else {
                if (assetInfo.getUploadedImage() != null) {
                    showAssetImage();
                }
            }

            etName.setText(assetInfo.getAssetName());
        }
        // The text listeners are attached only after the name and description have been filled.
        etName.setTextChangedListener(new AssetDetailsInputListener(this));
        etDesc.setTextChangedListener(new AssetDetailsTextListener(this));
        // Each field shows only its own errors that are still in activity.errorCodes. Fields
        // filled above have already removed theirs.
        selectorManufacturer.showErrors(activity.filterErrorMessages(fieldRegistry.manufacturerErrors()));
        selectorModel.showErrors(activity.filterErrorMessages(fieldRegistry.modelErrors()));
        etName.showErrors(activity.filterErrorMessages(fieldRegistry.nameErrors()));
        selectorAssetGroup.showErrors(activity.filterErrorMessages(fieldRegistry.groupErrors()));
        return rootView;
    }
    
    /**
     * Wipes every template-derived value from the current template and pushes it back to
     * addAssetComponent. It also drops any existing-template selection and resets the group to the
     * ungrouped group. It needs non-null template and asset models.
     */
    public final void resetTemplateFields(boolean clearManufacturer) {

        AssignHistoryScreen template = activity.getAssetInfo();

        template.setTemplateId(0);
        // The manufacturer is kept when only the model changes (case 7). It is cleared when a new
        // manufacturer or a returned template replaces it.
        if (clearManufacturer)
            template.setManufacturer(null);
        template.setModel("");
        template.setDescription("");
        template.setTemplateImageId("");
        template.setTemplateImageUrl("");
        template.setCostCode("");
        template.setRangeId("");
        template.setUploadedImageDetails(null);
        template.setImageEdited(false);

        activity.addAssetComponent.setTemplateDetails(template);
        activity.addAssetComponent.setExistingTemplateDetails(null);
        activity.getAssetDataModel().setAssetGroup(activity.createUngroupedGroup());
    }

    /**
     * The template's image details and edited flag are left at the defaults of a new
     * AssignHistoryScreen.
     */
    public final void applyTemplate(ExistingTemplateDetailsParcelableItem existingTemplateDetails) {

        // Builds a fresh template from the parcel and hands it to addAssetComponent. The
        // manufacturer is rebuilt from the parcel's id and name.
        ManufacturerParcelableItem selectedManufacturer = new ManufacturerParcelableItem(
                existingTemplateDetails.getManufacturerId(),
                existingTemplateDetails.getManufacturerName()
        );

        AssignHistoryScreen assetTemplate = new AssignHistoryScreen();
        assetTemplate.setTemplateId(existingTemplateDetails.getAvailableTemplateId());
        assetTemplate.setModel(existingTemplateDetails.getModel());
        assetTemplate.setCostCode(existingTemplateDetails.getCostCode());
        assetTemplate.setDescription(existingTemplateDetails.getDescription());
        assetTemplate.setManufacturer(selectedManufacturer);
        assetTemplate.setTemplateImageUrl(existingTemplateDetails.getImageUrl());
        assetTemplate.setTemplateImageId(existingTemplateDetails.getImageId());
        assetTemplate.setRangeId(existingTemplateDetails.getRangeId());
        activity.addAssetComponent.setTemplateDetails(assetTemplate);

        // The group is set only for a positive id. For example, an id of 0 leaves the group set
        // earlier, which after resetTemplateFields is the ungrouped group.
        if (existingTemplateDetails.getDefaultGroupId() > 0) {
            AssetGroupParcelableItem selectedAssetGroup = new AssetGroupParcelableItem(
                    existingTemplateDetails.getDefaultGroupName(),
                    existingTemplateDetails.getDefaultGroupId(),
                    0,
                    false
            );
            activity.getAssetDataModel().setAssetGroup(selectedAssetGroup);
        }
    }

    /**
     * Builds a new list on each call, with two options in a fixed order: take a photo (camera
     * icon), then select from the gallery.
     */
    public final List<BottomSheetOption> buildImageOptions() {
        ArrayList<BottomSheetOption> bottomSheetOptions = new ArrayList<>();
        BottomSheetOption.Builder builder = new BottomSheetOption.Builder(R.string.take_photo);
        builder.withIconResId(R.drawable.ic_camera);
        bottomSheetOptions.add(builder.build());
        BottomSheetOption.Builder galleryBuilder = new BottomSheetOption.Builder(R.string.select_from_gallery);
        galleryBuilder.withIconResId(R.drawable.ic_select_image);
        bottomSheetOptions.add(galleryBuilder.build());
        return bottomSheetOptions;
    }

    /**
     * Handles a failed asset-image upload. It ends loading only if the disposable is still live,
     * and it always clears the stored asset image.
     */
    public final void onUploadError(Throwable throwable) {
        if (disposable != null && !disposable.isDisposed()) {
            activity.onLoadingFinished(disposable);
        }
        activity.getAssetDataModel().setUploadedImage(null);
        // A FILE_SIZE_EXCEED error shows the too-large text. A DocumentUploadError of any other
        // type clears the image but shows no message. Every other throwable goes to handleError
        // and shows the generic failure.
        if (throwable instanceof DocumentUploadError) {
            DocumentUploadError error = (DocumentUploadError) throwable;
            if (error.getErrorType().equals(DocumentUploadError.ErrorType.FILE_SIZE_EXCEED)) {
                showUploadError(activity.getString(R.string.error_file_too_large));
            }
        } else {
            activity.handleError(throwable);
            showUploadError(activity.getString(R.string.error_failed_to_upload_image));
        }
    }

    /**
     * Starts the camera when the permission is granted. Otherwise it asks for CAMERA_PERMISSIONS
     * under code 7. notifyResult then calls this method again with 2 or 4, depending on
     * pickingTemplateImage.
     */
    public final void launchCamera(int requestCode) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Nothing is launched when no installed app handles ACTION_IMAGE_CAPTURE.
            if (intentCamera.resolveActivity(activity.getPackageManager()) != null) {
                try {
                    // A content URI is created through the FileProvider authority, so the camera
                    // app can write the photo. An IOException here means the camera is not
                    // started.
                    cameraImageUri = CommonExtensionsKt.createImageUri(activity, "com.gartevo.assetmanagement.fileprovider");
                    intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                    // The activity forwards the result to this adapter only if it is registered
                    // before the launch.
                    activity.activityResultCallback = this;
                    activity.startActivityForResult(intentCamera, requestCode);
                } catch (IOException ignored) {

                }
            }
        } else {
            // The adapter is registered for the permission outcome before the request is made.
            activity.permissionCallback = this;
            String[] permissions = Permissions.CAMERA_PERMISSIONS;
            if (!PermissionUtils.hasSelfPermissions(activity, permissions)) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, 7);
            }
        }
    }

    /**
     * Below Android 10, both read and write storage permissions are required. Otherwise the
     * request goes out under code 8 and notifyResult retries.
     */
    public final void launchGallery(int requestCode) {
        // From Android 10 on, no storage permission is checked before opening the picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || (androidx.core.content.ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && androidx.core.content.ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            Intent intent = new Intent();

            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            activity.activityResultCallback = this;
            activity.startActivityForResult(intent, requestCode);
        } else {
            // The adapter is registered before requesting so notifyResult can retry the gallery
            // with code 3 or 5.
            activity.permissionCallback = this;
            String[] permissions = Permissions.STORAGE_PERMISSIONS;
            if (!PermissionUtils.hasSelfPermissions(activity, permissions)) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, 8);
            }
        }
    }

    @OnClick(R.id.iv_add_asset_image)
    public void openImageOptionBottomSheet() {

        // Opens the two-option sheet for the asset image. Selections go to ImageSourceCallback,
        // while the template image sheet uses CameraImageCallback.
        OptionBottomSheetDialogFragment optionBottomSheetDialogFragment = OptionBottomSheetDialogFragment.newInstance(R.string.close);
        optionBottomSheetDialogFragment.setOptions(buildImageOptions());
        optionBottomSheetDialogFragment.setListener(new ImageSourceCallback(this));
        optionBottomSheetDialogFragment.show(activity);
    }

    public final void openModelSelection() {
        // The current manufacturer, if any, is passed on so the model list can be scoped to it.
        // The result comes back as code 7.
        ManufacturerParcelableItem selectedManufacturer = activity.getAssetInfo().getManufacturer();
        Intent intent = new Intent(activity, ModelSelectionActivity.class);
        if (selectedManufacturer != null)
            intent.putExtra("key_manufacturer", selectedManufacturer);
        activity.activityResultCallback = this;
        activity.startActivityForResult(intent, 7);
    }

    public final void openManufacturerPicker() {

        AssignHistoryScreen template = activity.getAssetInfo();
        // The picker receives id 0 and an empty model when nothing is selected yet. The result
        // comes back as code 6.
        int manufacturerId = 0;
        String model = "";
        if (template.getManufacturer() != null) {
            manufacturerId = template.getManufacturer().getId();
        }
        if (!TextUtils.isEmpty(template.getModel())) {
            model = template.getModel();
        }
        // Ends with this adapter registered as the receiver for the picker's result.
        activity.activityResultCallback = null;
        activity.activityResultCallback = this;

        new ManufacturerNavigator().openManufacturerPicker(activity, 6, manufacturerId, model, true);
    }

    /**
     * Camera results (codes 2 and 4) are handled before the null-intent check. The photo is
     * written to cameraImageUri, so these results may arrive without data. Every other code needs
     * a non-null intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 4) {
            // Code 4 decodes the photo off the main thread and hands it to
            // TemplateBitmapCaptureSubscriber. A cancelled capture does nothing.
            if (resultCode == Activity.RESULT_OK)
                createBitmapObservable().subscribe(new TemplateBitmapCaptureSubscriber(this));
        } else if (requestCode == 2) {
            // Code 2 is the camera result for the template image, and its bitmap goes to
            // ProvidedTemplateImageSubscriber.
            if (resultCode == Activity.RESULT_OK)
                createBitmapObservable().subscribe(new ProvidedTemplateImageSubscriber(this));
        } else if (intent != null) {

            // Codes 6, 7 and 1 read the extras bundle. Codes 5 and 3 read intent.getData() in the
            // second switch. No code appears in both switches.
            Bundle bundle = intent.getExtras();
            switch (requestCode) {

                case 6:
                    // A manufacturer pick is handled in a fixed order. Template fields are reset,
                    // then the old catalog item's data is undone, then the new catalog item's data
                    // is applied, then any returned template is applied, and finally the
                    // manufacturer field is set.
                    activity.addAssetComponent.setRepeatEnabled(false);
                    ManufacturerParcelableItem selectedManufacturer = bundle.getParcelable("selected_manufacturer_item");
                    boolean newManufacturer = bundle.getBoolean("key_new_item_added");
                    if (newManufacturer)
                        activity.getSnackBarView().showWithDuration(addAssetRootLayout, activity.getString(R.string.string_new_manufacturer_added), 0);
                    // Template fields, including the manufacturer, are cleared only when a catalog
                    // item or template info was in effect.
                    if (activity.addAssetComponent.assetCatalog != null || activity.getTemplateInfo() != null) {
                        resetTemplateFields(true);
                    }

                    AssetDetailItem assetDetailItem = bundle.getParcelable("landalia_asset_data");
                    // The old catalog item's identification values are wiped, the type goes back
                    // to NORMAL, and a scan code that came from it is replaced by an empty
                    // barcode.
                    if (activity.addAssetComponent.assetCatalog != null) {

                        activity.getAssetProperties().setSerialNo("");
                        activity.getAssetProperties().setMaterialNumber("");
                        activity.getAssetProperties().setOriginEquipmentNumber("");
                        activity.getAssetProperties().setPreviousSerialNumber("");
                        activity.addAssetComponent.setAssetType(AssetType.NORMAL);
                        if (activity.addAssetComponent.assetCatalog != null
                                && !TextUtils.isEmpty(activity.addAssetComponent.assetCatalog.getScanCode())) {
                            activity.getAssetProperties().setScanCode("");
                            activity.getAssetProperties().setScanCodeType(
                                        new ScanCodeTypeInfoParcelableItem(
                                                activity.getResources().getString(R.string.scan_code_type_barcode),
                                                activity.getResources().getString(R.string.scan_code_type_name_barcode)));
                        }

                        // valueOf needs the code to match an enum constant name exactly, and any
                        // other value throws. The ownership kind is kept when it equals the new
                        // item's kind, or when there is no new item and the current kind is OWNED.
                        OwnershipType.OwnershipKind selectedOwnership = OwnershipType.OwnershipKind.valueOf(activity.getAssetLifecycle().getOwnershipType().getOwnershipTypeCode());
                        boolean changeOwnership = true;
                        if (assetDetailItem != null) {
                            if (selectedOwnership == OwnershipType.OwnershipKind.valueOf(assetDetailItem.getOwnerShipType().getCode())) {
                                changeOwnership = false;
                            }
                        } else if (selectedOwnership == OwnershipType.OwnershipKind.OWNED) {
                            changeOwnership = false;
                        }
                        // A kept kind keeps its object but has its values cleared. For example,
                        // when the current kind is RENT and the new item is also RENT, the rental
                        // dates and cost code are cleared.
                        if (!changeOwnership) {
                            switch (selectedOwnership) {

                                case LOAN:
                                    LoanOwnership loanOwnership = activity.getAssetLifecycle().getLoanOwnership();
                                    if (loanOwnership != null) {
                                        loanOwnership.setStartDate(null);
                                        loanOwnership.setEndDate(null);
                                        loanOwnership.setCostCode("");
                                    }
                                    activity.getAssetLifecycle().setLoanOwnership(loanOwnership);
                                    break;
                                case OWNED:
                                    OwnedOwnership ownedOwnership = activity.getAssetLifecycle().getOwnedOwnership();
                                    if (ownedOwnership != null) {
                                        ownedOwnership.setPurchaseDate(null);
                                        ownedOwnership.setWarrantyExpDate(null);
                                        ownedOwnership.setPurchaseOrderNo("");
                                        ownedOwnership.setVendor("");
                                        ownedOwnership.setCostCode("");
                                    }
                                    activity.getAssetLifecycle().setOwnedOwnership(ownedOwnership);
                                    break;
                                case RENT:
                                    RentedOwnership rentedOwnership = activity.getAssetLifecycle().getRentedOwnership();
                                    if (rentedOwnership != null) {
                                        rentedOwnership.setRentalStartDate(null);
                                        rentedOwnership.setRentalReturnDate(null);
                                        rentedOwnership.setRentalCostCode("");
                                    }
                                    activity.getAssetLifecycle().setRentedOwnership(rentedOwnership);
                                    break;
                                case FLEET:
                                    FleetOwnership fleetOwnership = activity.getAssetLifecycle().getFleetOwnership();
                                    if (fleetOwnership != null) {
                                        fleetOwnership.setDeliveryDate(null);
                                        fleetOwnership.setExchangeWarrantyDate(null);
                                        fleetOwnership.setOrgRefNo("");
                                        fleetOwnership.setInventoryNo("");
                                        fleetOwnership.setMonthlyRate("");
                                        fleetOwnership.setLoanToolClaim(false);
                                        fleetOwnership.setTheftInsurance(false);
                                        fleetOwnership.setPurchaseOrderNo("");
                                        fleetOwnership.setCostCode("");
                                    }
                                    activity.getAssetLifecycle().setFleetOwnership(fleetOwnership);
                                    break;
                            }
                        } else {
                            // A changed kind resets to a blank OWNED ownership and nulls the other
                            // three. For example, current RENT and new item LOAN becomes blank
                            // OWNED here, and LOAN is applied again below.
                            OwnershipType ownershipType = new OwnershipType(OwnershipType.OwnershipKind.OWNED.toString(), activity.getString(R.string.owned));
                            activity.getAssetLifecycle().setOwnershipType(ownershipType);
                            activity.getAssetLifecycle().setOwnedOwnership(new OwnedOwnership());
                            activity.getAssetLifecycle().setRentedOwnership(null);
                            activity.getAssetLifecycle().setLoanOwnership(null);
                            activity.getAssetLifecycle().setFleetOwnership(null);
                        }
                        // The old catalog item is dropped before the new one is applied. An empty
                        // result therefore leaves no catalog item.
                        activity.addAssetComponent.assetCatalog = null;
                    }

                    // The template, group, gateway type, identification, scan code and ownership
                    // are all taken from the chosen catalog item.
                    if (assetDetailItem != null) {
                        AssignHistoryScreen assetTemplate = new AssignHistoryScreen();
                        if (assetDetailItem.getTemplateId() != null) {
                            assetTemplate.setTemplateId(assetDetailItem.getTemplateId());
                        }
                        assetTemplate.setModel(assetDetailItem.getModel());
                        assetTemplate.setCostCode(assetDetailItem.getCostCode());
                        assetTemplate.setDescription(assetDetailItem.getDescription());
                        assetTemplate.setManufacturer(selectedManufacturer);
                        assetTemplate.setTemplateImageUrl(assetDetailItem.getImageUrl());
                        assetTemplate.setTemplateImageId(assetDetailItem.getTemplateIdImageId());
                        assetTemplate.setRangeId(assetDetailItem.getRangeId());

                        activity.addAssetComponent.setTemplateDetails(assetTemplate);

                        // Here any non-null group id is applied. applyTemplate, by contrast,
                        // requires an id above 0.
                        if (assetDetailItem.getDefaultGroupId() != null) {
                            AssetGroupParcelableItem selectedAssetGroup = new AssetGroupParcelableItem(
                                    assetDetailItem.getDefaultGroupName(),
                                    assetDetailItem.getDefaultGroupId(),
                                    0,
                                    false
                            );
                            activity.getAssetDataModel().setAssetGroup(selectedAssetGroup);
                        }
                        if (assetDetailItem.isGatewayAsset()) {
                            activity.addAssetComponent.setAssetType(AssetType.GATEWAY);
                        }
                        IdentificationDetails identificationDetails = activity.getAssetProperties();
                        identificationDetails.setSerialNo(assetDetailItem.getSerialNumber());
                        identificationDetails.setMaterialNumber(assetDetailItem.getMaterialNumber());
                        identificationDetails.setMaterialNumber(assetDetailItem.getMaterialNumber());
                        identificationDetails.setOriginEquipmentNumber(assetDetailItem.getOriginEquipmentNumber());
                        identificationDetails.setPreviousSerialNumber(assetDetailItem.getPreviousSerialNumber());

                        // The scan code type defaults to barcode. Smart tag is chosen only when
                        // active tracking is on and the code parses as an int inside the range.
                        if (!TextUtils.isEmpty(assetDetailItem.getScanCode())) {
                            activity.getAssetProperties().setScanCode(assetDetailItem.getScanCode());
                            ScanCodeTypeInfoParcelableItem scanCodeItem;
                            try {
                                if (activity.getAssetProperties().isActiveTrackingEnabled()) {
                                    // Example: with tracking on, "301234567" gives smart tag and
                                    // "305000000" gives barcode. "AB12" fails to parse and drops
                                    // to the catch, which also gives barcode.
                                    int tagCode = Integer.parseInt(assetDetailItem.getScanCode());
                                    // codes in this numeric range are smart tags
                                    if (300000000 <= tagCode && tagCode <= 304999999) {
                                        scanCodeItem = new ScanCodeTypeInfoParcelableItem(activity.getResources().getString(R.string.scan_code_type_smart_tag),
                                                activity.getResources().getString(R.string.scan_code_type_name_smart_tag));
                                    } else {
                                        scanCodeItem = new ScanCodeTypeInfoParcelableItem(activity.getResources().getString(R.string.scan_code_type_barcode),
                                                activity.getResources().getString(R.string.scan_code_type_name_barcode));
                                    }
                                } else {
                                    scanCodeItem = new ScanCodeTypeInfoParcelableItem(activity.getResources().getString(R.string.scan_code_type_barcode),
                                            activity.getResources().getString(R.string.scan_code_type_name_barcode));
                                }
                            } catch (Exception e) {
                                scanCodeItem = new ScanCodeTypeInfoParcelableItem(activity.getResources().getString(R.string.scan_code_type_barcode),
                                        activity.getResources().getString(R.string.scan_code_type_name_barcode));
                            }

                            activity.getAssetProperties().setScanCodeType(scanCodeItem);
                        }

                        // Each ownership kind takes its display name from the item. It reuses the
                        // existing ownership object, or creates one when none exists, and copies
                        // the item's details only when they are present. The cost code always
                        // comes from the item's top level.
                        OwnershipType.OwnershipKind ownershipType = OwnershipType.OwnershipKind.valueOf(assetDetailItem.getOwnerShipType().getCode());
                        switch (ownershipType) {

                            case LOAN:
                                OwnershipType ownershipLoan = new OwnershipType(OwnershipType.OwnershipKind.LOAN.toString(), assetDetailItem.getOwnerShipType().getValue());
                                activity.getAssetLifecycle().setOwnershipType(ownershipLoan);

                                LoanOwnership loanOwnership = activity.getAssetLifecycle().getLoanOwnership();
                                if (loanOwnership == null) {
                                    loanOwnership = new LoanOwnership();
                                }
                                LoanedAssetDetailItem asset4loan = assetDetailItem.getLoanedAssetDetails();
                                if (asset4loan != null) {
                                    loanOwnership.setStartDate(asset4loan.getStartDate());
                                    loanOwnership.setEndDate(asset4loan.getEndDate());
                                    loanOwnership.setCostCode(assetDetailItem.getCostCode());
                                }

                                activity.getAssetLifecycle().setLoanOwnership(loanOwnership);
                                break;
                            case RENT:
                                OwnershipType ownershipRent = new OwnershipType(OwnershipType.OwnershipKind.RENT.toString(), assetDetailItem.getOwnerShipType().getValue());
                                activity.getAssetLifecycle().setOwnershipType(ownershipRent);

                                RentedOwnership rentedOwnership = activity.getAssetLifecycle().getRentedOwnership();
                                if (rentedOwnership == null) {
                                    rentedOwnership = new RentedOwnership();
                                }
                                RentedAssetDetailItem asset4Rent = assetDetailItem.getRentedAssetDetails();
                                if (asset4Rent != null) {
                                    rentedOwnership.setRentalStartDate(asset4Rent.getStartDate());
                                    rentedOwnership.setRentalReturnDate(asset4Rent.getReturnDate());
                                    rentedOwnership.setRentalCostCode(assetDetailItem.getCostCode());
                                }

                                activity.getAssetLifecycle().setRentedOwnership(rentedOwnership);
                                break;
                            case FLEET:
                                OwnershipType ownershipFleet = new OwnershipType(OwnershipType.OwnershipKind.FLEET.toString(), assetDetailItem.getOwnerShipType().getValue());
                                activity.getAssetLifecycle().setOwnershipType(ownershipFleet);

                                FleetOwnership fleetOwnership = activity.getAssetLifecycle().getFleetOwnership();
                                if (fleetOwnership == null) {
                                    fleetOwnership = new FleetOwnership();
                                }
                                FleetAssetDetailItem asset4fleet = assetDetailItem.getFleetAssetDetails();
                                if (asset4fleet != null) {
                                    fleetOwnership.setDeliveryDate(asset4fleet.getDeliveryDate());
                                    fleetOwnership.setExchangeWarrantyDate(asset4fleet.getExchangeOrWarrantyDate());
                                    fleetOwnership.setOrgRefNo(asset4fleet.getOrganizationReferenceNumber());
                                    fleetOwnership.setInventoryNo(asset4fleet.getInventoryNumber());
                                    fleetOwnership.setCostCenter(asset4fleet.getCostCenter());
                                    fleetOwnership.setLoanToolClaim(asset4fleet.getLoanToolClaim());
                                    fleetOwnership.setTheftInsurance(asset4fleet.getTheftInsurance());
                                    fleetOwnership.setPurchaseOrderNo(asset4fleet.getPurchaseOrderNumber());
                                    fleetOwnership.setCostCode(assetDetailItem.getCostCode());
                                }

                                activity.getAssetLifecycle().setFleetOwnership(fleetOwnership);
                                break;
                            case OWNED:
                                OwnershipType ownershipOwned = new OwnershipType(OwnershipType.OwnershipKind.OWNED.toString(), assetDetailItem.getOwnerShipType().getValue());
                                activity.getAssetLifecycle().setOwnershipType(ownershipOwned);

                                OwnedOwnership ownedOwnership = activity.getAssetLifecycle().getOwnedOwnership();
                                if (ownedOwnership == null) {
                                    ownedOwnership = new OwnedOwnership();
                                }
                                OwnedAssetDetailItem asset4Owned = assetDetailItem.getOwnedAssetDetails();
                                if (asset4Owned != null) {
                                    ownedOwnership.setPurchaseDate(asset4Owned.getPurchaseDate());
                                    ownedOwnership.setWarrantyExpDate(asset4Owned.getWarrantyExpirationDate());
                                    ownedOwnership.setPurchaseOrderNo(asset4Owned.getPurchaseOrderNumber());
                                    ownedOwnership.setVendor(assetDetailItem.getVendor());
                                    ownedOwnership.setCostCode(assetDetailItem.getCostCode());
                                }

                                activity.getAssetLifecycle().setOwnedOwnership(ownedOwnership);
                                break;
                        }
                        // The new item becomes the current catalog item. It drives the locked
                        // fields the next time createView runs.
                        activity.addAssetComponent.assetCatalog = assetDetailItem;
                        activity.refreshStepOneList();
                    }

                    // A returned existing template overrides the template built from the catalog
                    // item above.
                    ExistingTemplateDetailsParcelableItem parcelableItem = bundle.getParcelable("template_data_result");
                    if (parcelableItem != null) {

                        activity.addAssetComponent.setExistingTemplateDetails(parcelableItem);
                        applyTemplate(parcelableItem);
                    }
                    // The manufacturer is written after all template replacement above, and its
                    // field errors are cleared only when one was actually chosen.
                    if (selectedManufacturer != null) {
                        presenter.onRefresh();
                        selectorManufacturer.setFieldText(selectedManufacturer.getManufacturerName());
                        activity.getAssetInfo().setManufacturer(selectedManufacturer);
                        selectorManufacturer.isErrorShown();
                        activity.errorCodes.removeAll(fieldRegistry.manufacturerErrors());
                    }

                    activity.refreshStepOneList();
                    break;

                // Code 7 is the model selection result. A non-empty model keeps the manufacturer
                // but drops the other template data.
                case 7:
                    activity.addAssetComponent.setRepeatEnabled(false);
                    String selectedModel = bundle.getString("key_selected_model_name");
                    if (!TextUtils.isEmpty(selectedModel)) {
                        resetTemplateFields(false);
                        presenter.onRefresh();
                        selectorModel.setFieldText(selectedModel);
                        activity.getAssetInfo().setModel(selectedModel);
                        selectorModel.isErrorShown();
                        activity.errorCodes.removeAll(fieldRegistry.modelErrors());
                    }

                    // A returned template replaces everything, including the model just set.
                    // applyTemplate sets its own model and manufacturer.
                    ExistingTemplateDetailsParcelableItem existing = bundle.getParcelable("template_data_result");
                    if (existing != null) {
                        resetTemplateFields(true);
                        activity.addAssetComponent.setExistingTemplateDetails(existing);
                        applyTemplate(existing);
                    }

                    activity.refreshStepOneList();
                    break;

                // Code 1 is the group selection result. The group is stored even when null, but
                // the selector text changes only for a non-null group.
                case 1:

                    AssetGroupParcelableItem selectedAssetGroup = bundle.getParcelable("selected_group");
                    boolean newGroup = bundle.getBoolean("key_new_asset_added");
                    presenter.onRefresh();
                    activity.getAssetDataModel().setAssetGroup(selectedAssetGroup);

                    if (selectedAssetGroup != null) {
                        selectorAssetGroup.setFieldText(selectedAssetGroup.getGroupName());
                    }
                    // The presenter is refreshed before the group is stored and told it is done
                    // afterwards. The snackbar is shown only for a newly created group.
                    presenter.onDone();
                    if (newGroup)
                        activity.getSnackBarView().showIfNotEmpty(addAssetRootLayout,
                                activity.getString(R.string.new_asset_group_added));
                    selectorAssetGroup.isErrorShown();
                    activity.errorCodes.removeAll(fieldRegistry.groupErrors());
                    break;
            }

            switch (requestCode) {
                case 5:

                    Uri uri = intent.getData();
                    // Files must be under 10 MB. For example, a 12 MB pick goes to onUploadError
                    // as FILE_SIZE_EXCEED and shows the too-large message.
                    if (CommonExtensionsKt.isSizeBelowMb(activity, uri, 10.0F)) {
                        // In offline mode the URI is kept in PendingImage with no bitmap and
                        // handed to uploadImageUri. Otherwise the image is drawn at once, stored
                        // as bytes and remembered on the activity.
                        if (activity.isOfflineMode()) {
                            PendingImage.INSTANCE.setUri(uri);
                            PendingImage.INSTANCE.setBitmap(null);
                            activity.uploadImageUri(uri, new AssetTemplateUploadObserver(this));
                            presenter.onRefresh();
                        } else {
                            RequestCreator creator = imageLoader.load(uri);
                            creator.error(R.drawable.ic_placeholder_tool);
                            creator.placeholder(R.drawable.ic_placeholder_tool);
                            creator.noFade();
                            creator.fit();
                            creator.into(ivAssetImage, null);
                            showImageLoaded();
                            byte[] imageBytes = CommonExtensionsKt.readBytes(uri, activity);
                            activity.getAssetDataModel().setUploadedImage(new DocumentInfo(imageBytes, uri));
                            // Storing the URI on the activity lets createView restore this image
                            // when the view is rebuilt.
                            activity.imageUri = uri;
                        }
                    } else {
                        onUploadError(new DocumentUploadError(DocumentUploadError.ErrorType.FILE_SIZE_EXCEED));
                    }
                    break;
                // Code 3 is the gallery result for the template image. The image is marked edited,
                // shown in the provided-template slot and uploaded through
                // TemplateImageUploadObserver.
                case 3:
                    Uri templateUri = intent.getData();
                    activity.getAssetInfo().setImageEdited(true);
                    llLandaliaProvidedTemplateAddImage.setVisibility(View.GONE);
                    rlLandaliaProvidedTemplateImage.setVisibility(View.VISIBLE);
                    ivLandaliaProvidedTemplateImage.setImageURI(templateUri);

                    activity.uploadImageUri(templateUri, new TemplateImageUploadObserver(this));
                    presenter.onRefresh();
                    break;
            }
        }
    }

    /**
     * Code 7 retries the camera and code 8 retries the gallery. pickingTemplateImage chooses the
     * template codes (2 or 3) or the asset-image codes (4 or 5).
     */
    @Override
    public void notifyResult(int requestCode) {
        if (7 == requestCode) {
            launchCamera(pickingTemplateImage ? 2 : 4);
        } else if (8 == requestCode) {
            launchGallery(pickingTemplateImage ? 3 : 5);
        }
    }

    /**
     * Replaces the editable description and its labels with a read-only text showing the given
     * value.
     */
    public final void showTemplateDescription(String description) {
        tvDesc.setVisibility(View.GONE);
        etDesc.setVisibility(View.GONE);
        tvDescSubTitle.setVisibility(View.GONE);
        tvTemplateDescription.setVisibility(View.VISIBLE);
        tvTemplateDescription.setText(description);
    }

    /**
     * Asks before dropping the current template. Confirming runs ImageVisibilityCallback with the
     * isModel flag, and cancelling does nothing.
     */
    public final void showDismissTemplateDialog(boolean isModel) {
        CallToActionDialog callToActionDialog = new CallToActionDialog(activity, R.string.dismiss_current_template_title, R.string.dismiss_current_template_message);
        callToActionDialog.setPositiveButtonTextAndAction(R.string.dismiss_template,
                new ImageVisibilityCallback(this, isModel));
        callToActionDialog.setNegativeButtonText(R.string.cancel);
        callToActionDialog.show();
    }

    /**
     * Filter predicate that is true only for errors in suppressedItems.
     */
    @Override
    public boolean test(ValidationError item) {
        return suppressedItems.contains(item);
    }

    /**
     * When no image is stored, the error is saved and shown under the add-image prompt. When an
     * image is already stored, the image is shown instead and the error text is not displayed.
     */
    public final void showUploadError(String error) {
        if (activity.getAssetDataModel().getUploadedImage() == null) {
            errorMessage = error;
            showAddImagePlaceholder();
            tvUploadImageErrorMsg.setVisibility(View.VISIBLE);
            tvUploadImageErrorMsg.setText(error);
        } else {
            showAssetImage();
        }
    }

    /**
     * Hides the add prompt and the upload progress, then shows the image container with its
     * uploaded view.
     */
    public final void showImageLoaded() {
        llAddImage.setVisibility(View.GONE);
        tvUploadingImage.setVisibility(View.GONE);
        pbImageUpload.setVisibility(View.GONE);
        btnCancelUpload.setVisibility(View.GONE);
        rlAssetImage.setVisibility(View.VISIBLE);
        rlUploadedAssetImage.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the add-image prompt again. A saved errorMessage is shown with it so it survives
     * rebuilding the view.
     */
    public final void showAddImagePlaceholder() {
        rlAssetImage.setVisibility(View.GONE);
        llAddImage.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(errorMessage)) {
            tvUploadImageErrorMsg.setVisibility(View.VISIBLE);
            tvUploadImageErrorMsg.setText(errorMessage);
        }
    }

    @OnClick(R.id.iv_landalia_provided_template_add_image)
    public void selectLandaliaProvidedTemplateImage() {

        // Same two options as the asset sheet, but selections go to CameraImageCallback for the
        // template image.
        OptionBottomSheetDialogFragment optionBottomSheetDialogFragment = OptionBottomSheetDialogFragment.newInstance(R.string.close);
        optionBottomSheetDialogFragment.setOptions(buildImageOptions());
        optionBottomSheetDialogFragment.setListener(new CameraImageCallback(this));
        optionBottomSheetDialogFragment.show(activity);
    }

    /**
     * Shows the template image container and loads the URL through the injected loader. fit()
     * waits for the view to be measured, and the placeholder drawable also serves as the error
     * image.
     */
    public final void loadTemplateImage(String templateImageUrl) {
        rlTemplateImage.setVisibility(View.VISIBLE);
        RequestCreator pr = imageLoader.load(templateImageUrl);
        pr.error(R.drawable.ic_placeholder_tool);
        pr.placeholder(R.drawable.ic_placeholder_tool);
        pr.noFade();
        pr.fit();
        pr.into(ivTemplateImage, null);
    }

    /**
     * Cold Single. AssetImageCallable runs on the io scheduler only when subscribed, and its
     * bitmap is delivered on the main thread.
     */
    public final io.reactivex.Single<Bitmap> createBitmapObservable() {
        return new SingleFromCallable<>(new AssetImageCallable(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final void loadImageFromUri(Uri imageUri) {
        try {
            if (imageUri != null) {
                // The bitmap is scaled on the calling thread. It is handed to AssetImageLoadTask
                // one second later through uiHandler, and a null bitmap schedules nothing.
                Bitmap bitmap = CommonExtensionsKt.loadScaledBitmap(activity, imageUri);
                if (bitmap != null)
                    uiHandler.postDelayed(new AssetImageLoadTask(this, bitmap, imageUri), 1000L);
            } else {
                // A null URI falls back to the add-image prompt, and any exception is swallowed
                // without changing the views.
                showAddImagePlaceholder();
            }
        } catch (Exception ignored) {
            //do nothing
        }
    }

    /**
     * Switches to the loaded state first, then picks the first available source in order: remote
     * URL, bitmap, thumbnail bytes, then a URI.
     */
    public final void showAssetImage() {
        showImageLoaded();
        DocumentInfo assetImageDetails = activity.getAssetDataModel().getUploadedImage();
        if (assetImageDetails != null) {
            try {
                String imageUrl = assetImageDetails.getDocumentUrl();
                if (imageUrl != null) {
                    RequestCreator creator = imageLoader.load(imageUrl);
                    creator.error(R.drawable.ic_placeholder_tool);
                    creator.placeholder(R.drawable.ic_placeholder_tool);
                    creator.noFade();
                    creator.fit();
                    creator.into(ivAssetImage, null);
                } else if (assetImageDetails.getBitmap() != null) {
                    ivAssetImage.setImageBitmap(assetImageDetails.getBitmap());
                } else if (assetImageDetails.thumbnailBytes != null) {
                    byte[] thumbnail = assetImageDetails.thumbnailBytes;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(thumbnail, 0, thumbnail.length);
                    ivAssetImage.setImageBitmap(bitmap);
                } else {
                    // selectedImageUri takes priority over the document's own URI. Both go through
                    // the delayed loadImageFromUri path.
                    if (selectedImageUri != null) {
                        loadImageFromUri(selectedImageUri);
                    } else {
                        loadImageFromUri(assetImageDetails.getDocumentUri());
                    }
                }
            } catch (Exception ignored) {
                //do nothing
            }
        }
    }
}
