/*
 * Click listener the expandable adapter puts on a group's ivArrow. A click passes its stored group
 * position to the adapter's callbacks through onItemClicked.
 */
package app.assetdetails.listeners;

import android.view.View;

public final class CollapseClickListener implements View.OnClickListener {

    public final AssetDetailsExpandableAdapter adapter;

    public final int position;

    public CollapseClickListener(AssetDetailsExpandableAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.callbacks.onItemClicked(position);
    }
}
