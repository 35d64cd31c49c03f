/*
 * Click listener holding one group position. A click passes that position to the expandable
 * adapter's callbacks through onItemRemoved. The adapter attaches it to the collapse arrow inside
 * child views.
 */
package app.assetdetails.listeners;

import android.view.View;

public final class AdapterPositionClickListener implements View.OnClickListener {

    public final AssetDetailsExpandableAdapter adapter;

    public final int position;

    public AdapterPositionClickListener(AssetDetailsExpandableAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.callbacks.onItemRemoved(position);
    }
}
