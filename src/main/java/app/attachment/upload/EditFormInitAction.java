/*
 * Dialog callback run on confirmation. It acts only on the fragment's serviceItem and on its
 * completion date selector.
 */
package app.attachment.upload;

import app.extensions.CommonExtensionsKt;
import com.gartevo.assetmanagement.selectservice.presentation.view.ServiceHistoryFragment;
import ui.design.dialog.listener.DialogCallback;

/**
 * Clears the last record flag and shows the stored completion date in the date selector.
 */

public final class EditFormInitAction implements DialogCallback {

    public final ServiceHistoryFragment fragment;

    public EditFormInitAction(ServiceHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        fragment.serviceItem.setLastRecord(Boolean.FALSE);
        // The stored completion date is parsed with the yyyy-MM-dd pattern. A null date clears the
        // selector instead of being parsed.
        fragment.completeServiceCompletionDate.setSelectedDate(fragment.serviceItem.getCompletionDate() != null ? CommonExtensionsKt.toDate(fragment.serviceItem.getCompletionDate(), "yyyy-MM-dd") : null);
    }


}
