/*
 * Handles one page of search results for the detail screen. It updates the total and loaded
 * counts, drops items the activity flags as duplicates, and logs the adjusted count. The result is
 * shown only if the search box still holds the query this request was made for. The subscription
 * is stored as the activity's pending request.
 */
package app.checkinventory.listeners;

import android.text.TextUtils;
import android.util.Pair;

import app.data.parcel.InventoryAssetItem;
import app.data.parcel.InventoryAssetsModel;

import com.gartevo.assetmanagement.checkinventory.presentation.view.CheckInventoryDetailActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class SearchObserver implements SingleObserver {

    public final CheckInventoryDetailActivity activity;

    public final String query;

    public SearchObserver(CheckInventoryDetailActivity checkInventoryDetailActivity, String str) {
        this.activity = checkInventoryDetailActivity;
        this.query = str;
    }

    @Override
    public void onSuccess(Object obj) {
        InventoryAssetsModel model = (InventoryAssetsModel) obj;
        CheckInventoryDetailActivity detailActivity = this.activity;
        // The total is replaced by the model's total, while loadedCount accumulates across pages.
        // For example, 20 already loaded plus a page of 10 gives 30.
        detailActivity.totalCount = model.getTotalRecords();
        int loaded = detailActivity.loadedCount;
        detailActivity.loadedCount = model.getInventoryAssetList().size() + loaded;
        CheckInventoryDetailActivity checkInventoryDetailActivity = this.activity;
        String searchQuery = query;
        List<InventoryAssetItem> assets = model.getInventoryAssetList();
        // Starts from the total just stored and loses one for each duplicate on this page. For
        // example, a total of 50 with 3 duplicates gives 47.
        int resultCount = checkInventoryDetailActivity.totalCount;
        ArrayList<InventoryAssetItem> list = new ArrayList<>();
        // Duplicates are left out of the result and its count
        for (InventoryAssetItem item : assets) {
            if (checkInventoryDetailActivity.isDuplicateAsset(item)) {
                resultCount--;
                continue;
            }
            list.add(item);
        }
        kotlin.Pair[] params = new kotlin.Pair[1];
        Pair pair = new Pair<>("total_result_count", String.valueOf(resultCount));
        Intrinsics.checkParameterIsNotNull(pair, "$this$toKotlinPair");
        params[0] = new kotlin.Pair<>(pair.first, pair.second);
        checkInventoryDetailActivity.trackEvent("inventory_check_search", params);
        // The progress bar is dismissed even when the result is discarded below.
        checkInventoryDetailActivity.dismissProgressBar();
        // Only show the result if the query has not changed meanwhile
        if (TextUtils.equals(checkInventoryDetailActivity.searchAndFilterView.getSearchQuery(), searchQuery)) {
            checkInventoryDetailActivity.inventoryTypeFragment.showSearchResult(checkInventoryDetailActivity.inventoryType, list, checkInventoryDetailActivity.isWorkerType(), searchQuery);
            checkInventoryDetailActivity.updateAssetCountLabel();
            // An empty query clears the pending count and keeps the normal count label. Any other
            // query stores the adjusted count and shows it.
            if (searchQuery.isEmpty()) {
                checkInventoryDetailActivity.pendingPositionCount = 0;
                checkInventoryDetailActivity.updateAssetCountLabel();
            } else {
                checkInventoryDetailActivity.pendingPositionCount = resultCount;
                checkInventoryDetailActivity.updateAssetCount(resultCount);
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        this.activity.handleError(th);
        this.activity.dismissProgressBar();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Keeps the handle of the running request on the activity.
        this.activity.pendingRequest = disposable;
    }
}
