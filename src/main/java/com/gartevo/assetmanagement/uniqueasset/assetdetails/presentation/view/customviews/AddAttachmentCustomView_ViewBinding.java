/*
 * Fills the nine view fields of an AddAttachmentCustomView from an inflated tree and clears them
 * again on unbind. The constructor looks up each field by id in source. If an id is absent, or its
 * view has another type, ButterKnife throws and names the field from the description string. A
 * binding can be unbound once.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews;

import android.view.View;

import androidx.annotation.CallSuper;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.landalia.mobile.ontrack3.R;

import butterknife.internal.Utils;

public class AddAttachmentCustomView_ViewBinding implements Unbinder {
    private AddAttachmentCustomView target;


    public AddAttachmentCustomView_ViewBinding(AddAttachmentCustomView target, View source) {
        this.target = target;
        // Each line pairs findRequiredView, which throws when the id is absent, with castView,
        // which checks the view against the field's declared type. The same id and field
        // description go to both, for the error message.
        target.attachmentTextView = Utils.castView(Utils.findRequiredView(source, R.id.tvFileNameText, "field 'attachmentTextView'"), R.id.tvFileNameText, "field 'attachmentTextView'", AppCompatTextView.class);
        target.tvDisplayText = Utils.castView(Utils.findRequiredView(source, R.id.tvDisplayText, "field 'tvDisplayText'"), R.id.tvDisplayText, "field 'tvDisplayText'", AppCompatTextView.class);
        target.tvSubTitleText = Utils.castView(Utils.findRequiredView(source, R.id.tvSubTitleText, "field 'tvSubTitleText'"), R.id.tvSubTitleText, "field 'tvSubTitleText'", AppCompatTextView.class);
        target.uploadProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.uploadProgressBar, "field 'uploadProgressBar'"), R.id.uploadProgressBar, "field 'uploadProgressBar'", ProgressBar.class);
        target.btnCancelUpload = Utils.castView(Utils.findRequiredView(source, R.id.btnCancelUpload, "field 'btnCancelUpload'"), R.id.btnCancelUpload, "field 'btnCancelUpload'", AppCompatImageButton.class);
        target.btnRemoveFile = Utils.castView(Utils.findRequiredView(source, R.id.btnRemove, "field 'btnRemoveFile'"), R.id.btnRemove, "field 'btnRemoveFile'", AppCompatImageButton.class);
        target.editFileNameFieldLayout = Utils.castView(Utils.findRequiredView(source, R.id.rlEditTextField, "field 'editFileNameFieldLayout'"), R.id.rlEditTextField, "field 'editFileNameFieldLayout'", RelativeLayout.class);
        target.etFileNameText = Utils.castView(Utils.findRequiredView(source, R.id.etFileNameText, "field 'etFileNameText'"), R.id.etFileNameText, "field 'etFileNameText'", EditTextErrorCustomView.class);
        target.fileUploadErrorView = Utils.castView(Utils.findRequiredView(source, R.id.tvDocumetUploadError, "field 'fileUploadErrorView'"), R.id.tvDocumetUploadError, "field 'fileUploadErrorView'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAttachmentCustomView target = this.target;
        // A second unbind throws here, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the custom view no longer holds its child views through these fields.
        target.attachmentTextView = null;
        target.tvDisplayText = null;
        target.tvSubTitleText = null;
        target.uploadProgressBar = null;
        target.btnCancelUpload = null;
        target.btnRemoveFile = null;
        target.editFileNameFieldLayout = null;
        target.etFileNameText = null;
        target.fileUploadErrorView = null;
    }
}
