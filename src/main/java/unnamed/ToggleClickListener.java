package unnamed;

import android.view.View;

import app.assetdetails.presentation.ui.TransferHistoryAdapter;
import app.assetdetails.presentation.ui.TransferHistoryViewHolder;

/**
 * Click listener that toggles a flag of the history entry at the holder's position
 * and refreshes that item; {@code kind} selects the flag.
 */
public final class ToggleClickListener implements View.OnClickListener {

  /**
   * The owner must be a TransferHistoryAdapter and the item a TransferHistoryViewHolder, or the
   * click throws ClassCastException.
   */
  public final Object owner;

  public final Object item;

  public final int kind;

  @Override
  public final void onClick(View p0) {
    switch (kind) {
      // The position is read at click time, so the toggle follows the row the holder shows now.
      // Only that row is refreshed.
      case 0: {
        ((TransferHistoryAdapter) owner).getMList().get(((TransferHistoryViewHolder) item).getPosition())
                .setExpanded(!((TransferHistoryAdapter)
                owner).getMList().get(((TransferHistoryViewHolder) item).getPosition()).isExpanded());
        ((TransferHistoryAdapter)
                owner).notifyItemChanged(((TransferHistoryViewHolder) item).getPosition());
        return;
      }
      // This is the same as kind 0, but it flips the show-more flag of the notes instead of expanded.
      case 1: {
        ((TransferHistoryAdapter) owner).getMList().get(((TransferHistoryViewHolder) item).getPosition())
                .setShowingMore(!((TransferHistoryAdapter)
                owner).getMList().get(((TransferHistoryViewHolder) item).getPosition()).isShowingMore());
        ((TransferHistoryAdapter)
                owner).notifyItemChanged(((TransferHistoryViewHolder) item).getPosition());
        return;
      }
      default:
        throw null;
    }
  }

  public ToggleClickListener(int kind, Object owner, Object item) {
    this.kind = kind;
    this.owner = owner;
    this.item = item;
  }

}
