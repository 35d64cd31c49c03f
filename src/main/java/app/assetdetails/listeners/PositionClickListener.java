package app.assetdetails.listeners;

import android.view.View;

/**
 * Click handler bound to one row. The position is fixed at construction, so the presenter receives
 * the index the row had when it was bound.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final AssetDetailsExpandableAdapter2 adapter;
    public final int position;

    public PositionClickListener(AssetDetailsExpandableAdapter2 assetDetailsExpandableAdapter2, int i) {
        this.adapter = assetDetailsExpandableAdapter2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AssetDetailsExpandableAdapter2 assetDetailsExpandableAdapter2 = this.adapter;
        int i = this.position;
        assetDetailsExpandableAdapter2.presenter.onItemClicked(i);
    }
}
