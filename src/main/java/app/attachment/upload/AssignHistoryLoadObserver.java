/*
 * Single observer for the service template attachment list. On success it hides the progress bar,
 * stores the list on the activity's serviceItem and adds the service fragment. Errors go to
 * handleError.
 */
package app.attachment.upload;

import com.gartevo.assetmanagement.selectservice.presentation.view.AssignHistoryServiceActivity;

import java.util.List;

public class AssignHistoryLoadObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final AssignHistoryServiceActivity activity;

    public AssignHistoryLoadObserver(AssignHistoryServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        List serviceAttachments = (List) response;
        activity.dismissProgressBar();
        // The list is stored before addServiceFragment, so it is already on serviceItem when the
        // fragment is added.
        activity.serviceItem.setServiceTemplateAttachments(serviceAttachments);
        activity.addServiceFragment();
    }

    @Override
    public void onError(Throwable error) {
        activity.handleError(error);
    }
}
