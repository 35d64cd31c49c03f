package unnamed;

import android.content.Intent;
import android.util.Pair;
import android.view.View;

import com.gartevo.assetmanagement.homescreen.dashboard.presentation.view.DashBoardAddSelectionActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import navigator.ActivityNavigator;
import navigator.NavigatorProvider;

/**
 * Click listener for the add selection dashboard; {@code kind} selects the action:
 * 0 tracks the tile and opens the asset details form, 1 navigates via the navigator.
 */
public final class AddAssetClickListener implements View.OnClickListener {

  /**
   * This must be a DashBoardAddSelectionActivity; every branch casts to it.
   */
  public final Object activity;

  public final int kind;

  @Override
  public final void onClick(View p0) {
    switch (kind) {
      case 0: {
        // The tracked event carries one attribute, "permission" = "enabled", copied from the
        // Android Pair into a Kotlin Pair.
        Pair pair = new Pair<>("permission", "enabled");
        ((DashBoardAddSelectionActivity) activity).trackEvent("open_add_asset_tile", new kotlin.Pair[]{
                new kotlin.Pair<>(pair.first, pair.second)
        });
        ((DashBoardAddSelectionActivity) activity).startActivity(new Intent((DashBoardAddSelectionActivity) activity,
                FillAssetDetailsActivity.class));
        return;
      }
      case 1: {
        // The activity is the navigation origin; request code 0.
        NavigatorProvider.INSTANCE.getAddEditQtyItemNavigator().openEditQty(
                (DashBoardAddSelectionActivity) activity, 0);
        return;
      }
      default:
        // An unknown kind throws NullPointerException through `throw null`.
        throw null;
    }
  }

  public AddAssetClickListener(int kind, Object activity) {
    this.kind = kind;
    this.activity = activity;
  }

}
