/*
 * Text result callback that stores each result as the fragment serviceItem's provider, ignoring
 * the success flag.
 */
package app.attachment.upload;

import app.ui.textarea.ResultCallback;
import com.gartevo.assetmanagement.selectservice.presentation.view.ServiceHistoryFragment;

public final class NoteChangeListener implements ResultCallback {
    public final ServiceHistoryFragment fragment;

    public NoteChangeListener(ServiceHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String result, boolean success) {
        // Null text is passed through as is.
        fragment.serviceItem.setProvider(result);
    }
}
