/*
 * Adapts the conflict screen to the add-to-transfer view contract. The asset list is a copy of the
 * activity's selected assets, and errors go to the activity's handler. Showing loading logs an
 * analytics event carrying the selection count. Hiding loading opens the default home screen.
 */
package app.checkinventory.listeners;

import android.util.Pair;

import navigator.NavigatorProvider;
import app.base.view.BaseActivity;
import feature.fenmevel.datamodel.TransferAssetModel;
import lorvaza.view.AddAssetToTransferView;

import com.gartevo.assetmanagement.checkinventory.presentation.view.CheckInventoryConflictActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ConflictCartView implements AddAssetToTransferView {
    public final CheckInventoryConflictActivity activity;

    public ConflictCartView(CheckInventoryConflictActivity checkInventoryConflictActivity) {
        this.activity = checkInventoryConflictActivity;
    }

    @Override
    public List<TransferAssetModel> getAssetList() {
        // A new list is returned, so a caller that adds or removes entries leaves the activity's
        // selection unchanged. The elements themselves are shared.
        return new ArrayList<>(this.activity.selectedAssets);
    }

    @Override
    public void hideLoading() {
        // When loading ends, the user is sent to the default home screen.
        NavigatorProvider.homeNavigator.openHomeDefault(this.activity);
    }

    @Override
    public void showError(Throwable th) {
        this.activity.handleError(th);
    }

    @Override
    public void showLoading() {
        BaseActivity baseActivity = this.activity;
        kotlin.Pair[] params = new kotlin.Pair[1];
        // For example, three selected assets give the value "3".
        Pair pair = new Pair<>("selected_asset_count", String.valueOf(this.activity.selectedAssets.size()));
        Intrinsics.checkParameterIsNotNull(pair, "$this$toKotlinPair");
        // The analytics event takes Kotlin pairs
        params[0] = new kotlin.Pair<>(pair.first, pair.second);
        baseActivity.trackEvent("inventory_conflict_add_cart", params);
    }
}
