/*
 * Turns a tap into a request to expand the selected labels, handing the flex box's current
 * selected list to its expand listener.
 */
package app.label.view;

import android.view.View;

import com.am.feature.assetmetadata.label.presentation.view.FlexBoxLayoutCustomView;

public final class SelectedLabelsClickListener implements View.OnClickListener {
    public final FlexBoxLayoutCustomView flexBox;

    public SelectedLabelsClickListener(FlexBoxLayoutCustomView flexBoxLayoutCustomView) {
        this.flexBox = flexBoxLayoutCustomView;
    }

    @Override
    public final void onClick(View view) {
        FlexBoxLayoutCustomView flexBox = this.flexBox;
        boolean[] probes = FlexBoxLayoutCustomView.$jacocoInit();
        // The list is read at click time, so it reflects every add and remove since this listener
        // was made.
        flexBox.expandListener.onLabelsExpanded(flexBox.getSelectedLabelList());
        probes[99] = true;
    }
}
