/*
 * Reacts to a tap on any label in the flex-box label view by setting the activity's labelsUpdated
 * flag; the tapped item itself is never read.
 */
package app.labelsearch.listener;

import com.am.feature.assetmetadata.label.presentation.view.FlexBoxLayoutCustomView;
import com.am.feature.assetmetadata.label.presentation.view.labelsearch.SearchLabelActivity;
import app.label.viewmodel.datamodel.LabelModelParcelableItem;

public final class LabelSelectListener implements FlexBoxLayoutCustomView.OnLabelClickListener {
    public final SearchLabelActivity activity;

    public LabelSelectListener(SearchLabelActivity searchLabelActivity) {
        this.activity = searchLabelActivity;
    }

    @Override
    public final void onLabelClicked(LabelModelParcelableItem labelModelParcelableItem) {
        SearchLabelActivity activity = this.activity;
        boolean[] $jacocoInit = SearchLabelActivity.$jacocoInit();
        activity.labelsUpdated = true;
        $jacocoInit[139] = true;
    }
}
