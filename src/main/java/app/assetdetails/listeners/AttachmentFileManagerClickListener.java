/*
 * Click handler for the file-manager attachment option: it records an analytics event, then either
 * opens the file picker or shows an informational dialog, depending on isOfflineMode().
 */
package app.assetdetails.listeners;

import android.view.View;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AddAttachmentsViewAdapter;

import design.dialog.dialogvariant.CallToActionDialog;

public final class AttachmentFileManagerClickListener implements View.OnClickListener{

    public final AddAttachmentsViewAdapter e;

    public AttachmentFileManagerClickListener(AddAttachmentsViewAdapter addAttachmentsViewAdapter) {
        this.e = addAttachmentsViewAdapter;
    }

    @Override
    public final void onClick(View view) {
        AddAttachmentsViewAdapter addAttachmentsViewAdapter = this.e;
        // The event is tracked on every click, before the mode check, so it is counted whether or
        // not the picker opens.
        addAttachmentsViewAdapter.activity.trackEventWithNetwork("add_attachment_via_file_manager");

        // When isOfflineMode() returns true the picker opens; when it returns false, a dialog with
        // only an OK button is shown and no file is picked.
        if (addAttachmentsViewAdapter.activity.isOfflineMode()) {
            addAttachmentsViewAdapter.openFilePicker();
        } else {
            CallToActionDialog callToActionDialog = new CallToActionDialog(addAttachmentsViewAdapter.activity, addAttachmentsViewAdapter.activity.getString(R.string.attachment_unavailable_offline_title_text), addAttachmentsViewAdapter.activity.getString(R.string.offline_message_text));
            callToActionDialog.setPositiveButtonText(R.string.ok_button_text);
            callToActionDialog.show();
        }
    }
}
