/*
 * Forwards clicks on an asset details item to the context's ItemActionListener, chosen by kind,
 * and does nothing when no listener is set. Both kinds take the position from the version field of
 * the model's lastTransfer; kind 0 calls onItemSelected with it, and kind 1 calls onItemAction
 * with it and the asset name from the model's location. Other kinds throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.asset.add.repository.AssetInfo;
import app.model.asset.AttachmentInfo;
import app.assetdetails.presentation.ui.AssetDetailsContext;
import app.assetdetails.presentation.ui.AssetDetailsExpandableAdapter;

public final class AssetDetailsClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public AssetDetailsClickListener(
      int kind,
      Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        AssetDetailsContext context = (AssetDetailsContext) target;
        AssetDetailsExpandableAdapter.ItemActionListener listener = context.getCallback();
        if (listener != null) {
          // lastTransfer must be non-null here, or reading version throws a NullPointerException.
          AttachmentInfo fields = context.getAssetDetailsModel().lastTransfer;
          listener.onItemSelected(fields.version);
        }
        return;
      }
      case 1: {
        AssetDetailsContext context = (AssetDetailsContext) target;
        AssetDetailsExpandableAdapter.ItemActionListener listener = context.getCallback();
        if (listener != null) {
          AttachmentInfo fields = context.getAssetDetailsModel().lastTransfer;
          int position = fields.version;
          AssetInfo itemModel = ((AssetDetailsContext) target).getAssetDetailsModel().location;
          // Kind 1 passes the item data as well, so it reads the item details, which kind
          // 0 does not touch.
          listener.onItemAction(position, itemModel.getAssetName());
        }
        return;
      }
      default:
        break;
    }
    throw null;
  }
}
