/*
 * Handles a tap on a label chip by removing that label from the shared list. It then passes the
 * same list to the adapter to update its assign button text and to the asset data model as its
 * label list.
 */
package app.assetdetails.listeners;

import com.am.feature.assetmetadata.label.presentation.view.FlexBoxLayoutCustomView;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsChildViewAdapter;

import app.label.viewmodel.datamodel.LabelModelParcelableItem;

import java.util.List;

public final class FlexBoxRemoveListener implements FlexBoxLayoutCustomView.OnLabelClickListener{

    public final AssetDetailsChildViewAdapter adapter;
    public final List labels;

    public FlexBoxRemoveListener(AssetDetailsChildViewAdapter assetDetailsChildViewAdapter, List list) {
        this.adapter = assetDetailsChildViewAdapter;
        this.labels = list;
    }

    @Override
    public final void onLabelClicked(LabelModelParcelableItem labelModelParcelableItem) {
        List list = this.labels;
        AssetDetailsChildViewAdapter assetDetailsChildViewAdapter = this.adapter;
        // The list is changed in place, so any other holder of it sees the removal. A label that
        // is not in the list leaves it unchanged, but both updates still run.
        list.remove(labelModelParcelableItem);
        assetDetailsChildViewAdapter.updateAssignButtonText(list);
        assetDetailsChildViewAdapter.activity.getAssetDataModel().setLabelList(list);
    }
}
