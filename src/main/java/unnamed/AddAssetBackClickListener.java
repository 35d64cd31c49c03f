/*
 * Handles the back-style buttons of the asset response screen, chosen by kind: kind 0 calls
 * finishWithRepeatResult with null, kind 1 closes home through the home navigator for that
 * activity. Other kinds throw a NullPointerException through throw null.
 */
package unnamed;

import android.view.View;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.AddAssetResponseActivity;

import navigator.NavigatorProvider;

public final class AddAssetBackClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public AddAssetBackClickListener(
      int kind,
      Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        ((AddAssetResponseActivity) target).finishWithRepeatResult(null);
        return;
      case 1: {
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
