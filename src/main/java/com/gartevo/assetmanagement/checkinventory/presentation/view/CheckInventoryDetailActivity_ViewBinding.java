/*
 * Binds the check-inventory detail screen's layout to its activity with ButterKnife. Each required
 * view is looked up by id and cast to its expected widget type, and three of them are stored on
 * the activity. The constructor does all of the work, and unbind does nothing.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.am.shared.widget.sortfilter.SearchAndFilterView;
import com.landalia.mobile.ontrack3.R;

import butterknife.internal.Utils;

/**
 * Constructed with the activity and the root view to search. Every lookup is required, so the
 * layout must already be set or construction fails on the first id.
 */
public class CheckInventoryDetailActivity_ViewBinding implements Unbinder {
    public CheckInventoryDetailActivity_ViewBinding(CheckInventoryDetailActivity checkInventoryDetailActivity, View view) {
        checkInventoryDetailActivity.primaryAssetCount = Utils.castView(Utils.findRequiredView(view, R.id.primaryAssetCount, "field 'primaryAssetCount'"), R.id.primaryAssetCount, "field 'primaryAssetCount'", AppCompatTextView.class);
        // The counts, containers and title are looked up and type-checked but not assigned. A
        // layout missing any of these ids, or holding a different widget type, still fails
        // binding.
        Utils.castView(Utils.findRequiredView(view, R.id.secondaryAssetCount, "field 'secondaryAssetCount'"), R.id.secondaryAssetCount, "field 'secondaryAssetCount'", AppCompatTextView.class);
        Utils.castView(Utils.findRequiredView(view, R.id.ternaryAssetCount, "field 'ternaryAssetCount'"), R.id.ternaryAssetCount, "field 'ternaryAssetCount'", AppCompatTextView.class);
        checkInventoryDetailActivity.searchAndFilterView = Utils.castView(Utils.findRequiredView(view, R.id.searchFilterView, "field 'searchAndFilterView'"), R.id.searchFilterView, "field 'searchAndFilterView'", SearchAndFilterView.class);
        Utils.castView(Utils.findRequiredView(view, R.id.primaryContainer, "field 'primaryContainer'"), R.id.primaryContainer, "field 'primaryContainer'", LinearLayoutCompat.class);
        Utils.castView(Utils.findRequiredView(view, R.id.secondaryContainer, "field 'secondaryContainer'"), R.id.secondaryContainer, "field 'secondaryContainer'", LinearLayoutCompat.class);
        Utils.castView(Utils.findRequiredView(view, R.id.ternaryContainer, "field 'ternaryContainer'"), R.id.ternaryContainer, "field 'ternaryContainer'", LinearLayoutCompat.class);
        Utils.castView(Utils.findRequiredView(view, R.id.actionBarTitle, "field 'actionBarTitle'"), R.id.actionBarTitle, "field 'actionBarTitle'", AppCompatTextView.class);
        // android.R.id.content is the window's content frame, so viewGroup receives the parent the
        // layout was set into rather than a view from the layout itself.
        checkInventoryDetailActivity.viewGroup = Utils.castView(Utils.findRequiredView(view, android.R.id.content, "field 'viewGroup'"), android.R.id.content, "field 'viewGroup'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
