/*
 * Connects the edit-asset screen's views to handlers: the constructor looks up each required view
 * in source, keeps it in a field and attaches a debouncing click listener that calls back into the
 * target activity. The save handler copies the name, description, notes and, when allowed, serial
 * number from the edit fields into the activity's AssetDetails model, then passes that model to
 * the view model's validation and observes the result on the main thread. Without changes, saving
 * just closes the screen. The selector handlers start picker activities for a result, each with
 * its own request code, and pass the current choice in a Bundle. The image handlers open a bottom
 * sheet or a confirmation dialog. The target's asset model must already be set before save, status
 * or group is clicked, because those handlers require it to be non-null.
 */
package com.gartevo.assetmanagement.uniqueasset.editasset.presentation.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.asset.add.repository.AssetInfo;
import app.asset.add.repository.AssetNotes;
import app.asset.add.repository.AssignHistoryScreen;
import app.asset.add.repository.IdentificationDetails;
import app.model.asset.AssetDetails;
import app.editasset.listeners.AddAssetErrorsObserver;
import app.editasset.listeners.EditAssetCallback;
import app.asset.add.repository2.AssetRepository;
import app.identify.barcodescanner.view.ScanMode;
import feature.identify.flowcontroller.IdentifyFlowController;
import app.torrilor.datamodel.ScanCodeTypeInfoParcelableItem;
import navigator.NavigatorProvider;
import app.navigator.AddAssetScanMode;
import design.dialog.dialogvariant.CallToActionDialog;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.am.feature.assetmetadata.assetgroup.presentation.view.AssetGroupActivity;
import com.am.feature.assetmetadata.torrilor.presentation.view.TorriLorActivity;
import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.am.ui.design.edittext.MultiLineEditTextErrorCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.statustype.AssetStatusSelectorActivity;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class EditAssetActivity_ViewBinding implements Unbinder {
    public EditAssetActivity_ViewBinding(final EditAssetActivity target, View source) {
        // The content root of the activity window is cast to ViewGroup; findRequiredView throws if
        // the id is absent, and the quoted text names the binding in that error.
        target.viewGroup = Utils.castView(Utils.findRequiredView(source, android.R.id.content, "field 'viewGroup'"),
                android.R.id.content, "field 'viewGroup'", ViewGroup.class);
        this.saveChangesButton = Utils.findRequiredView(source, R.id.btnSaveChanges, "method 'onSaveChangesClicked'");
        // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a
        // double tap cannot start validation or a picker twice.
        this.saveChangesButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // With no pending edits there is nothing to validate, so the screen is closed
                // instead of saved.
                if (target.getHasChanges()) {
                    target.getSelectedFilterItems().clear();

                    AssetDetails details;
                    AssetInfo partInfo;
                    details = target.getAssetDetailsModel();
                    // Intrinsics.checkNotNull throws a NullPointerException when the model is
                    // null, so the save path requires the model to have been loaded.
                    Intrinsics.checkNotNull(details);
                    partInfo = details.location;
                    Intrinsics.checkNotNullExpressionValue(partInfo, "assetDetailsModelParcela\u2026.addItemAssetDetailsModel");
                    // Each edit field is read directly from the activity's views and written into
                    // the matching part of the model before validation, so the model holds what is
                    // on screen.
                    partInfo.setAssetName(((EditTextErrorCustomView)target.findViewById(R.id.etName)).getText());
                    details = target.getAssetDetailsModel();
                    Intrinsics.checkNotNull(details);
                    AssignHistoryScreen templateInfo;
                    templateInfo = details.header;
                    Intrinsics.checkNotNullExpressionValue(templateInfo, "assetDetailsModelParcela\u2026em!!.templateDetailsModel");
                    templateInfo.setDescription(((MultiLineEditTextErrorCustomView)target.findViewById(R.id.etDesc)).getText());
                    details = target.getAssetDetailsModel();
                    Intrinsics.checkNotNull(details);
                    AssetNotes assetNotes;
                    assetNotes = details.notes;
                    Intrinsics.checkNotNullExpressionValue(assetNotes, "assetDetailsModelParcelableItem!!.notesModel");
                    assetNotes.setNotes(((MultiLineEditTextErrorCustomView)target.findViewById(R.id.etNotes)).getText());
                    // The serial number is copied only when the asset flag is false and the model
                    // and its category both exist; otherwise the category's serial number is left
                    // as it was.
                    if (!target.isAssetFlagTrue()) {
                        details = target.getAssetDetailsModel();
                        if (details != null) {
                            IdentificationDetails identificationDetails;
                            identificationDetails = details.category;
                            if (identificationDetails != null) {
                                identificationDetails.setSerialNo(((EditTextErrorCustomView)target.findViewById(R.id.etSerialNo)).getText());
                            }
                        }
                    }

                    AssetRepository viewModel = target.getEditAssetViewModel();
                    // A null view model makes throwUninitializedPropertyAccessException throw, so
                    // the following throw null is never reached.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editAssetViewModel");
                        throw null;
                    }
                    // Validation runs on whatever scheduler the repository uses, and observeOn
                    // moves the result to the main thread before AddAssetErrorsObserver, which
                    // holds the target, receives it.
                    viewModel.validateAsset(target.getAssetDetailsModel()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                            new AddAssetErrorsObserver(target));
                } else {
                    target.finish();
                }
            }
        });
        this.scanCodeTypeSelector = Utils.findRequiredView(source, R.id.selectorTorriLor, "method 'onTorriLorSelectorClicked'");
        this.scanCodeTypeSelector.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                Bundle bundle = null;
                Boolean isNotEmpty = null;
                // With no selected scan code type, or one whose response value is null, no bundle
                // is built and the picker starts with no extras.
                ScanCodeTypeInfoParcelableItem scanCodeType = target.getSelectedScanCodeType();
                if (scanCodeType != null) {
                    String name = scanCodeType.getScanCodeTypeResponseValue();
                    if (name != null) {
                        isNotEmpty = name.length() > 0;
                    }
                }
                // The current selection is handed to the picker whenever a name is present
                if (isNotEmpty != null) {
                    bundle = new Bundle();
                    // The whole selected item, not just its name, is passed under
                    // "TorriLorResult".
                    bundle.putParcelable("TorriLorResult", target.getSelectedScanCodeType());
                }
                Intent intent;
                intent = new Intent(target, TorriLorActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                // Request code 1 distinguishes this picker's result from those started with 2, 3,
                // 9 and 13555 elsewhere in this binding.
                target.startActivityForResult(intent, 1);
            }
        });
        this.statusSelector = Utils.findRequiredView(source, R.id.selectorStatus, "method 'onStatusSelectorClicked'");
        this.statusSelector.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                Intent intent = new Intent(target, AssetStatusSelectorActivity.class);
                Bundle bundle = new Bundle();
                AssetDetails details = target.getAssetDetailsModel();
                Intrinsics.checkNotNull(details);
                AssetInfo partInfo = details.location;
                Intrinsics.checkNotNullExpressionValue(partInfo, "assetDetailsModelParcela\u2026.addItemAssetDetailsModel");
                // The current status is sent so the status picker can open with it selected.
                bundle.putParcelable("selected_status", partInfo.getAssetStatus());
                // The retired and disposed options are flagged as disabled when the asset is a
                // storage holding children or attachments; either condition alone is enough.
                bundle.putBoolean("key_retired_and_disposed_options_disabled",
                        target.isStorageWithChildren() || target.isStorageWithAttachments());
                intent.putExtras(bundle);
                target.startActivityForResult(intent, 2);
            }
        });
        this.assetGroupSelector = Utils.findRequiredView(source, R.id.selectorAssetGroup, "method 'onAssetGroupSelectorClicked'");
        this.assetGroupSelector.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                Intent intent = new Intent(target, AssetGroupActivity.class);
                Bundle bundle = new Bundle();
                // The group picker is told which kind of list to show through "target_class".
                bundle.putString("target_class", "asset_group");
                AssetDetails details = target.getAssetDetailsModel();
                Intrinsics.checkNotNull(details);
                AssetInfo partInfo = details.location;
                Intrinsics.checkNotNullExpressionValue(partInfo, "assetDetailsModelParcela\u2026.addItemAssetDetailsModel");
                bundle.putParcelable("selected_group", partInfo.getAssetGroup());
                intent.putExtras(bundle);
                target.startActivityForResult(intent, 3);
            }
        });
        this.editImageButton = Utils.findRequiredView(source, R.id.btnEditImage, "method 'openEditImageOptionBottomSheet'");
        this.editImageButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.openEditImageOptionBottomSheet();
            }
        });
        // The add-image area and the edit-image button both open the same bottom sheet.
        this.addImageLayout = Utils.findRequiredView(source, R.id.llAddImage, "method 'openEditImageOptionBottomSheet'");
        this.addImageLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.openEditImageOptionBottomSheet();
            }
        });
        this.cancelUploadButton = Utils.findRequiredView(source, R.id.btnCancelUpload, "method 'cancelImageUpload'");
        this.cancelUploadButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // Cancelling an upload is confirmed first: only the positive button runs
                // EditAssetCallback, and the negative button only has a label and no action.
                CallToActionDialog dialog = new CallToActionDialog(target, R.string.cancel_upload_dialog_title,
                        R.string.cancel_upload_dialog_message);
                dialog.setPositiveButtonTextAndAction(R.string.cancel_upload, new EditAssetCallback(target));
                dialog.setNegativeButtonText(R.string.continue_upload);
                dialog.show();
            }
        });
        this.removeImageButton = Utils.findRequiredView(source, R.id.btnRemoveImage, "method 'onDeleteImageClicked'");
        this.removeImageButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                CallToActionDialog dialog = new CallToActionDialog(target, R.string.remove_image_dialog_title,
                        R.string.remove_image_dialog_msg);
                dialog.setPositiveButtonTextAndAction(R.string.remove, new EditAssetCallback(target));
                dialog.setNegativeButtonText(R.string.cancel);
                dialog.show();
            }
        });
        this.scanCodeSelector = Utils.findRequiredView(source, R.id.selectorScanCode, "method 'onScanCodeSelectorClicked'");
        this.scanCodeSelector.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                AssetDetails details = target.getAssetDetailsModel();
                IdentificationDetails identificationDetails;
                ScanCodeTypeInfoParcelableItem scanCodeType;
                // The scan code type is looked up through the model's category; a missing model or
                // category yields null.
                if (details != null && (identificationDetails = details.category) != null) {
                    scanCodeType = identificationDetails.getScanCodeType();
                } else {
                    scanCodeType = null;
                }
                // TextUtils.isEmpty treats null as empty, so a missing type and an empty response
                // value both leave the click with no effect. For example, with no category the
                // value is null, isEmpty returns true and the tag navigator is not opened.
                if (!TextUtils.isEmpty(scanCodeType != null ? scanCodeType.getScanCodeTypeResponseValue() : null)) {
                    NavigatorProvider.INSTANCE.getTagNavigator().openTagsFromActivity(target, 13555, AddAssetScanMode.DEFAULT);
                }
            }
        });
        this.inventoryNoSelector = Utils.findRequiredView(source, R.id.selectorInvNo, "method 'onInventoryNoSelectorClicked'");
        this.inventoryNoSelector.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // The IdentifyFlowController is required here; when it is null the click throws
                // instead of opening the scanner.
                IdentifyFlowController controller = target.getAssetDataStore();
                if (controller != null) {
                    // The barcode scanner is opened in single-scan mode under request code 9, with
                    // both trailing arguments null.
                    controller.launchBarcodeScanner(target, 9, ScanMode.SINGLE, null, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("identifyFlowController");
                    throw null;
                }
            }
        });
        this.backButton = Utils.findRequiredView(source, R.id.actionBarBack, "method 'onBackPress'");
        this.backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // Back navigation happens only when confirmDiscardChanges returns false.
                if (!target.confirmDiscardChanges()) {
                    target.onBackPressed();
                }
            }
        });
    }

    /**
     * These fields keep each bound view after the constructor has attached its listener.
     */
    public View saveChangesButton;

    public View scanCodeTypeSelector;

    public View statusSelector;

    public View assetGroupSelector;

    public View editImageButton;

    public View addImageLayout;

    public View cancelUploadButton;

    public View removeImageButton;

    public View scanCodeSelector;

    public View inventoryNoSelector;

    public View backButton;

    @Override
    public void unbind() {
    }
}
