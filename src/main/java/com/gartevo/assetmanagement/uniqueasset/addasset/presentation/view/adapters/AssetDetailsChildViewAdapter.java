/*
 * Drives the labels and status parts of the asset form. Results from the label screens (request
 * codes 1000 and 3) and from the status selector (code 1) come back through onActivityResult. That
 * method updates the activity's asset data model, calls the refresh callback and redraws the
 * views. showLabels and its two helpers set the labels container's visibility and the assign
 * button's text and style from the label list and the online state.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.am.feature.assetmetadata.label.presentation.view.FlexBoxLayoutCustomView;
import com.am.feature.assetmetadata.label.presentation.view.LabelsActivity;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import addasset.response.ActivityResultListener;
import addasset.response.FillDetailsCallbacks;
import app.assetdetails.listeners.FlexBoxRemoveListener;
import app.asset.status.model.AssetStatusParcelableItem;
import app.asset.validation2.AssetFieldErrorSets;
import app.label.viewmodel.datamodel.LabelModelParcelableItem;

import java.util.ArrayList;
import java.util.List;

public class AssetDetailsChildViewAdapter implements ActivityResultListener, FlexBoxLayoutCustomView.ExpandLabelViewListener {

    @BindView(R.id.addAssetLabelContainerLayout) public FlexBoxLayoutCustomView flexBoxLabelContainerLayout;
    @BindView(R.id.btnAssignLabels) public AppCompatButton btnAssignLabels;
    @BindView(R.id.selectorStatus) public FieldSelectorLightCustomView selectorStatus;

    /**
     * Supplies the status error codes that are removed from the activity once a status is chosen.
     */
    public final AssetFieldErrorSets selectionTracker;
    public FillAssetDetailsActivity activity;
    public FillDetailsCallbacks refreshListener;

    public AssetDetailsChildViewAdapter(FillAssetDetailsActivity activity, FillDetailsCallbacks refreshListener) {
        this.activity = activity;
        this.selectionTracker = new AssetFieldErrorSets();
        this.refreshListener = refreshListener;
    }

    /**
     * The list is cast to ArrayList for the bundle, so the caller must pass an ArrayList. The
     * result returns to this adapter under code 1000.
     */
    @Override public void onLabelsExpanded(List<? extends Parcelable> list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("selected_label_items", (ArrayList) list);
        activity.startActivityWithCallback(LabelsActivity.class, bundle, 1000, this);
    }

    public final void showLabels(List<LabelModelParcelableItem> labels) {
        // Offline, labels are neither stored nor shown; only the button turns grey. Online, a null
        // list leaves the model and views untouched but still restores the enabled style.
        if (activity.getOfflineSupport().isOnline()) {
            if (labels != null) {
                activity.getAssetDataModel().setLabelList(labels);
                // An empty list hides the container but still updates the button text back to the
                // plain label.
                if (!labels.isEmpty()) {
                    flexBoxLabelContainerLayout.setVisibility(View.VISIBLE);
                    updateAssignButtonText(labels);
                    flexBoxLabelContainerLayout.setOnLabelClick(new FlexBoxRemoveListener(this, labels));
                    flexBoxLabelContainerLayout.setSelectedLabelList(labels);
                } else {
                    flexBoxLabelContainerLayout.setVisibility(View.GONE);
                    updateAssignButtonText(labels);
                }
            }
            applyButtonStyle(R.drawable.add_asset_button, R.color.black);
        } else {
            applyButtonStyle(R.drawable.button_disable_background, R.color.color_FAFAFA);
        }
    }

    public final void applyButtonStyle(int backgroundResId, int textColorResId) {
        btnAssignLabels.setBackground(activity.getDrawable(backgroundResId));
        btnAssignLabels.setTextColor(activity.getResources().getColor(textColorResId));
    }

    public final void updateAssignButtonText(List<LabelModelParcelableItem> labels) {
        // One or more labels use add_more_labels and zero labels use add_labels; for example, a
        // list of 3 shows add_more_labels.
        if (labels.size() >= 1) {
            btnAssignLabels.setText(activity.getString(R.string.add_more_labels));
        } else {
            btnAssignLabels.setText(activity.getString(R.string.add_labels));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; cancelled results and results without data are ignored.
        if (resultCode != -1) {
            return;
        }

        if (data == null) {
            return;
        }

        Bundle bundle = data.getExtras();
        switch (requestCode) {

            // Code 3 comes from the assign button and 1000 from expanding the label view, and both
            // return the same extras. A refresh runs only when the label screen reports that its
            // items changed.
            case 3:
            case 1000:
                ArrayList<LabelModelParcelableItem> selectedLabels = bundle.getParcelableArrayList("selected_label_items");
                boolean labelsUpdated = bundle.getBoolean("label_items_updated", false);
                if (labelsUpdated) {
                    refreshListener.onRefresh();
                }
                showLabels(selectedLabels);
                break;

            case 1: {
                // A status result always triggers a refresh. Then the selector text and the model
                // take the new status, and the status error codes are removed from the activity's
                // errorCodes.
                AssetStatusParcelableItem statusItem = bundle.getParcelable("selected_status");
                refreshListener.onRefresh();
                selectorStatus.setFieldText(statusItem.getStatusText());
                activity.getAssetDataModel().setAssetStatus(statusItem);
                selectorStatus.isErrorShown();
                activity.errorCodes.removeAll(selectionTracker.statusErrors());
                break;
            }
        }
    }
}
