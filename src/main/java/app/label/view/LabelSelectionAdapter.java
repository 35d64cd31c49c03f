/*
 * Backs the scrollable list of labels on the selection screen. Pages of labels are appended
 * through setList. Each bound row shows the label name on a background that marks the one
 * highlighted row, and a LabelRowClickListener created per bind handles taps. selectedPosition
 * tracks the highlight, which row taps set and setUnselectedLabel clears. Every change calls
 * notifyDataSetChanged so all visible rows rebind.
 */
package app.label.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.label.viewmodel.datamodel.LabelModelParcelableItem;

import com.am.feature.assetmetadata.label.presentation.view.LabelSelectionActivity;
import com.landalia.mobile.ontrack3.R;

import java.util.List;

public class LabelSelectionAdapter extends RecyclerView.Adapter {
    public static transient boolean[] $jacocoData;
    /**
     * Null until the first page arrives; getItemCount reports 0 then, so onBindViewHolder never
     * reads a null list.
     */
    public List<LabelModelParcelableItem> labels;
    /**
     * Index into labels of the highlighted row, or -1 for none; appended pages go after it, so it
     * keeps pointing at the same label.
     */
    public int selectedPosition;
    public LabelSelectionActivity activity;

    /**
     * Caches the row layout and the name text view, found by id in the inflated label_item view.
     */
    public static class LabelViewHolder extends RecyclerView.ViewHolder {
        public static transient boolean[] $jacocoData;
        public RelativeLayout itemLayout;
        public AppCompatTextView labelName;

        public LabelViewHolder(View view) {
            super(view);
            boolean[] $jacocoInit = $jacocoData;
            if ($jacocoInit == null) {
                $jacocoInit = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-8019687308052559379L,
                        "com/am/feature/assetmetadata/label/presentation/view/LabelSelectionViewAdapter$LabelsViewHolder", 3);
                $jacocoData = $jacocoInit;
            }
            $jacocoInit[0] = true;
            this.itemLayout = (RelativeLayout) view.findViewById(R.id.labelItemLayout);
            $jacocoInit[1] = true;
            this.labelName = (AppCompatTextView) view.findViewById(R.id.tvLabelName);
            $jacocoInit[2] = true;
        }
    }

    public LabelSelectionAdapter(LabelSelectionActivity labelSelectionActivity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.selectedPosition = -1;
        this.activity = labelSelectionActivity;
        $jacocoInit[0] = true;
    }

    /**
     * Adds one loaded page of labels after the rows already shown; LabelSelectionActivity loads the
     * pages in offset order (0, 25, 50, ...), so the list grows as the user scrolls.
     */
    public void setList(List<LabelModelParcelableItem> page) {
        // Creates the backing list on first use so every page takes the same addAll path; an empty
        // page still triggers a full redraw.
        if (this.labels == null) {
            this.labels = new java.util.ArrayList<>();
        }
        this.labels.addAll(page);
        notifyDataSetChanged();
    }

    /**
     * Labels removed on the search screen: if the highlighted row is one of them, the highlight is
     * cleared.
     */
    public void setUnselectedLabel(List<LabelModelParcelableItem> removedLabels) {
        // Each check keeps get from throwing: no list yet, no highlight, or an index past the end
        // all leave the highlight as it is.
        if (this.labels != null && this.selectedPosition >= 0 && this.selectedPosition < this.labels.size()
                && removedLabels.contains(this.labels.get(this.selectedPosition))) {
            this.selectedPosition = -1;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        int size;
        boolean[] $jacocoInit = $jacocoInit();
        if (this.labels == null) {
            $jacocoInit[11] = true;
            size = 0;
        } else {
            $jacocoInit[12] = true;
            size = this.labels.size();
        }
        $jacocoInit[13] = true;
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean[] $jacocoInit = $jacocoInit();
        LabelViewHolder labelViewHolder = (LabelViewHolder) holder;
        LabelModelParcelableItem labelModelParcelableItem = this.labels.get(position);
        View view = labelViewHolder.itemView;
        LabelSelectionActivity labelSelectionActivity = this.activity;
        int colorRes;
        // Only the row at selectedPosition gets the highlight colour; with -1 no row matches, so
        // all rows use the primary colour.
        if (this.selectedPosition == position) {
            colorRes = R.color.cararra_color;
            $jacocoInit[4] = true;
        } else {
            colorRes = R.color.colorPrimary;
            $jacocoInit[5] = true;
        }
        int color = androidx.core.content.ContextCompat.getColor(labelSelectionActivity, colorRes);
        $jacocoInit[6] = true;
        view.setBackgroundColor(color);
        $jacocoInit[7] = true;
        labelViewHolder.labelName.setText(labelModelParcelableItem.getLabelName());
        $jacocoInit[8] = true;
        // The row click listener reads the label back from this tag.
        labelViewHolder.itemLayout.setTag(labelModelParcelableItem);
        $jacocoInit[9] = true;
        // A new listener per bind captures the current position, so a recycled row never reports
        // the position it had before.
        labelViewHolder.itemLayout.setOnClickListener(new LabelRowClickListener(this, position));
        $jacocoInit[10] = true;
        $jacocoInit[25] = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so layout params resolve against it.
        View inflate = layoutInflater.inflate(R.layout.label_item, viewGroup, false);
        $jacocoInit[2] = true;
        LabelViewHolder labelViewHolder = new LabelViewHolder(inflate);
        $jacocoInit[3] = true;
        $jacocoInit[26] = true;
        return labelViewHolder;
    }

    public static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(228778473937576370L,
                    "com/am/feature/assetmetadata/label/presentation/view/LabelSelectionViewAdapter", 31);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
