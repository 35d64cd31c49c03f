/*
 * Text result callback that stores each result as the fragment serviceItem's notes, ignoring the
 * success flag.
 */
package app.attachment.upload;

import app.ui.textarea.ResultCallback;
import com.gartevo.assetmanagement.selectservice.presentation.view.ServiceHistoryFragment;

public final class TitleChangeListener implements ResultCallback {
    public final ServiceHistoryFragment fragment;

    public TitleChangeListener(ServiceHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String result, boolean success) {
        // Null text is stored as is.
        fragment.serviceItem.setNotes(result);
    }
}
