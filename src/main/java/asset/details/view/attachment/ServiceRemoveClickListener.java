/*
 * On click, removes one service attachment from the fragment's service item, using the index in
 * the clicked view's tag. It then decrements the activity's attachment count, re-renders the
 * fragment and detaches the row view.
 */
package asset.details.view.attachment;

import android.view.View;

import com.gartevo.assetmanagement.selectservice.presentation.view.ServiceHistoryFragment;

import app.attachment.upload.ServiceHistoryCallback;

public final class ServiceRemoveClickListener implements View.OnClickListener {

    public final AttachmentListView container;

    public final ServiceHistoryCallback fragmentRef;

    public final View itemView;

    public ServiceRemoveClickListener(AttachmentListView container, ServiceHistoryCallback fragmentRef, View itemView) {
        this.container = container;
        this.fragmentRef = fragmentRef;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View v) {
        // The tag must hold an Integer. Unboxing it to int makes the later remove act by index,
        // not by object.
        int index = (int) v.getTag();
        ServiceHistoryFragment fragment = (ServiceHistoryFragment) fragmentRef;
        fragment.serviceItem.getServiceAttachments().remove(index);
        fragment.requireAssignActivity().attachmentCount--;
        fragment.renderAttachments();
        container.removeView(itemView);
    }
}
