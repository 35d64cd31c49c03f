/*
 * Handles the remove control on a selected label chip. It takes the label out of the flex box's
 * selected list. It then either clears the container when nothing is left or hands the remaining
 * list back to the flex box. Finally it notifies the label click listener.
 */
package app.label.view;

import android.view.View;
import android.view.ViewGroup;

import app.label.viewmodel.datamodel.LabelModelParcelableItem;

import com.am.feature.assetmetadata.label.presentation.view.FlexBoxLayoutCustomView;

public final class LabelRemoveClickListener implements View.OnClickListener {
    public final FlexBoxLayoutCustomView flexBox;
    public final FlexBoxLayoutCustomView container;
    public final LabelModelParcelableItem label;

    public LabelRemoveClickListener(FlexBoxLayoutCustomView flexBoxLayoutCustomView, LabelModelParcelableItem labelModelParcelableItem, FlexBoxLayoutCustomView containerView) {
        this.flexBox = flexBoxLayoutCustomView;
        this.label = labelModelParcelableItem;
        this.container = containerView;
    }

    @Override
    public final void onClick(View view) {
        FlexBoxLayoutCustomView flexBox = this.flexBox;
        LabelModelParcelableItem label = this.label;
        ViewGroup container = this.container;
        boolean[] probes = FlexBoxLayoutCustomView.$jacocoInit();
        // remove returns false when the label was not in the list, for example on a second tap
        // after it was already removed; nothing else happens then.
        if (!flexBox.getSelectedLabelList().remove(label)) {
            probes[101] = true;
        } else {
            probes[102] = true;
            if (flexBox.getSelectedLabelList().isEmpty()) {
                probes[103] = true;
                container.removeAllViews();
                probes[104] = true;
            } else {
                // The same list goes back through the setter, so the flex box receives the
                // shortened list through its setter and not only by the in-place removal.
                flexBox.setSelectedLabelList(flexBox.getSelectedLabelList());
                probes[105] = true;
            }
            FlexBoxLayoutCustomView.OnLabelClickListener listener = flexBox.onLabelClickListener;
            // The listener may be absent here; the notice is then skipped.
            if (listener == null) {
                probes[106] = true;
            } else {
                probes[107] = true;
                listener.onLabelClicked(label);
                probes[108] = true;
            }
        }
        probes[109] = true;
    }
}
