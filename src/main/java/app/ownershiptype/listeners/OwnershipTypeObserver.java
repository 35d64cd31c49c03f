/*
 * Receives the loaded ownership types for the ownership type selector. On success it hides the
 * progress bar and fills the activity's recycler view. It builds a new adapter from the list, the
 * activity's currently selected item and the activity (passed twice), then sets a layout manager
 * from the shared helper and a vertical divider. On error it hides the progress bar and passes the
 * throwable to the activity's handler.
 */
package app.ownershiptype.listeners;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.ownershiptype.OwnershipTypeSelectorActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.ownershiptype.adapter.OwnershipTypeRecyclerViewAdapter;

import java.util.List;

import app.helpers.CommonHelpers;
import androidx.recyclerview.widget.DividerItemDecoration;

import io.reactivex.observers.DisposableSingleObserver;

public class OwnershipTypeObserver extends DisposableSingleObserver {
    public final OwnershipTypeSelectorActivity activity;

    public OwnershipTypeObserver(OwnershipTypeSelectorActivity ownershipTypeSelectorActivity) {
        this.activity = ownershipTypeSelectorActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        List list = (List) obj;
        this.activity.dismissProgressBar();
        OwnershipTypeSelectorActivity ownershipTypeSelectorActivity = this.activity;
        // selectedItem is read from the activity at the moment the result arrives, not when this
        // observer was created.
        OwnershipTypeRecyclerViewAdapter ownershipTypeRecyclerViewAdapter = new OwnershipTypeRecyclerViewAdapter(ownershipTypeSelectorActivity, list, ownershipTypeSelectorActivity.selectedItem, ownershipTypeSelectorActivity);
        CommonHelpers.setLinearLayoutManager(1, false, ownershipTypeSelectorActivity.ownershipTypeRecyclerView);
        ownershipTypeSelectorActivity.ownershipTypeRecyclerView.addItemDecoration(new DividerItemDecoration(ownershipTypeSelectorActivity, 1));
        ownershipTypeSelectorActivity.ownershipTypeRecyclerView.setAdapter(ownershipTypeRecyclerViewAdapter);
    }

    @Override
    public void onError(Throwable th) {
        this.activity.dismissProgressBar();
        this.activity.handleError(th);
    }
}
