/*
 * Binding helper for AssetDetailsChildViewAdapter. The constructor assigns the three required
 * views and installs debounced click handlers on the assign-labels button and the status selector,
 * keeping those two views so that unbind can detach the handlers. Both handlers start screens
 * through the activity with the adapter as callback, so their results arrive in the adapter's
 * onActivityResult under codes 3 and 1.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.am.feature.assetmetadata.label.presentation.view.FlexBoxLayoutCustomView;
import com.am.feature.assetmetadata.label.presentation.view.LabelSelectionActivity;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.statustype.AssetStatusSelectorActivity;

import app.asset.status.model.AssetStatusParcelableItem;
import design.dialog.dialogvariant.CallToActionDialog;
import app.label.viewmodel.datamodel.LabelModelParcelableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @see AssetDetailsChildViewAdapter
 */
public class AssetDetailsChildViewAdapter_ViewBinding implements Unbinder {

    public AssetDetailsChildViewAdapter_ViewBinding(AssetDetailsChildViewAdapter adapter, View view) {
        adapter.flexBoxLabelContainerLayout = Utils.castView(
                Utils.findRequiredView(view, R.id.addAssetLabelContainerLayout, "field 'flexBoxLabelContainerLayout'"),
                R.id.addAssetLabelContainerLayout,
                "field 'flexBoxLabelContainerLayout'",
                FlexBoxLayoutCustomView.class
        );
        // The description names the click method as well, because this view gets a click handler
        // below.
        View btnAssignLabelsView = Utils.findRequiredView(view, R.id.btnAssignLabels, "field 'btnAssignLabels' and method 'onAssignLabelClicked'");
        adapter.btnAssignLabels = Utils.castView(btnAssignLabelsView, R.id.btnAssignLabels, "field 'btnAssignLabels'", AppCompatButton.class);
        labelsButtonView = btnAssignLabelsView;
        // DebouncingOnClickListener drops rapid repeat clicks. The handler tracks the event first;
        // online, it opens label selection with the current labels under code 3, and offline it
        // shows a dialog with a single OK button instead.
        btnAssignLabelsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                adapter.activity.trackEventWithNetwork("add_labels");
                if (adapter.activity.getOfflineSupport().isOnline()) {
                    List<LabelModelParcelableItem> labels = adapter.activity.getAssetDataModel().getLabelList();
                    Bundle bundle = new Bundle();
                    // The cast requires the model's label list to be an ArrayList.
                    bundle.putParcelableArrayList("selected_label_items", (ArrayList) labels);
                    adapter.activity.startActivityWithCallback(LabelSelectionActivity.class, bundle, 3, adapter);
                } else {
                    CallToActionDialog callToActionDialog = new CallToActionDialog(
                            adapter.activity,
                            adapter.activity.getString(R.string.add_labels_unavailable_offline_title_text),
                            adapter.activity.getString(R.string.offline_message_text)
                    );
                    callToActionDialog.setPositiveButtonText(R.string.ok_button_text);
                    callToActionDialog.show();
                }
            }
        });
        View selectorStatusView = Utils.findRequiredView(view, R.id.selectorStatus, "field 'selectorStatus' and method 'onStatusSelectorClicked'");
        adapter.selectorStatus = Utils.castView(selectorStatusView, R.id.selectorStatus, "field 'selectorStatus'", FieldSelectorLightCustomView.class);
        statusSelectorView = selectorStatusView;
        selectorStatusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // The status currently held by the model is passed to the selector, and the choice
                // returns under code 1.
                AssetStatusParcelableItem selectedStatus = adapter.activity.getAssetDataModel().getAssetStatus();
                Bundle bundle = new Bundle();
                bundle.putParcelable("selected_status", selectedStatus);
                adapter.activity.startActivityWithCallback(AssetStatusSelectorActivity.class, bundle, 1, adapter);
            }
        });
    }

    @Override
    public void unbind() {
        // Detaches both click handlers and drops the view references, so the binding keeps nothing
        // from the layout.
        labelsButtonView.setOnClickListener(null);
        labelsButtonView = null;
        statusSelectorView.setOnClickListener(null);
        statusSelectorView = null;
    }

    /**
     * Kept only so that unbind can remove the handler set in the constructor; statusSelectorView
     * below serves the same purpose.
     */
    public View labelsButtonView;

    public View statusSelectorView;
}
