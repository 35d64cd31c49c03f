/*
 * When the flex-box label view is expanded, opens LabelsActivity with the given labels and waits
 * for its result.
 */
package app.labelsearch.listener;

import android.content.Intent;

import com.am.feature.assetmetadata.label.presentation.view.FlexBoxLayoutCustomView;
import com.am.feature.assetmetadata.label.presentation.view.LabelsActivity;
import com.am.feature.assetmetadata.label.presentation.view.labelsearch.SearchLabelActivity;

import java.util.ArrayList;
import java.util.List;

public final class LabelsPickerListener implements FlexBoxLayoutCustomView.ExpandLabelViewListener {
    public final SearchLabelActivity activity;

    public LabelsPickerListener(SearchLabelActivity searchLabelActivity) {
        this.activity = searchLabelActivity;
    }

    @Override
    public final void onLabelsExpanded(List list) {
        SearchLabelActivity activity = this.activity;
        boolean[] $jacocoInit = SearchLabelActivity.$jacocoInit();
        Intent intent = new Intent(activity, LabelsActivity.class);
        $jacocoInit[51] = true;
        // The list is cast to ArrayList, so callers must pass an ArrayList of Parcelable labels or
        // the cast throws.
        intent.putParcelableArrayListExtra("selected_label_items", (ArrayList) list);
        $jacocoInit[52] = true;
        // The result comes back to the activity's onActivityResult with request code 1000.
        activity.startActivityForResult(intent, 1000);
        $jacocoInit[53] = true;
    }
}
