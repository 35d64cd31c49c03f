package app.attachment.upload;

import android.widget.Toast;

import app.widget.talvavio.listener.OptionSelectListener;
import app.widget.talvavio.model.BottomSheetOption;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.selectservice.presentation.view.ServiceHistoryFragment;

import java.util.List;

/**
 * Handles the service-history attachment source chosen in the bottom sheet.
 */
public final class AttachmentSourceListener implements OptionSelectListener {
    public final ServiceHistoryFragment fragment;

    public AttachmentSourceListener(ServiceHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionSelected(BottomSheetOption option, com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog) {
        dialog.dismiss();

        List<?> attachments = fragment.serviceItem.getServiceAttachments();
        // A list of 20 or more items shows the toast and opens no picker. A null list passes
        // through.
        if (attachments != null && attachments.size() >= 20) {
            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.attachment_max_limit_reached), Toast.LENGTH_LONG).show();
        } else if (option.getIconResId() == R.drawable.ic_camera) {
            fragment.openCamera();
        } else if (option.getIconResId() == R.drawable.ic_gallery) {
            fragment.pickImage();
        } else {
            fragment.pickDocument();
        }
    }
}
