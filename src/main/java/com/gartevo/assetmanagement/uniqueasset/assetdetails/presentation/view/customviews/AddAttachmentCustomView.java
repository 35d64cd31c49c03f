/*
 * A compound row for one file attachment. It inflates its layout into itself, exposes the bound
 * child views, and offers setters that show or hide the file name field, display name, progress
 * bar, error text and buttons. The constructor runs setLayout, so the bound fields are set before
 * any other method is called. Callers then drive the row's state through these setters and the two
 * click-listener hooks.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.landalia.mobile.ontrack3.R;

public class AddAttachmentCustomView extends LinearLayoutCompat {

    @BindView(R.id.tvFileNameText)
    public AppCompatTextView attachmentTextView;

    @BindView(R.id.tvDisplayText)
    public AppCompatTextView tvDisplayText;

    @BindView(R.id.tvSubTitleText)
    public AppCompatTextView tvSubTitleText;

    @BindView(R.id.uploadProgressBar)
    public ProgressBar uploadProgressBar;

    @BindView(R.id.btnCancelUpload)
    public AppCompatImageButton btnCancelUpload;

    @BindView(R.id.btnRemove)
    public AppCompatImageButton btnRemoveFile;

    @BindView(R.id.rlEditTextField)
    public RelativeLayout editFileNameFieldLayout;

    @BindView(R.id.etFileNameText)
    public EditTextErrorCustomView etFileNameText;

    @BindView(R.id.tvDocumetUploadError)
    public AppCompatTextView fileUploadErrorView;

    public AddAttachmentCustomView(Context context) {
        super(context);
        setLayout(context);
    }

    public String getAttachmentFileName() {
        return attachmentTextView.getText().toString();
    }

    public String getDisplayFileName() {
        // Reads the editable display name, which is kept apart from the file name held by
        // attachmentTextView.
        return etFileNameText.getText();
    }

    public EditTextErrorCustomView getDisplayNameView() {
        return this.etFileNameText;
    }

    public void setAttachmentFileName(String attachmentTextViewText) {
        // A null name is shown as an empty string, so getAttachmentFileName then returns "" for
        // it.
        this.attachmentTextView.setText(attachmentTextViewText != null ? attachmentTextViewText : "");
    }

    public void setDisplayFileName(String displayFileNameTextViewText) {
        etFileNameText.setText(displayFileNameTextViewText);
    }

    /**
     * Showing a display name also reveals the subtitle and dims the cancel button to half opacity.
     * Nothing here undoes either change, so callers reset them themselves.
     */
    public void setDisplayName(String displayName) {
        tvSubTitleText.setVisibility(VISIBLE);
        btnCancelUpload.setAlpha(0.5f);
        tvDisplayText.setText(displayName);
    }

    public void setFileUploadErrorText(String errorText) {
        fileUploadErrorView.setText(errorText);
    }

    public void setFileUploadErrorViewVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden error takes no space in the row.
        fileUploadErrorView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLayout(Context context) {
        // Inflating with a null parent ignores the layout root's layout_ attributes. The inflated
        // tree is then added to this view as a child.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_upload_file_view, null);
        // Binding must follow inflation, because each field is looked up by id in the inflated
        // tree and binding fails if one is missing.
        ButterKnife.bind(this, view);
        addView(view);
    }

    public void setOnCancelUploadListener(OnClickListener listener) {
        btnCancelUpload.setOnClickListener(listener);
    }

    public void setOnRemoveButtonListener(OnClickListener removeFileListener) {
        btnRemoveFile.setOnClickListener(removeFileListener);
    }

    public void setRemoveButtonFileVisibility(boolean visible) {
        btnCancelUpload.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setUploadProgressBarVisibility(boolean visible) {
        uploadProgressBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setVisibilityEditFileNameLayout(boolean visible) {
        editFileNameFieldLayout.setVisibility(visible ? VISIBLE : GONE);
    }
}
