package unnamed;

import android.view.View;

import app.feature.module.asset.add.domain.model.AddItemAssetDetailsModel;
import app.feature.module.asset.details.domain.model.AssetDetailsAdditionalFields;
import app.feature.module.asset.details.presentation.view.additional.AdditionalFieldsAdapter;
import app.assetdetails.presentation.ui.AssetDetailsContext;

/**
 * kind 0 reports a click on an additional field; kind 1 reports a click on that field's action
 * along with the item data.
 */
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
        AdditionalFieldsAdapter.OnFieldClickListener listener = context.listener;
        // With no listener set, the click is ignored.
        if (listener != null) {
          AssetDetailsAdditionalFields fields = context.assetDetailsModel.assetDetailsAdditionalFields;
          listener.onFieldClicked(fields.position);
        }
        return;
      }
      case 1: {
        AssetDetailsContext context = (AssetDetailsContext) target;
        AdditionalFieldsAdapter.OnFieldClickListener listener = context.listener;
        if (listener != null) {
          AssetDetailsAdditionalFields fields = context.assetDetailsModel.assetDetailsAdditionalFields;
          int position = fields.position;
          AddItemAssetDetailsModel itemModel = ((AssetDetailsContext) target).assetDetailsModel.addItemAssetDetailsModel;
          // Kind 1 passes the item data as well, so it reads addItemAssetDetailsModel, which kind
          // 0 does not touch.
          listener.onFieldActionClicked(position, itemModel.getData());
        }
        return;
      }
      default:
        break;
    }
    // An unknown kind throws a NullPointerException.
    throw null;
  }
}
