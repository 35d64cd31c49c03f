/*
 * Forwards a tap on one label chip to the flex box's label click listener, passing the label this
 * listener was created with.
 */
package app.label.view;

import android.view.View;

import app.label.viewmodel.datamodel.LabelModelParcelableItem;

import com.am.feature.assetmetadata.label.presentation.view.FlexBoxLayoutCustomView;

public final class LabelItemClickListener implements View.OnClickListener {
    public final FlexBoxLayoutCustomView flexBox;
    public final LabelModelParcelableItem label;

    public LabelItemClickListener(FlexBoxLayoutCustomView flexBoxLayoutCustomView, LabelModelParcelableItem labelModelParcelableItem) {
        this.flexBox = flexBoxLayoutCustomView;
        this.label = labelModelParcelableItem;
    }

    @Override
    public final void onClick(View view) {
        FlexBoxLayoutCustomView flexBox = this.flexBox;
        LabelModelParcelableItem label = this.label;
        boolean[] probes = FlexBoxLayoutCustomView.$jacocoInit();
        // onLabelClickListener is read at click time, not when this object is made, so a listener
        // set later still receives the call.
        flexBox.onLabelClickListener.onLabelClicked(label);
        probes[100] = true;
    }
}
