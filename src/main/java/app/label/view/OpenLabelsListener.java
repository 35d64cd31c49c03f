/*
 * Opens the full labels screen when the flex box asks to expand its selected labels. It sends the
 * list as the selected_label_items extra and starts the screen for a result with request code
 * 1000.
 */
package app.label.view;

import android.content.Intent;

import com.am.feature.assetmetadata.label.presentation.view.FlexBoxLayoutCustomView;
import com.am.feature.assetmetadata.label.presentation.view.LabelSelectionActivity;
import com.am.feature.assetmetadata.label.presentation.view.LabelsActivity;

import java.util.ArrayList;
import java.util.List;

public final class OpenLabelsListener implements FlexBoxLayoutCustomView.ExpandLabelViewListener {
    public final LabelSelectionActivity activity;

    public OpenLabelsListener(LabelSelectionActivity labelSelectionActivity) {
        this.activity = labelSelectionActivity;
    }

    @Override
    public final void onLabelsExpanded(List list) {
        LabelSelectionActivity activity = this.activity;
        boolean[] probes = LabelSelectionActivity.$jacocoInit();
        Intent intent = new Intent(activity, LabelsActivity.class);
        probes[71] = true;
        // The cast needs the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        intent.putParcelableArrayListExtra("selected_label_items", (ArrayList) list);
        probes[72] = true;
        activity.startActivityForResult(intent, 1000);
        probes[73] = true;
    }
}
