/*
 * Binds the add-asset detail form's views onto an AssetDetailsViewAdapter and attaches its click
 * handlers, and unbind later detaches them. The constructor looks up each id in source, checks its
 * type, and stores it in a public field of target. For each view that gets a listener, it also
 * keeps the View in a field of this binder. When clicked, a handler reads the current state
 * through target.activity and then does one of three things: opens a picker on target, starts an
 * activity with target as the callback, or shows a CallToActionDialog whose positive action is a
 * listener built around target. unbind clears only this binder's listener fields and leaves every
 * field on target set.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.am.feature.assetmetadata.assetgroup.presentation.view.AssetGroupActivity;
import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.am.ui.design.edittext.MultiLineEditTextErrorCustomView;
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;

import design.dialog.dialogvariant.CallToActionDialog;

import app.assetdetails.listeners.AssetUploadCancelAction;
import app.assetdetails.listeners.ClearImageCallback;
import app.assetdetails.listeners.ProvidedTemplateImageListener;
import app.asset.datamodel.AssetDetailItem;
import app.assetgroup.datamodel.AssetGroupParcelableItem;

import app.click.DebouncedClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so the owner can release the click listeners attached here by
 * calling unbind once the views are no longer in use.
 */
public class AssetDetailsViewAdapter_ViewBinding implements Unbinder {
  /**
   * Each View field here holds a view that got a click listener in the constructor, so unbind can
   * remove it; views bound without a listener have no field in this class.
   */
  public View selectorManufacturerView;

  public View selectorAssetGroupView;

  public View selectorModelView;

  public View addImageButtonView;

  public View cancelUploadButtonView;

  public View addLandaliaTemplateImageButtonView;

  public View editImageButtonView;

  public View editLandaliaTemplateImageButtonView;

  public View removeImageButtonView;

  public View removeLandaliaTemplateImageButtonView;

