/*
 * Drives the location page of the add-asset form: it inflates the layout, fills the default and
 * current location selectors from the activity's asset summary, and shows any stored errors for
 * them. Tapping a selector, wired in the matching view binding, opens the location picker with
 * request code 14 or 15. The picker's result comes back through onActivityResult, which stores the
 * chosen location and a worker built from its manager, and clears that field's errors. The view
 * fields are null until createView has run ButterKnife.bind, so results must not arrive before
 * that.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.am.ui.design.label.MandatoryFieldCustomView;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import app.asset.type.AssetType;
import app.assets.errors.ValidationError;
import app.navigator.location.LocationParcelableItem;
import app.navigator.worker.WorkerParcelableItem;
import app.asset.add.repository.LocationDetails;
import addasset.response.ActivityResultListener;
import addasset.response.FillDetailsCallbacks;
import app.assetdetails.listeners.AssetFilter;
import app.asset.validation2.LocationErrorSets;
import com.jakewharton.rxrelay2.BehaviorRelay;

import java.util.HashSet;
import java.util.Set;

/**
 * View Manager for Location Details.
 */
public class LocationDetailsViewAdapter implements ActivityResultListener, AssetFilter {

    /**
     * Starts at false and becomes true after the first picked location; as a BehaviorRelay it
     * replays the latest value to each new subscriber.
     */
    public BehaviorRelay<Boolean> locationSelectedSubject;
    public final FillAssetDetailsActivity activity;
    @BindView(R.id.currentLocationLabel)
    public MandatoryFieldCustomView currentLocationLabel;
    @BindView(R.id.selectorDefLoc)
    public FieldSelectorLightCustomView selectorDefLoc;
    @BindView(R.id.selectorCurrentLoc)
    public FieldSelectorLightCustomView selectorCurrentLoc;
    public FillDetailsCallbacks presenter;
    /**
     * Gives the error sets for each location field, used both to filter the errors shown and to
     * remove them once a value is picked.
     */
    public final LocationErrorSets selectedItems;
    /**
     * Holds the storage-location errors, which test accepts as belonging to this page.
     */
    public Set<Object> allowedItems;

    /**
     * constructor to initialise and set necessary objects.
     *
     * @param activity
     * @param presenter
     */
    public LocationDetailsViewAdapter(FillAssetDetailsActivity activity, FillDetailsCallbacks presenter) {
        this.activity = activity;
        this.presenter = presenter;
        selectedItems = new LocationErrorSets();
        allowedItems = new HashSet<>();
        // Only storage-location errors go in here; default and current location errors are handled
        // per selector in createView and onActivityResult.
        allowedItems.addAll(selectedItems.storageLocationErrors());
        locationSelectedSubject = BehaviorRelay.createDefault(false);
    }

    /**
     * create view method for the current class for the view pager which instantiates and calls Butterknife for binding views.
     *
     * @param parent
     * @return
     */
    public View createView(ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.add_asset_location_details, parent, false);
        // Runs the generated LocationDetailsViewAdapter_ViewBinding, which sets the three view
        // fields and the selectors' click handlers, so the selectors can be used only after this
        // line.
        ButterKnife.bind(this, view);
        LocationDetails summary = activity.getAssetSummary();
        LocationParcelableItem defaultLocation = summary.getDefaultLocation();
        // A null location leaves the selector text unchanged.
        if (defaultLocation != null) {
            selectorDefLoc.setFieldText(defaultLocation.getName());
        }
        LocationParcelableItem currentLocation = summary.getCurrentLocation();
        if (currentLocation != null) {
            selectorCurrentLoc.setFieldText(currentLocation.getName());
        }
        if (currentLocationLabel != null) {
            // The current location is marked mandatory only when the asset ownership is GATEWAY.
            currentLocationLabel.setMandatoryField(activity.getAssetOwnership() == AssetType.GATEWAY);
        }
        // Each selector shows only the errors from its own error set that the activity's filter
        // returns.
        selectorDefLoc.showErrors(activity.filterErrorMessages(selectedItems.defaultLocationErrors()));
        selectorCurrentLoc.showErrors(activity.filterErrorMessages(selectedItems.currentLocationErrors()));
        return view;
    }

    @Override
    public boolean test(ValidationError error) {
        // Accepts an error only if it is one of the storage-location errors gathered in the
        // constructor.
        return allowedItems.contains(error);
    }

    /**
     * implements the activity result listener method and updates the respective views for default location and current location and clears any errors set for them when new values for these fields
     * are picked using the location picker.
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or empty pick has no intent, extras or location, so each of these guards
        // returns without changing any state.
        if (data == null) {
            return;
        }
        Bundle extras = data.getExtras();
        if (extras == null) {
            return;
        }
        LocationParcelableItem result = extras.getParcelable("location_result");
        if (result == null) {
            return;
        }

        // 14: default location picker, 15: current location picker
        if (requestCode == 14) {
            // Request code 14 is the one the default-location click in the view binding sends.
            locationSelectedSubject.accept( true);
            selectorDefLoc.setFieldText(result.getName());
            activity.getAssetSummary().setDefaultLocation(result);
            selectorDefLoc.isErrorShown();
            // Removes the default-location errors from the activity's error codes, since a value
            // now fills the field.
            activity.errorCodes.removeAll(selectedItems.defaultLocationErrors());
            // Requires the location to carry a manager name; for a first name X and last name Y
            // this gives "X Y".
            String fullName = result.getManagerName().getFirstName() + " " + result.getManagerName().getLastName();
            WorkerParcelableItem workerParcelableItem = new WorkerParcelableItem(result.getManagerName().getManagerId(), fullName, result.getTimeStamp(), result.getTotalRecords(), null, null, null);
            // The default location sets the responsible worker, and the current location below
            // sets the inventory worker.
            activity.getAssetClassification().setResponsibleWorker(workerParcelableItem);
            presenter.onItemClicked(1);
            presenter.onRefresh();
        } else if (requestCode == 15) {
            // Request code 15 comes from the current-location click and mirrors the branch above,
            // writing to the current location and the inventory worker.
            locationSelectedSubject.accept( true);
            selectorCurrentLoc.setFieldText(result.getName());
            activity.getAssetSummary().setCurrentLocation(result);
            selectorCurrentLoc.isErrorShown();
            activity.errorCodes.removeAll(selectedItems.currentLocationErrors());
            String fullName = result.getManagerName().getFirstName() + " " + result.getManagerName().getLastName();
            WorkerParcelableItem workerParcelableItem = new WorkerParcelableItem(result.getManagerName().getManagerId(), fullName, result.getTimeStamp(), result.getTotalRecords(), null, null, null);
            activity.getAssetClassification().setInventoryWorker(workerParcelableItem);
            presenter.onItemClicked(1);
            presenter.onRefresh();
        }
    }
}
