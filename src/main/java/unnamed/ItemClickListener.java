/*
 * Forwards a click to the presenter's onItemClick with the position and ServiceItem captured at
 * construction.
 */
package unnamed;

import android.view.View;

import app.notification.model.ServiceItem;
import app.asset.service.adapter.OnItemClickListener;

/**
 * Click listener that forwards the clicked position and item to the presenter.
 */
public final class ItemClickListener implements View.OnClickListener {

  public final int position;

  public final Object presenter;

  public final Object item;

  public final int kind;

  @Override
  public final void onClick(View p0) {
    // Kinds 0 and 1 take identical paths; any other kind throws NullPointerException. The position
    // is the one stored at construction, not a value read when the click happens.
    switch (kind) {
      case 0: {
        ((OnItemClickListener) presenter).onItemClick(position, ((ServiceItem) item));
        return;
      }
      case 1: {
        ((OnItemClickListener) presenter).onItemClick(position, ((ServiceItem) item));
        return;
      }
      default:
        throw null;
    }
  }

  public ItemClickListener(int kind, int position, Object presenter, Object item) {
    this.kind = kind;
    this.position = position;
    this.presenter = presenter;
    this.item = item;
  }

}
