/*
 * Binds a list of ConsentItems to rows with a label, an optional description and a switch, with a
 * header row built only for view type 0. Since getItemViewType always returns 1, every row is
 * inflated as an ItemViewHolder. Each bind stores the item on its holder and attaches an
 * ItemSwitchListener, which writes switch changes back into that item's selected flag.
 */
package app.consent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landalia.mobile.designlibrary.widgets.LandaliaSwitch;
import com.landalia.mobile.ontrack3.R;

import java.util.List;

import app.consent.model.ConsentItem;

public class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ConsentItem> items;

    public SectionAdapter(List<ConsentItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConsentItem item = items.get(position);

        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder)holder;
            headerViewHolder.labelView.setText(items.get(position).getName());
        }
        else {
            ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
            itemViewHolder.labelView.setText(items.get(position).getName());

            // The description line shows only when the item has an id; with a null id it is
            // hidden, so a recycled holder drops the text from its previous row.
            if (items.get(position).getId() != null) {
                itemViewHolder.secondaryTextView.setVisibility(View.VISIBLE);
                itemViewHolder.secondaryTextView.setText(items.get(position).getDescription());
            } else {
                itemViewHolder.secondaryTextView.setVisibility(View.GONE);
            }
        }

        ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
        ItemSwitchListener switchListener = new ItemSwitchListener(itemViewHolder);
        // The holder's item is replaced before setChecked, so if the listener from the previous
        // bind fires, it reads this new item from the holder and writes back the value that item
        // already holds.
        itemViewHolder.item = item;
        itemViewHolder.switchView.setChecked(item.selected);
        itemViewHolder.switchView.setOnCheckedChangeListener(switchListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.landalia_list_item_header,
                    viewGroup,
                    false);
            return new HeaderViewHolder(itemView);
        }

        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.didomi_landalia_list_item_type9,
                viewGroup,
                false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, so onCreateViewHolder never takes its header branch.
        return 1;
    }

    // View holder for type item (used when group header is present)
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView labelView;
        public final LandaliaSwitch switchView;
        public final TextView secondaryTextView;
        /**
         * Reassigned on each bind; ItemSwitchListener reads it when the switch changes, not when
         * the listener is made.
         */
        public ConsentItem item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.labelView = itemView.findViewById(R.id.label);
            this.switchView = itemView.findViewById(R.id.switch_view);
            this.secondaryTextView = itemView.findViewById(R.id.secondaryText);
        }
    }

    // View holder for group header
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView labelView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.labelView = itemView.findViewById(R.id.label);
        }
    }
}