  /**
   * Every lookup uses findRequiredView and castView, which throw if source lacks the id or the
   * view has another class. The layout must therefore contain all the ids listed here, with
   * matching types, or construction fails part way through.
   */
  public AssetDetailsViewAdapter_ViewBinding(final AssetDetailsViewAdapter target, View source) {
    View view;
    // The description string only feeds the exception message when the lookup or cast fails; it
    // has no effect on binding.
    view = Utils.findRequiredView(source, R.id.selectorManufacturer, "field 'selectorManufacturer' and method 'onSelectorManufacturerClicked'");
    target.selectorManufacturer = Utils.castView(view, R.id.selectorManufacturer, "field 'selectorManufacturer'", FieldSelectorLightCustomView.class);
    selectorManufacturerView = view;
    // The handler reads assetCatalog, template info and form validity at click time rather than at
    // bind time, so changes made after binding decide which branch runs.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        // A Landalia template asset takes precedence over the other checks. When one is set, the user
        // must confirm dismissing it, and confirming opens the manufacturer picker directly
        // without the template dialog.
        AssetDetailItem assetDetailItem = target.activity.addAssetComponent.assetCatalog;
        if(assetDetailItem != null) {
          CallToActionDialog dismissBrandAssetDialog =
              new CallToActionDialog(target.activity, R.string.dismiss_landalia_asset_dialog_title,
                  R.string.dismiss_landalia_asset_dialog_message);
          dismissBrandAssetDialog.setPositiveButtonTextAndAction(R.string.dismiss_landalia_asset,
              () -> target.openManufacturerPicker());
          dismissBrandAssetDialog.setNegativeButtonText(R.string.cancel);
          dismissBrandAssetDialog.show();
        } else if(target.activity.getTemplateInfo() != null || target.activity.isFormValid()) {
            target.showDismissTemplateDialog(true);
          } else {
            // The picker opens with no dialog only when there is no Landalia asset, no template info
            // and the form is not valid.
            target.openManufacturerPicker();
          }
      }
    });
    // etName and the other views bound without a listener are stored only on target, so unbind
    // never touches them.
    view = Utils.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = Utils.castView(view, R.id.etName, "field 'etName'", EditTextErrorCustomView.class);
    view = Utils.findRequiredView(source, R.id.selectorAssetGroup, "field 'selectorAssetGroup'");
    target.selectorAssetGroup = Utils.castView(view, R.id.selectorAssetGroup, "field 'selectorAssetGroup'", FieldSelectorLightCustomView.class);
    selectorAssetGroupView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        // The current group may be null. It is added under "selected_group" only when present, so
        // a missing key tells the launched activity that no group is chosen yet.
        AssetGroupParcelableItem assetGroupParcelableItem = target.activity
            .getAssetDataModel()
            .getAssetGroup();
        Bundle bundle = new Bundle();
        // "target_class" is set to the same constant on every launch, whether or not a group is
        // selected.
        bundle.putString("target_class", "asset_group");
        if(assetGroupParcelableItem != null) {
          bundle.putParcelable("selected_group", assetGroupParcelableItem);
        }
        // Passes request code 1 with target as the callback; the AUC selector uses 10, and the
        // identification selectors use 10 and 15.
        target.activity.startActivityWithCallback(AssetGroupActivity.class, bundle, 1, target);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectorModel, "field 'selectorModel'");
    target.selectorModel = Utils.castView(view, R.id.selectorModel, "field 'selectorModel'", FieldSelectorLightCustomView.class);
    selectorModelView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        // This is the same check as for the manufacturer selector, without the Landalia template
        // asset branch. Here false is passed to the dismiss dialog.
        if (target.activity.getTemplateInfo() != null || target.activity.isFormValid()) {
          target.showDismissTemplateDialog(false);
        } else {
          target.openModelSelection();
        }
      }
    });
    // labelModel and tvLandaliaModel are type-checked as a text view and a
    // LabelValueSubTitleCustomView; a layout with another class under these ids makes castView
    // throw.
    view = Utils.findRequiredView(source, R.id.labelModel, "field 'labelModel'");
    target.labelModel = Utils.castView(view, R.id.labelModel, "field 'labelModel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvLandaliaModel, "field 'tvLandaliaModel'");
    target.tvLandaliaModel = Utils.castView(view, R.id.tvLandaliaModel, "field 'tvLandaliaModel'", LabelValueSubTitleCustomView.class);
    view = Utils.findRequiredView(source, R.id.addAssetRootLayout, "field 'addAssetRootLayout'");
    target.addAssetRootLayout = Utils.castView(view, R.id.addAssetRootLayout, "field 'addAssetRootLayout'", LinearLayoutCompat.class);
    // llAddImage and btnEditImage both call openImageOptionBottomSheet, so adding and replacing
    // the asset image share one entry point.
    view = Utils.findRequiredView(source, R.id.llAddImage, "field 'llAddImage' and method 'openImageOptionBottomSheet'");
    target.llAddImage = Utils.castView(view, R.id.llAddImage, "field 'llAddImage'", LinearLayoutCompat.class);
    addImageButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.openImageOptionBottomSheet();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAssetImage, "field 'rlAssetImage'");
    target.rlAssetImage = Utils.castView(view, R.id.rlAssetImage, "field 'rlAssetImage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivAssetImage, "field 'ivAssetImage'");
    target.ivAssetImage = Utils.castView(view, R.id.ivAssetImage, "field 'ivAssetImage'", AppCompatImageView.class);
    // The upload-state views (uploading text, both error messages, subtitle and progress bar) are
    // only stored on target; nothing in this binder shows or hides them.
    view = Utils.findRequiredView(source, R.id.tvUploadingImage, "field 'tvUploadingImage'");
    target.tvUploadingImage = Utils.castView(view, R.id.tvUploadingImage, "field 'tvUploadingImage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvUploadImageErrorMsg, "field 'tvUploadImageErrorMsg'");
    target.tvUploadImageErrorMsg = Utils.castView(view, R.id.tvUploadImageErrorMsg, "field 'tvUploadImageErrorMsg'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvUploadTemplateImageErrorMsg, "field 'tvUploadTemplateImageErrorMsg'");
    target.tvUploadTemplateImageErrorMsg = Utils.castView(view, R.id.tvUploadTemplateImageErrorMsg, "field 'tvUploadTemplateImageErrorMsg'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvDescSubTitle, "field 'tvDescSubTitle'");
    target.tvDescSubTitle = Utils.castView(view, R.id.tvDescSubTitle, "field 'tvDescSubTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.pbImageUpload, "field 'pbImageUpload'");
    target.pbImageUpload = Utils.castView(view, R.id.pbImageUpload, "field 'pbImageUpload'", ProgressBar.class);
    // btnCancelUpload is bound both as a field and as a click target, so it appears both on target
    // and in cancelUploadButtonView.
    view = Utils.findRequiredView(source, R.id.btnCancelUpload, "field 'btnCancelUpload' and method 'cancelImageUpload'");
    target.btnCancelUpload = Utils.castView(view, R.id.btnCancelUpload, "field 'btnCancelUpload'", AppCompatImageView.class);
    cancelUploadButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        // A tap on cancel does not stop the upload directly. AssetUploadCancelAction, built around
        // target, runs only from the dialog's positive button, and the continue_upload label goes
        // on the negative button, which has no action attached.
        CallToActionDialog cancelUploadDialog =
            new CallToActionDialog(target.activity, R.string.cancel_upload_dialog_title,
                R.string.cancel_upload_dialog_message);
        cancelUploadDialog.setPositiveButtonTextAndAction(R.string.cancel_upload,
            new AssetUploadCancelAction(target));
        cancelUploadDialog.setNegativeButtonText(R.string.continue_upload);
        cancelUploadDialog.show();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUploadedAssetImage, "field 'rlUploadedAssetImage'");
    target.rlUploadedAssetImage = Utils.castView(view, R.id.rlUploadedAssetImage, "field 'rlUploadedAssetImage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDesc, "field 'tvDesc'");
    target.tvDesc = Utils.castView(view, R.id.tvDesc, "field 'tvDesc'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.etDesc, "field 'etDesc'");
    target.etDesc = Utils.castView(view, R.id.etDesc, "field 'etDesc'", MultiLineEditTextErrorCustomView.class);
    // The id assetGroup_title maps to the field assetGroupTitle. The two names differ, so search
    // for both when renaming either one.
    view = Utils.findRequiredView(source, R.id.assetGroup_title, "field 'assetGroupTitle'");
    target.assetGroupTitle = Utils.castView(view, R.id.assetGroup_title, "field 'assetGroupTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvTemplateImageHeader, "field 'tvTemplateImageHeader'");
    target.tvTemplateImageHeader = Utils.castView(view, R.id.tvTemplateImageHeader, "field 'tvTemplateImageHeader'", AppCompatTextView.class);
    // The template-image section views (rlTemplateImage, ivTemplateImage and the two
    // LabelValueSubTitleCustomView rows) are stored without listeners.
    view = Utils.findRequiredView(source, R.id.rlTemplateImage, "field 'rlTemplateImage'");
    target.rlTemplateImage = Utils.castView(view, R.id.rlTemplateImage, "field 'rlTemplateImage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivTemplateImage, "field 'ivTemplateImage'");
    target.ivTemplateImage = Utils.castView(view, R.id.ivTemplateImage, "field 'ivTemplateImage'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tvTemplateAssetGroup, "field 'tvTemplateAssetGroup'");
    target.tvTemplateAssetGroup = Utils.castView(view, R.id.tvTemplateAssetGroup, "field 'tvTemplateAssetGroup'", LabelValueSubTitleCustomView.class);
    view = Utils.findRequiredView(source, R.id.tvTemplateDescription, "field 'tvTemplateDescription'");
    target.tvTemplateDescription = Utils.castView(view, R.id.tvTemplateDescription, "field 'tvTemplateDescription'", LabelValueSubTitleCustomView.class);
    // Both the add and the edit button for the Landalia-provided template image call
    // selectLandaliaProvidedTemplateImage.
    view = Utils.findRequiredView(source, R.id.llLandaliaProvidedTemplateAddImage, "field 'llLandaliaProvidedTemplateAddImage' and method 'selectLandaliaProvidedTemplateImage'");
    target.llLandaliaProvidedTemplateAddImage = Utils.castView(view, R.id.llLandaliaProvidedTemplateAddImage, "field 'llLandaliaProvidedTemplateAddImage'", LinearLayoutCompat.class);
    addLandaliaTemplateImageButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.selectLandaliaProvidedTemplateImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLandaliaProvidedTemplateImage, "field 'rlLandaliaProvidedTemplateImage'");
    target.rlLandaliaProvidedTemplateImage = Utils.castView(view, R.id.rlLandaliaProvidedTemplateImage, "field 'rlLandaliaProvidedTemplateImage'", RelativeLayout.class);
    // The uploading and uploaded containers for the template image are separate RelativeLayouts;
    // both must exist in the layout even if only one is shown at a time.
    view = Utils.findRequiredView(source, R.id.rlUploadingTemplateImage, "field 'rlUploadingTemplateImage'");
    target.rlUploadingTemplateImage = Utils.castView(view, R.id.rlUploadingTemplateImage, "field 'rlUploadingTemplateImage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlUploadedTemplateImage, "field 'rlUploadedTemplateImage'");
    target.rlUploadedTemplateImage = Utils.castView(view, R.id.rlUploadedTemplateImage, "field 'rlUploadedTemplateImage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivLandaliaProvidedTemplateImage, "field 'ivLandaliaProvidedTemplateImage'");
    target.ivLandaliaProvidedTemplateImage = Utils.castView(view, R.id.ivLandaliaProvidedTemplateImage, "field 'ivLandaliaProvidedTemplateImage'", AppCompatImageView.class);
    // These views are only looked up and type-checked; the adapter keeps no reference to them
    view = Utils.findRequiredView(source, R.id.tvUploadingTemplateImage, "field 'tvUploadingTemplateImage'");
    // castView still runs for these, so a layout that puts another view class under these ids
    // fails here even though the result is discarded.
    Utils.castView(view, R.id.tvUploadingTemplateImage, "field 'tvUploadingTemplateImage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.pbTemplateImageUpload, "field 'pbTemplateImageUpload'");
    Utils.castView(view, R.id.pbTemplateImageUpload, "field 'pbTemplateImageUpload'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnCancelUploadTemplateImage, "field 'btnCancelUploadTemplateImage'");
    Utils.castView(view, R.id.btnCancelUploadTemplateImage, "field 'btnCancelUploadTemplateImage'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tvLandaliaProvidedTemplateImageDescSubTitle, "field 'tvLandaliaProvidedTemplateImageDescSubTitle'");
    target.tvLandaliaProvidedTemplateImageDescSubTitle = Utils.castView(view, R.id.tvLandaliaProvidedTemplateImageDescSubTitle, "field 'tvLandaliaProvidedTemplateImageDescSubTitle'", AppCompatTextView.class);
    // btnEditImage has only a method binding: findRequiredView confirms it exists, no cast is
    // made, and no field is set on target.
    view = Utils.findRequiredView(source, R.id.btnEditImage, "method 'openImageOptionBottomSheet'");
    editImageButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.openImageOptionBottomSheet();
      }
    });
    // btnEditLandaliaProvidedTemplateImage also has only a method binding, so it is kept in this
    // binder but never stored on target.
    view = Utils.findRequiredView(source, R.id.btnEditLandaliaProvidedTemplateImage, "method 'selectLandaliaProvidedTemplateImage'");
    editLandaliaTemplateImageButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.selectLandaliaProvidedTemplateImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemoveImage, "method 'onDeleteImageClicked'");
    removeImageButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        // Removal goes through a confirmation dialog; ClearImageCallback, built around target,
        // runs only when the positive remove button is pressed, and cancel has no action attached.
        CallToActionDialog removeImageDialog =
            new CallToActionDialog(target.activity, R.string.remove_image_dialog_title,
                R.string.remove_image_dialog_msg);
        removeImageDialog.setPositiveButtonTextAndAction(R.string.remove,
            new ClearImageCallback(target));
        removeImageDialog.setNegativeButtonText(R.string.cancel);
        removeImageDialog.show();
      }
    });
    // This reuses the remove-image dialog title and message, but the positive action is
    // ProvidedTemplateImageListener, so the two remove buttons differ only in the callback.
    view = Utils.findRequiredView(source, R.id.btnRemoveLandaliaProvidedTemplateImage, "method 'onDeleteLandaliaProvidedTemplateImageClicked'");
    removeLandaliaTemplateImageButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        CallToActionDialog removeImageDialog =
            new CallToActionDialog(target.activity, R.string.remove_image_dialog_title,
                R.string.remove_image_dialog_msg);

        removeImageDialog.setPositiveButtonTextAndAction(R.string.remove,
            new ProvidedTemplateImageListener(target));
        removeImageDialog.setNegativeButtonText(R.string.cancel);
        removeImageDialog.show();
      }
    });
  }

  /**
   * Removes each stored listener and nulls its field. The null checks make a second call do
   * nothing, and a view whose lookup never happened is skipped.
   */
  @Override
  public void unbind() {
    if (selectorManufacturerView != null) {
      selectorManufacturerView.setOnClickListener(null);
      selectorManufacturerView = null;
    }
    if (selectorAssetGroupView != null) {
      selectorAssetGroupView.setOnClickListener(null);
      selectorAssetGroupView = null;
    }
    if (selectorModelView != null) {
      selectorModelView.setOnClickListener(null);
      selectorModelView = null;
    }
    if (addImageButtonView != null) {
      addImageButtonView.setOnClickListener(null);
      addImageButtonView = null;
    }
    if (cancelUploadButtonView != null) {
      cancelUploadButtonView.setOnClickListener(null);
      cancelUploadButtonView = null;
    }
    if (addLandaliaTemplateImageButtonView != null) {
      addLandaliaTemplateImageButtonView.setOnClickListener(null);
      addLandaliaTemplateImageButtonView = null;
    }
    if (editImageButtonView != null) {
      editImageButtonView.setOnClickListener(null);
      editImageButtonView = null;
    }
    if (editLandaliaTemplateImageButtonView != null) {
      editLandaliaTemplateImageButtonView.setOnClickListener(null);
      editLandaliaTemplateImageButtonView = null;
    }
    if (removeImageButtonView != null) {
      removeImageButtonView.setOnClickListener(null);
      removeImageButtonView = null;
    }
    if (removeLandaliaTemplateImageButtonView != null) {
      removeLandaliaTemplateImageButtonView.setOnClickListener(null);
      removeLandaliaTemplateImageButtonView = null;
    }
  }
}
