/*
 * Click handler for one row of the inventory type list. It finds the row's item by the holder's
 * current adapter position and reports it with the adapter's view type and the position captured
 * when the listener was made.
 */
package app.checkinventory.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevo.assetmanagement.checkinventory.presentation.view.ShowInventoryTypeViewAdapter;

public final class RowClickListener implements View.OnClickListener {
    public final ShowInventoryTypeViewAdapter adapter;

    public final ShowInventoryTypeViewAdapter.RowViewHolder rowHolder;

    public final int position;

    public RowClickListener(ShowInventoryTypeViewAdapter showInventoryTypeViewAdapter, ShowInventoryTypeViewAdapter.RowViewHolder rowViewHolder, int i) {
        this.adapter = showInventoryTypeViewAdapter;
        this.rowHolder = rowViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ShowInventoryTypeViewAdapter showInventoryTypeViewAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.rowHolder;
        int i = this.position;
        int adapterPosition = viewHolder.getAdapterPosition();
        // NO_POSITION (-1) means the holder has no valid position, so the click is ignored instead
        // of indexing items with -1.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The item comes from the live adapter position, but the third argument is the stored
        // position. The two can differ after rows are inserted or removed.
        showInventoryTypeViewAdapter.listener.onAssetAction(showInventoryTypeViewAdapter.items.get(adapterPosition), showInventoryTypeViewAdapter.viewType, i);
    }
}
