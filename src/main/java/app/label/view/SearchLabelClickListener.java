/*
 * Opens the label search screen for a result with request code 101. It passes along every extra of
 * the intent that started the current activity, plus a copy of the currently selected labels.
 */
package app.label.view;

import android.content.Intent;
import android.view.View;

import com.am.feature.assetmetadata.label.presentation.view.FlexBoxLayoutCustomView;
import com.am.feature.assetmetadata.label.presentation.view.LabelSelectionActivity;
import com.am.feature.assetmetadata.label.presentation.view.labelsearch.SearchLabelActivity;

import java.util.ArrayList;
import java.util.List;

public final class SearchLabelClickListener implements View.OnClickListener {
    public final LabelSelectionActivity activity;

    public SearchLabelClickListener(LabelSelectionActivity labelSelectionActivity) {
        this.activity = labelSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        LabelSelectionActivity activity = this.activity;
        boolean[] probes = LabelSelectionActivity.$jacocoInit();
        Intent intent = new Intent(activity, SearchLabelActivity.class);
        probes[50] = true;
        // These extras are copied first, so the selected_label_items extra put below replaces any
        // value of that key from the original intent.
        intent.putExtras(activity.getIntent());
        FlexBoxLayoutCustomView selectedLabelsView = activity.labelContainer;
        probes[51] = true;
        List selectedLabelList = selectedLabelsView.getSelectedLabelList();
        // putParcelableArrayListExtra needs an ArrayList, and the copy also keeps the extra apart
        // from later changes to the flex box's list.
        ArrayList list = new ArrayList<>(selectedLabelList);
        probes[52] = true;
        intent.putParcelableArrayListExtra("selected_label_items", list);
        probes[53] = true;
        activity.startActivityForResult(intent, 101);
        probes[54] = true;
        probes[75] = true;
    }
}
