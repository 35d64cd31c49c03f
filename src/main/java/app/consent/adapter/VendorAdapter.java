/*
 * Lists vendors in a RecyclerView, each row showing a first-letter section header, the vendor name
 * and an expandable detail area with a bold bullet list of its purposes and a privacy policy link.
 * Purpose ids are resolved against ConsentData, sorted by LabelComparator and translated through
 * the repository's ConsentService. Expanded rows are kept by position in expandedPositions; a tap
 * toggles the position and rebinds the row, and onBindViewHolder applies the state.
 */
package app.consent.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltavik.landalia.core.DidomiLandalia;
import com.landalia.mobile.ontrack3.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.consent.ConsentData;
import app.consent.model.ConsentItem;
import app.consent.data.VendorRepository;
import sdk.consent.ConsentService;
import sdk.consent.Purpose;
import sdk.consent.Vendor;
import app.errors.NotReadyException;
import app.sorting.LabelComparator;

public class VendorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public VendorRepository repository;
    public final List<Vendor> items;

    /**
     * Positions, not vendors, so an expanded row stays tied to its index if items changes.
     */
    public List<Integer> expandedPositions = new ArrayList<>();

    public VendorAdapter(RecyclerView list, VendorRepository repository) {
        this.items = new ArrayList<>();
        this.repository = repository;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Vendor vendor = items.get(position);

        VendorViewHolder viewHolder = (VendorViewHolder)holder;
        VendorRepository service = repository;

        viewHolder.titleView.setText(vendor.getName());

        // Bullet list of the vendor's known purposes, sorted and translated
        TextView descriptionView = viewHolder.descriptionView;
        ConsentService consentService = service.service;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (vendor.getPurposeIds().size() > 0) {
            // The span starts at 0 with zero length, but INCLUSIVE_INCLUSIVE makes it grow over
            // text appended at its end, so the whole bullet list comes out bold.
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            List<Purpose> purposes = new ArrayList<>();
            // Each id is matched by exact, case-sensitive equals against ConsentData's purposes;
            // ids with no match, or every id while ConsentData throws NotReadyException, are left
            // out of the list.
            for (String purposeId : vendor.getPurposeIds()) {
                Purpose purpose = null;
                try {
                    for (ConsentItem candidate : ConsentData.getPurposes()) {
                        if (candidate.getId().equals(purposeId)) {
                            purpose = candidate;
                            break;
                        }
                    }
                }
                catch (NotReadyException ex) {
                    ex.printStackTrace();
                }
                if (purpose != null) {
                    purposes.add(purpose);
                }
            }
            // Sorting happens after lookup, so the listed order follows LabelComparator, not the
            // order of the vendor's ids.
            Collections.sort(purposes, new LabelComparator(consentService));
            for (Purpose purpose : purposes) {
                // Each purpose becomes one line: two purposes translating to Ads and Analytics
                // give "- Ads\n- Analytics\n".
                builder.append("- ");
                builder.append(consentService.translate(purpose.getName()));
                builder.append("\n");
            }
        }
        // Set even when empty, so a vendor without purposes clears text left by a recycled holder.
        descriptionView.setText(builder, TextView.BufferType.SPANNABLE);

        // The underline flag is ORed onto the current paint flags, keeping the others.
        viewHolder.policyButton.setPaintFlags(viewHolder.policyButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewHolder.policyButton.setText(DidomiLandalia.getTranslation("preferences.content.vendors.viewPrivacyPolicy"));
        viewHolder.policyButton.setOnClickListener(new PolicyClickListener(viewHolder, vendor));

        if (expandedPositions.contains(position)) {
            viewHolder.detailContainer.setVisibility(View.VISIBLE);
            viewHolder.detailButton.setImageResource(R.drawable.chevron_up);
        }
        else {
            viewHolder.detailContainer.setVisibility(View.GONE);
            viewHolder.detailButton.setImageResource(R.drawable.chevron_down);
        }

        View.OnClickListener expandListener = view -> {
            Integer clickedPosition = (Integer)view.getTag();

            // clickedPosition is a boxed Integer, so remove() drops that value rather than the
            // element at that index.
            if (expandedPositions.contains(clickedPosition)) {
                expandedPositions.remove(clickedPosition);
            }
            else {
                expandedPositions.add(clickedPosition);
            }

            // Rebinding the row lets onBindViewHolder apply the new expanded state from
            // expandedPositions.
            notifyItemChanged(clickedPosition);
        };

        // ALL BELOW EVENTS USE THE EXACT SAME LOGIC SO JUST REUSE THE SAME LISTENER
        viewHolder.detailButton.setTag(position);
        viewHolder.titleView.setTag(position);
        viewHolder.detailButton.setOnClickListener(expandListener);
        viewHolder.titleView.setOnClickListener(expandListener);

        // Names must be non-empty, since the first character is taken with substring(0, 1).
        viewHolder.headerView.setText(vendor.getName().toUpperCase().substring(0, 1));
        // The letter shows only when it differs from the previous row's, so names Acme, Apex, Beta
        // give headers A, hidden, B; letters group only if items are in name order.
        if (position > 0
                && items.get(position - 1).getName().toUpperCase().substring(0, 1)
                .equals(vendor.getName().toUpperCase().substring(0, 1))) {
            viewHolder.headerView.setVisibility(View.GONE);
        }
        else {
            viewHolder.headerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_vendor_landalia,
                viewGroup,
                false);
        return new VendorViewHolder(itemView);
    }

    // View holder for a vendor item
    public static class VendorViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerView;
        public final TextView titleView;
        public final ImageView detailButton;
        public final View detailContainer;
        public final TextView descriptionView;
        public final Button policyButton;

        public VendorViewHolder(View itemView) {
            super(itemView);
            this.headerView = itemView.findViewById(R.id.tvHeader);
            this.titleView = itemView.findViewById(R.id.vendor_item_title);
            this.detailButton = itemView.findViewById(R.id.vendor_item_detail_button);
            this.detailContainer = itemView.findViewById(R.id.vendor_item_detail_container);
            this.descriptionView = itemView.findViewById(R.id.vendor_item_description);
            this.policyButton = itemView.findViewById(R.id.vendor_item_policy_button);
        }
    }
}
