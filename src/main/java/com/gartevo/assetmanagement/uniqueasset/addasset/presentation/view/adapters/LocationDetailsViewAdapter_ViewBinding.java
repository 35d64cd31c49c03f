/*
 * Hand-written binder that ButterKnife.bind finds and builds for LocationDetailsViewAdapter,
 * passing the adapter and its inflated view. It sets the adapter's two location selectors and the
 * current-location label. It also makes each selector open LocationActivity with a screen type and
 * a request code, so the adapter receives the pick in onActivityResult.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.os.Bundle;
import android.view.View;

import butterknife.Unbinder;

import com.am.feature.location.presentation.view.LocationActivity;
import com.am.ui.design.label.MandatoryFieldCustomView;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;

import app.navigator.location.LocationScreenType;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * View binder class for butterknife.
 */
public class LocationDetailsViewAdapter_ViewBinding implements Unbinder {

    /**
     * Keep the bound selector views so the binding holds a reference to each view that has a click
     * listener.
     */
    public View defaultLocationView;
    public View currentLocationView;

    public LocationDetailsViewAdapter_ViewBinding(final LocationDetailsViewAdapter adapter, View view) {
        // findRequiredView throws if the id is missing from the layout; the text names the field
        // in that error.
        View viewDefLoc = Utils.findRequiredView(view, R.id.selectorDefLoc, "field 'selectorDefLoc' and method 'onDefaultLocationClicked'");
        adapter.selectorDefLoc = Utils.castView(viewDefLoc, R.id.selectorDefLoc, "field 'selectorDefLoc'", FieldSelectorLightCustomView.class);
        defaultLocationView = viewDefLoc;
        // DebouncingOnClickListener ignores clicks that come too quickly after one already
        // handled, so a double tap does not open the picker twice.
        viewDefLoc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                adapter.activity.trackEventWithNetwork("add_asset_select_default_location");

                Bundle bundle = new Bundle();
                bundle.putSerializable("location_screen_type", LocationScreenType.DEFAULT_LOCATIONS);
                // Code 14 must match the default-location branch in the adapter's
                // onActivityResult, and the adapter is passed as the listener that receives the
                // result.
                adapter.activity.startActivityWithCallback(LocationActivity.class, bundle, 14, adapter);
            }

        });

        View viewCurLoc = Utils.findRequiredView(view, R.id.selectorCurrentLoc, "field 'selectorCurrentLoc' and method 'onCurrentLocationClicked'");
        adapter.selectorCurrentLoc = Utils.castView(viewCurLoc, R.id.selectorCurrentLoc, "field 'selectorCurrentLoc'", FieldSelectorLightCustomView.class);
        currentLocationView = viewCurLoc;
        viewCurLoc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                adapter.activity.trackEventWithNetwork("add_asset_select_current_location");
                Bundle bundle = new Bundle();
                bundle.putSerializable("location_screen_type", LocationScreenType.CURRENT_LOCATIONS);
                // Code 15 selects the current-location branch in onActivityResult.
                adapter.activity.startActivityWithCallback(LocationActivity.class, bundle, 15, adapter);
            }
        });

        // The label is required here, although createView still checks it for null.
        View viewCurLocLabel = Utils.findRequiredView(view, R.id.currentLocationLabel, "field 'currentLocationLabel'");
        adapter.currentLocationLabel = Utils.castView(viewCurLocLabel, R.id.currentLocationLabel, "field 'currentLocationLabel'", MandatoryFieldCustomView.class);
    }

    @Override
    public void unbind() {

    }
}
