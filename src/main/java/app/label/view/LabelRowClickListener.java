/*
 * Handles a tap on a row of the label list. It marks that row as the adapter's highlighted
 * position, redraws the list and flags the activity's labels as updated. It then adds the row's
 * label to the selected labels unless it is already there, in which case a snackbar says so.
 */
package app.label.view;

import android.view.View;
import android.view.ViewGroup;

import app.label.viewmodel.datamodel.LabelModelParcelableItem;
import app.ui.snackbar.SnackBarView;

import com.am.feature.assetmetadata.label.presentation.view.LabelSelectionActivity;
import com.landalia.mobile.ontrack3.R;

public final class LabelRowClickListener implements View.OnClickListener {
    public final LabelSelectionAdapter adapter;
    public final int position;

    public LabelRowClickListener(LabelSelectionAdapter labelSelectionAdapter, int i) {
        this.adapter = labelSelectionAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        LabelSelectionAdapter adapter = this.adapter;
        // position is the adapter position captured when the row was bound; each rebind creates a
        // fresh listener with the current value.
        int position = this.position;
        boolean[] probes = LabelSelectionAdapter.$jacocoInit();
        adapter.selectedPosition = position;
        probes[27] = true;
        // notifies the adapter's observers that the data set changed
        adapter.notifyDataSetChanged();
        probes[28] = true;
        // onBindViewHolder stored the row's label in this tag, so the item is read without
        // indexing the adapter's list.
        LabelModelParcelableItem label = (LabelModelParcelableItem) view.getTag();
        probes[29] = true;
        LabelSelectionActivity activity = adapter.activity;
        boolean[] activityProbes = LabelSelectionActivity.$jacocoInit();
        // Set even when the label turns out to be a duplicate and is not added.
        activity.labelsUpdated = true;
        activityProbes[25] = true;
        if (!activity.labelContainer.getSelectedLabelList().contains(label)) {
            activityProbes[26] = true;
            activity.labelContainer.addLabel(label);
            activityProbes[27] = true;
        } else {
            SnackBarView snackBarView = activity.getSnackBarView();
            activityProbes[28] = true;
            ViewGroup content = activity.findViewById(android.R.id.content);
            activityProbes[29] = true;
            String message = activity.getString(R.string.label_already_selected);
            activityProbes[30] = true;
            snackBarView.showWithDuration(content, message, 0);
            activityProbes[31] = true;
        }
        activityProbes[32] = true;
        probes[30] = true;
    }
}
