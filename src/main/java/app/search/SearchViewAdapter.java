/*
 * RecyclerView adapter for a search result list whose rows are created and filled by a
 * SearchConfiguration presenter. The adapter gives each row full-width layout, paints the selected
 * row in a different color and attaches a SearchRowClickListener. That listener updates
 * selectedPosition and notifies the presenter. Items arrive through addItems, which appends to a
 * non-empty list or otherwise adopts the given list; clearItems drops the items, and both trigger
 * a full redraw. The static probe array is shared with SearchRowClickListener, which sets slots 24
 * to 29 and 35 to 37.
 */
package app.search;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landalia.mobile.ontrack3.R;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class SearchViewAdapter extends RecyclerView.Adapter {
    public static transient boolean[] $jacocoData;
    public Context context;
    public List<Parcelable> items;
    public AnalyticsTracker analytics;
    public SearchConfiguration presenter;
    /**
     * -1 means no row is selected, since no position is negative; onBindViewHolder compares each
     * position against it.
     */
    public int selectedPosition = -1;

    public static class SearchListViewHolder extends RecyclerView.ViewHolder {
        public static transient boolean[] $jacocoData;

        public SearchListViewHolder(View itemView) {
            super(itemView);
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            boolean[] newProbes = Offline.getProbes(-8079571396388852405L, "com/am/feature/base/search/SearchViewAdapter$SearchListViewHolder", 1);
            $jacocoData = newProbes;
            return newProbes;
        }
    }

    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-208031196385931503L, "com/am/feature/base/search/SearchViewAdapter", 38);
        $jacocoData = newProbes;
        return newProbes;
    }

    public SearchViewAdapter(Context context, SearchConfiguration presenter, AnalyticsTracker analytics) {
        boolean[] probes = $jacocoInit();
        this.context = context;
        this.presenter = presenter;
        this.analytics = analytics;
        probes[0] = true;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows zero rows before the first addItems and
        // after clearItems.
        int size;
        boolean[] probes = $jacocoInit();
        if (this.items == null) {
            probes[30] = true;
            size = 0;
        } else {
            size = this.items.size();
            probes[31] = true;
        }
        probes[32] = true;
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean[] probes = $jacocoInit();
        SearchListViewHolder viewHolder = (SearchListViewHolder) holder;
        boolean[] bindProbes = $jacocoInit();
        viewHolder.itemView.setTag(Integer.valueOf(position));
        bindProbes[17] = true;
        // The list is non-null here because RecyclerView binds only positions below getItemCount,
        // which is 0 while items is null.
        Parcelable item = getItems().get(position);
        View view = viewHolder.itemView;
        Context context = this.context;
        int i;
        // Only the row equal to selectedPosition gets cararra_color; with the default of -1, every
        // row gets colorPrimary.
        if (this.selectedPosition == position) {
            i = R.color.cararra_color;
            bindProbes[18] = true;
        } else {
            i = R.color.colorPrimary;
            bindProbes[19] = true;
        }
        int color = androidx.core.content.ContextCompat.getColor(context, i);
        bindProbes[20] = true;
        view.setBackgroundColor(color);
        bindProbes[21] = true;
        // A new listener is attached on each bind with the current position and item, so a
        // recycled view never reports its previous row.
        viewHolder.itemView.setOnClickListener(new SearchRowClickListener(this, position, item));
        bindProbes[22] = true;
        // The presenter fills the row last, after the adapter has set the tag, background and
        // click listener, so any changes it makes to these stay.
        this.presenter.onBindItem(viewHolder, position, item);
        bindProbes[23] = true;
        probes[33] = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean[] probes = $jacocoInit();
        // Rows fill the parent's width and wrap their content's height, replacing whatever params
        // the presenter's view had.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        probes[14] = true;
        RecyclerView.ViewHolder viewHolder = this.presenter.createViewHolder();
        probes[15] = true;
        viewHolder.itemView.setLayoutParams(params);
        probes[16] = true;
        probes[34] = true;
        return viewHolder;
    }

    /**
     * When the current list has items, the new ones are appended to it in place; when it is null
     * or empty, the given list itself is adopted. For example, current [a, b] plus [c] gives [a,
     * b, c], while current [] plus [c] stores the caller's [c] list, so later appends write into
     * it.
     */
    public void addItems(List<Parcelable> items) {
        boolean[] probes = $jacocoInit();
        if (this.items == null) {
            probes[1] = true;
            this.items = items;
            probes[5] = true;
        } else if (!this.items.isEmpty()) {
            probes[3] = true;
            this.items.addAll(items);
            probes[4] = true;
        } else {
            probes[2] = true;
            this.items = items;
            probes[5] = true;
        }
        notifyDataSetChanged();
        probes[6] = true;
    }

    /**
     * Whichever branch runs, items ends up null and the list redraws with zero rows; the branches
     * differ only in which coverage flags they set.
     */
    public void clearItems(List<Parcelable> items) {
        boolean[] probes = $jacocoInit();
        if (this.items == null) {
            probes[7] = true;
        } else if (this.items.isEmpty()) {
            probes[8] = true;
        } else {
            probes[9] = true;
            this.items = new ArrayList<>();
            probes[10] = true;
        }
        this.items = null;
        probes[11] = true;
        notifyDataSetChanged();
        probes[12] = true;
    }

    /**
     * Returns the adapter's own list, which may be null, so a caller's changes to it appear on the
     * next redraw.
     */
    public List<Parcelable> getItems() {
        boolean[] probes = $jacocoInit();
        List<Parcelable> list = this.items;
        probes[13] = true;
        return list;
    }
}
