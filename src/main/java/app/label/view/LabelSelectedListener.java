/*
 * Reacts to clicks from the selected-label flex box only by flagging the activity's labelsUpdated;
 * the clicked label itself is not used.
 */
package app.label.view;

import app.label.viewmodel.datamodel.LabelModelParcelableItem;

import com.am.feature.assetmetadata.label.presentation.view.FlexBoxLayoutCustomView;
import com.am.feature.assetmetadata.label.presentation.view.LabelSelectionActivity;

public final class LabelSelectedListener implements FlexBoxLayoutCustomView.OnLabelClickListener {
    public final LabelSelectionActivity activity;

    public LabelSelectedListener(LabelSelectionActivity labelSelectionActivity) {
        this.activity = labelSelectionActivity;
    }

    @Override
    public final void onLabelClicked(LabelModelParcelableItem labelModelParcelableItem) {
        LabelSelectionActivity activity = this.activity;
        boolean[] probes = LabelSelectionActivity.$jacocoInit();
        // This class only ever sets the flag to true.
        activity.labelsUpdated = true;
        probes[74] = true;
    }
}
