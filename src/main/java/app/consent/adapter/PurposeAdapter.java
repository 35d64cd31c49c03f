/*
 * Shows translated purpose rows in a RecyclerView, each with a radio button and a collapsible
 * description. Binding reads each ConsentItem's nullable selected flag, records a three-way code
 * for it in checkStates and wires a PurposeCheckListener to the radio button, which reports the
 * choice through the static callbacks. Expanded rows are tracked by adapter position in
 * expandedPositions and toggled by taps on the title, the chevron or the row itself.
 */
package app.consent.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landalia.mobile.designlibrary.widgets.LandaliaRadioButton;
import com.landalia.mobile.ontrack3.R;

import java.util.ArrayList;
import java.util.List;

import app.consent.model.ConsentItem;
import app.consent.data.ConsentRepository;
import sdk.consent.Purpose;

public class PurposeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so every adapter instance shares it, and it must be assigned before the first radio
     * toggle because PurposeCheckListener calls it directly.
     */
    public static PurposeCallbacks callbacks;

    public ConsentRepository repository;
    public final List<ConsentItem> items = new ArrayList<>();
    /**
     * Stores 0 when the item is deselected, 1 when its selection is null and 2 when it is
     * selected. The key is the index returned by getAdapterPosition().
     */
    public final SparseArray<Integer> checkStates = new SparseArray<>();
    /**
     * Holds positions, not ids, of rows whose detail is open.
     */
    public List<Integer> expandedPositions = new ArrayList<>();

    public PurposeAdapter(ConsentRepository repository) {
        this.repository = repository;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConsentItem item = items.get(position);
        Boolean enabled = item.selected;

        PurposeViewHolder viewHolder = (PurposeViewHolder)holder;
        SparseArray<Integer> checkStates = this.checkStates;
        ConsentRepository service = repository;

        viewHolder.titleView.setText(service.service.translate(item.getName()));
        int adapterPositionIndex = viewHolder.getAdapterPosition();

        // SELECTED STATE
        if (enabled == null) {
            checkStates.put(adapterPositionIndex, 1);
        }
        else if (!enabled) {
            checkStates.put(adapterPositionIndex, 0);
        }
        else if (enabled) {
            checkStates.put(adapterPositionIndex, 2);
        }

        // The old listener is detached first so that setChecked on a recycled holder does not fire
        // the previous row's PurposeCheckListener and reselect that row's item.
        viewHolder.radioButton.setOnCheckedChangeListener(null);
        // Null counts as unchecked, so only an explicit true shows the button checked.
        viewHolder.radioButton.setChecked(Boolean.TRUE.equals(enabled));
        viewHolder.radioButton.setOnCheckedChangeListener(new PurposeCheckListener(viewHolder, item, adapterPositionIndex));
        viewHolder.descriptionView.setText(service.service.translate(item.getDescription()));

        // Expansion is reapplied on every bind because a recycled holder keeps whatever visibility
        // its last row left.
        if (expandedPositions.contains(position)) {
            viewHolder.detailContainer.setVisibility(View.VISIBLE);
            viewHolder.detailButton.setImageResource(R.drawable.chevron_up);
        }
        else {
            viewHolder.detailContainer.setVisibility(View.GONE);
            viewHolder.detailButton.setImageResource(R.drawable.chevron_down);
        }

        // ------- CLICK EVENTS FOR EXPAND LOGIC ------- //
        View.OnClickListener expandListener = view -> {
            // The tag holds the bind-time position, and because it is a boxed Integer, remove()
            // below drops that value rather than the element at that index.
            Integer clickedPosition = (Integer)view.getTag();

            if (expandedPositions.contains(clickedPosition)) {
                expandedPositions.remove(clickedPosition);
            }
            else {
                expandedPositions.add(clickedPosition);
            }

            // Views are updated directly here instead of rebinding, so only this holder changes.
            if (expandedPositions.contains(clickedPosition)) {
                viewHolder.detailContainer.setVisibility(View.VISIBLE);
                viewHolder.detailButton.setImageResource(R.drawable.chevron_up);
            }
            else {
                viewHolder.detailContainer.setVisibility(View.GONE);
                viewHolder.detailButton.setImageResource(R.drawable.chevron_down);
            }
        };

        // ALL BELOW EVENTS USE THE EXACT SAME LOGIC SO JUST REUSE THE SAME LISTENER
        viewHolder.detailButton.setTag(position);
        viewHolder.titleView.setTag(position);

        viewHolder.detailButton.setOnClickListener(expandListener);
        viewHolder.titleView.setOnClickListener(expandListener);

        // The row itself shares the same toggle, so tapping it expands or collapses just like the
        // title or chevron.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(expandListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_purpose_landalia,
                viewGroup,
                false);
        return new PurposeViewHolder(itemView);
    }

    /**
     * PurposeCheckListener passes it the purpose just chosen.
     */
    public interface PurposeCallbacks {

        void thisPurposeChecked(Purpose purpose);
    }

    // View holder for a purpose item
    public class PurposeViewHolder extends RecyclerView.ViewHolder {

        public final ImageView detailButton;
        public final TextView titleView;
        public final View detailContainer;
        public final TextView descriptionView;
        public final LandaliaRadioButton radioButton;
        public View itemView;

        public PurposeViewHolder(View itemView) {
            super(itemView);
            this.detailButton = itemView.findViewById(R.id.purpose_item_detail_button);
            this.titleView = itemView.findViewById(R.id.purpose_item_title);
            this.detailContainer = itemView.findViewById(R.id.purpose_item_detail_container);
            this.descriptionView = itemView.findViewById(R.id.purpose_item_description);
            this.radioButton = itemView.findViewById(R.id.purpose_radio);
            this.itemView = itemView;
        }
    }
}
