/*
 * Receives the result of a single-value load of asset statuses for the status selector screen. On
 * success it hides the progress bar and sets a layout manager and a divider on the activity's
 * recycler view. It then installs a new adapter built from the loaded list, the status item given
 * at construction, the activity (passed twice) and the activity's flag for disabled retired and
 * disposed options. On error it hides the progress bar and hands the throwable to the activity.
 */
package app.assetstatus.listeners;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.statustype.AssetStatusSelectorActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.statustype.adapter.StatusSelectorRecyclerViewAdapter;
import app.asset.status.model.AssetStatusParcelableItem;

import java.util.List;

import app.helpers.CommonHelpers;
import androidx.recyclerview.widget.DividerItemDecoration;

import io.reactivex.observers.DisposableSingleObserver;

public class AssetStatusObserver extends DisposableSingleObserver {
    public final AssetStatusSelectorActivity activity;
    public final AssetStatusParcelableItem statuses;

    public AssetStatusObserver(AssetStatusSelectorActivity assetStatusSelectorActivity, AssetStatusParcelableItem assetStatusParcelableItem) {
        this.activity = assetStatusSelectorActivity;
        this.statuses = assetStatusParcelableItem;
    }

    @Override
    public void onSuccess(Object obj) {
        List list = (List) obj;
        this.activity.dismissProgressBar();
        AssetStatusSelectorActivity assetStatusSelectorActivity = this.activity;
        AssetStatusParcelableItem assetStatusParcelableItem = this.statuses;
        CommonHelpers.setLinearLayoutManager(1, false, assetStatusSelectorActivity.statusRecyclerView);
        // The orientation 1 is DividerItemDecoration.VERTICAL, which draws lines between
        // vertically stacked rows.
        assetStatusSelectorActivity.statusRecyclerView.addItemDecoration(new DividerItemDecoration(assetStatusSelectorActivity, 1));
        StatusSelectorRecyclerViewAdapter statusSelectorRecyclerViewAdapter = new StatusSelectorRecyclerViewAdapter(assetStatusSelectorActivity, list, assetStatusParcelableItem, assetStatusSelectorActivity, assetStatusSelectorActivity.retiredAndDisposedOptionsDisabled);
        assetStatusSelectorActivity.statusRecyclerView.setAdapter(statusSelectorRecyclerViewAdapter);
    }

    @Override
    public void onError(Throwable th) {
        this.activity.dismissProgressBar();
        this.activity.handleError(th);
    }
}
