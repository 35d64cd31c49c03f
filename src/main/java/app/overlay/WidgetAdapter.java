/*
 * RecyclerView adapter that shows a list of PromoData items, building each item's view with
 * Utils.buildWidget from the shared layout config, layout params and click handler. Views are
 * built per item when the holder is created, so nothing is bound afterwards.
 */
package app.overlay;

import app.core.promotion.WMPromotionObject;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class WidgetAdapter extends RecyclerView.Adapter<WidgetAdapter.ItemHolder> {

    public List<PromoData> items;
    public RelativeLayout.LayoutParams itemLayout;
    public Context context;
    public WMPromotionObject layoutConfig;
    public CtaProvider.CtaListener clickHandler;

    public WidgetAdapter(Context context, List<PromoData> originalItems, WMPromotionObject layout, RelativeLayout.LayoutParams params, CtaProvider.CtaListener clickHandler) {
        this.context = context;
        this.layoutConfig = layout;
        this.itemLayout = params;
        this.clickHandler = clickHandler;
        this.items = originalItems;
    }


    @Override
    public int getItemCount() {
        // items is the caller's list, not a copy, so its size is read live.
        return this.items.size();
    }

    // Each position gets its own view type so the holder can be built from the matching widget.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return buildViewHolder(parent,viewType);

    }

    public ItemHolder buildViewHolder(ViewGroup parent, int viewType) {
        // viewType is used as the index into items, which works only because getItemViewType
        // returns the position; type 3 builds the widget for items.get(3).
        View itemView = Utils.buildWidget(context, this.layoutConfig, this.items.get(viewType), this.itemLayout, false, clickHandler);
        return new ItemHolder(itemView);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
