package app.location.presentation;

import android.view.View;

import com.am.feature.location.presentation.view.SelectLocationActivity;
import app.navigator.location.LocationParcelableItem;
import app.navigator.location.LocationStateParcelableItem;
import app.navigator.location.ManagerNameParcelableItem;
import app.location.viewmodel.datamodel.LocationState;
import app.location.viewmodel.datamodel.ManagerDetails;
import app.location.viewmodel.datamodel.SelectLocationItem;

/**
 * Packs the selected location into a LocationParcelableItem and ends SelectLocationActivity with
 * it as the result.
 */
public final class ConfirmLocationClickListener implements View.OnClickListener {
    public final SelectLocationActivity activity;

    public ConfirmLocationClickListener(SelectLocationActivity selectLocationActivity) {
        this.activity = selectLocationActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectLocationActivity activity = this.activity;
        boolean[] coverageProbes = SelectLocationActivity.getCoverageProbes();
        boolean[] coverageProbes2 = SelectLocationActivity.getCoverageProbes();
        // Companion reads initialise the parcelable item classes.
        Object managerNameCompanion = ManagerNameParcelableItem.Companion;
        // selectedLocation, its manager details and its userLocationState must all be non-null
        // here, because each is dereferenced without a check.
        SelectLocationItem selectedLocation = activity.selectedLocation;
        coverageProbes2[78] = true;
        ManagerDetails managerDetails = selectedLocation.getManagerDetails();
        boolean[] managerProbes = ManagerDetails.probeFlags();
        String firstName = managerDetails.firstName;
        managerProbes[0] = true;
        SelectLocationItem selectedLocation2 = activity.selectedLocation;
        coverageProbes2[79] = true;
        ManagerDetails managerDetails2 = selectedLocation2.getManagerDetails();
        boolean[] managerProbes2 = ManagerDetails.probeFlags();
        String lastName = managerDetails2.lastName;
        managerProbes2[1] = true;
        SelectLocationItem selectedLocation3 = activity.selectedLocation;
        coverageProbes2[80] = true;
        ManagerDetails managerDetails3 = selectedLocation3.getManagerDetails();
        boolean[] managerProbes3 = ManagerDetails.probeFlags();
        int number = managerDetails3.number;
        managerProbes3[2] = true;
        ManagerNameParcelableItem managerName = new ManagerNameParcelableItem(firstName, lastName, number);
        coverageProbes2[81] = true;
        SelectLocationItem selectedLocation4 = activity.selectedLocation;
        boolean[] itemProbes = SelectLocationItem.probeFlags();
        int id = selectedLocation4.id;
        itemProbes[0] = true;
        coverageProbes2[82] = true;
        String locationName = activity.selectedLocation.getLocationName();
        coverageProbes2[83] = true;
        // The time value comes from this call, not from the selected item; it is boxed to Double
        // for the constructor below.
        double time = (double) System.currentTimeMillis();
        coverageProbes2[84] = true;
        SelectLocationItem selectedLocation5 = activity.selectedLocation;
        boolean[] itemProbes2 = SelectLocationItem.probeFlags();
        int sortOrder = selectedLocation5.sortOrder;
        itemProbes2[5] = true;
        coverageProbes2[85] = true;
        // Only the string from getValue is carried in the result, not the type object itself.
        String type = activity.selectedLocation.getSelectLocationType().getValue();
        Object locationStateCompanion = LocationStateParcelableItem.Companion;
        SelectLocationItem selectedLocation6 = activity.selectedLocation;
        coverageProbes2[86] = true;
        boolean[] itemProbes3 = SelectLocationItem.probeFlags();
        LocationState userLocationState = selectedLocation6.userLocationState;
        itemProbes3[6] = true;
        boolean[] stateProbes = LocationState.probeFlags();
        String code = userLocationState.code;
        stateProbes[0] = true;
        SelectLocationItem selectedLocation7 = activity.selectedLocation;
        coverageProbes2[87] = true;
        boolean[] itemProbes4 = SelectLocationItem.probeFlags();
        LocationState userLocationState2 = selectedLocation7.userLocationState;
        itemProbes4[6] = true;
        boolean[] stateProbes2 = LocationState.probeFlags();
        String value = userLocationState2.value;
        stateProbes2[2] = true;
        // Both code and value are taken from the same userLocationState.
        LocationStateParcelableItem locationState = new LocationStateParcelableItem(code, value);
        Object locationCompanion = LocationParcelableItem.Companion;
        coverageProbes2[88] = true;
        Double timeValue = time;
        // Argument order is id, manager name, location name, time, sort order, type, state.
        // LocationObserver builds the same item in the same order.
        LocationParcelableItem locationParcelableItem = new LocationParcelableItem(id, managerName, locationName, timeValue, sortOrder, type, locationState);
        coverageProbes2[89] = true;
        activity.finishWithResult(locationParcelableItem);
        coverageProbes2[90] = true;
        coverageProbes[110] = true;
    }
}
