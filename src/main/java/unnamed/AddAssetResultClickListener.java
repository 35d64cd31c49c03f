/*
 * Handles the three result actions of the asset response screen, chosen by kind. Kind 0 tracks an
 * event and opens details for the scanned asset, kind 1 tracks an event and reopens the asset
 * details form, and both then finish the current screen; kind 2 closes home through the navigator.
 * Other kinds throw a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.AddAssetResponseActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity;

import navigator.NavigatorProvider;

public final class AddAssetResultClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public AddAssetResultClickListener(
      int kind,
      Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        AddAssetResponseActivity activity = (AddAssetResponseActivity) target;
        activity.trackEvent("view_new_asset");
        Intent intent = new Intent(activity, AssetDetailsActivity.class);
        intent.addFlags(71303168);
        // The scanned code is what the details screen receives as the asset id.
        intent.putExtra("key_assetId_data", activity.getScanCode());
        intent.putExtra("navigation_key", "add_asset_success_screen");
        activity.startActivity(intent);
        // finish comes after startActivity, so the next screen is already launched when this one
        // goes away.
        activity.finish();
        return;
      }
      case 1: {
        AddAssetResponseActivity activity = (AddAssetResponseActivity) target;
        activity.trackEvent("add_more_asset");
        Intent intent = new Intent(activity, FillAssetDetailsActivity.class);
        intent.addFlags(71303168);
        activity.startActivity(intent);
        activity.finish();
        return;
      }
      case 2: {
        AddAssetResponseActivity activity = (AddAssetResponseActivity) target;
        NavigatorProvider.INSTANCE.getHomeNavigator().closeHome(activity);
        return;
      }
      default:
        break;
    }
    throw null;
  }
}
