package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.landalia.mobile.ontrack3.R;

import app.click.c;

/**
 * Assigns every annotated field of AddAttachmentCustomView from the given source view, matched by
 * resource id and cast to the field's type.
 */
public class AddAttachmentCustomView_ViewBinding implements Unbinder {

    /**
     * Each line names the id twice and quotes the field name. Keep the quoted name matching when a
     * field is renamed, and the id must exist in layout_upload_file_view.
     */
    public AddAttachmentCustomView_ViewBinding(AddAttachmentCustomView target, View source) {
        target.attachmentTextView = c.a(c.b(source, R.id.tvFileNameText, "field 'attachmentTextView'"), R.id.tvFileNameText, "field 'attachmentTextView'", AppCompatTextView.class);
        target.tvDisplayText = c.a(c.b(source, R.id.tvDisplayText, "field 'tvDisplayText'"), R.id.tvDisplayText, "field 'tvDisplayText'", AppCompatTextView.class);
        target.tvSubTitleText = c.a(c.b(source, R.id.tvSubTitleText, "field 'tvSubTitleText'"), R.id.tvSubTitleText, "field 'tvSubTitleText'", AppCompatTextView.class);
        target.uploadProgressBar = c.a(c.b(source, R.id.uploadProgressBar, "field 'uploadProgressBar'"), R.id.uploadProgressBar, "field 'uploadProgressBar'", ProgressBar.class);
        target.btnCancelUpload = c.a(c.b(source, R.id.btnCancelUpload, "field 'btnCancelUpload'"), R.id.btnCancelUpload, "field 'btnCancelUpload'", AppCompatImageButton.class);
        // The id is btnRemove while the field is btnRemoveFile; the quoted label follows the
        // field, not the id.
        target.btnRemoveFile = c.a(c.b(source, R.id.btnRemove, "field 'btnRemoveFile'"), R.id.btnRemove, "field 'btnRemoveFile'", AppCompatImageButton.class);
        target.editFileNameFieldLayout = c.a(c.b(source, R.id.rlEditTextField, "field 'editFileNameFieldLayout'"), R.id.rlEditTextField, "field 'editFileNameFieldLayout'", RelativeLayout.class);
        target.etFileNameText = c.a(c.b(source, R.id.etFileNameText, "field 'etFileNameText'"), R.id.etFileNameText, "field 'etFileNameText'", EditTextErrorCustomView.class);
        target.fileUploadErrorView = c.a(c.b(source, R.id.tvDocumetUploadError, "field 'fileUploadErrorView'"), R.id.tvDocumetUploadError, "field 'fileUploadErrorView'", AppCompatTextView.class);
    }
}
