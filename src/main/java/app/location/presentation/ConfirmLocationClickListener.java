/*
 * Turns the location picked on the select-location screen into a LocationParcelableItem and hands
 * it to the activity's finishWithResult. The click reads the manager's names and number, the
 * location's id, name, record count and type code, and the state's code and value from the
 * activity's selectedLocation. It then nests a ManagerNameParcelableItem and a
 * LocationStateParcelableItem inside the result. selectedLocation must be set before the click; if
 * it, its manager details or its state is null, onClick throws a NullPointerException.
 */
package app.location.presentation;

import android.view.View;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import com.am.feature.location.presentation.view.SelectLocationActivity;
import app.navigator.location.LocationParcelableItem;
import app.navigator.location.LocationStateParcelableItem;
import app.navigator.location.ManagerNameParcelableItem;
import app.location.viewmodel.datamodel.LocationState;
import app.location.viewmodel.datamodel.ManagerDetails;
import app.location.viewmodel.datamodel.SelectLocationItem;

public final class ConfirmLocationClickListener implements View.OnClickListener {
    public final SelectLocationActivity activity;

    public ConfirmLocationClickListener(SelectLocationActivity selectLocationActivity) {
        this.activity = selectLocationActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectLocationActivity activity = this.activity;
        boolean[] coverageProbes = SelectLocationActivity.$jacocoInit();
        boolean[] coverageProbes2 = SelectLocationActivity.$jacocoInit();
        // Companion reads initialise the parcelable item classes.
        Object managerNameCompanion = ManagerNameParcelableItem.CREATOR;
        // selectedLocation is read again for each field, so every value comes from whatever item
        // the activity holds at the moment of the click.
        SelectLocationItem selectedLocation = activity.selectedLocation;
        coverageProbes2[78] = true;
        ManagerDetails managerDetails = selectedLocation.getManagerDetails();
        // The ManagerDetails probe array is fetched again before each getter, and each getter call
        // marks its own slot.
        boolean[] managerProbes = Offline.getProbes(-2908761941649399688L, "app/location/viewmodel/datamodel/ManagerDetails", 3);
        String firstName = managerDetails.getManagerFirstName();
        managerProbes[0] = true;
        SelectLocationItem selectedLocation2 = activity.selectedLocation;
        coverageProbes2[79] = true;
        ManagerDetails managerDetails2 = selectedLocation2.getManagerDetails();
        boolean[] managerProbes2 = Offline.getProbes(-2908761941649399688L, "app/location/viewmodel/datamodel/ManagerDetails", 3);
        String lastName = managerDetails2.getManagerLastName();
        managerProbes2[1] = true;
        SelectLocationItem selectedLocation3 = activity.selectedLocation;
        coverageProbes2[80] = true;
        ManagerDetails managerDetails3 = selectedLocation3.getManagerDetails();
        boolean[] managerProbes3 = Offline.getProbes(-2908761941649399688L, "app/location/viewmodel/datamodel/ManagerDetails", 3);
        int number = managerDetails3.getManagerNumber();
        managerProbes3[2] = true;
        // The manager's first name, last name and number are bundled in that order.
        ManagerNameParcelableItem managerName = new ManagerNameParcelableItem(firstName, lastName, number);
        coverageProbes2[81] = true;
        SelectLocationItem selectedLocation4 = activity.selectedLocation;
        boolean[] itemProbes = Offline.getProbes(-3535923047608082200L, "app/location/viewmodel/datamodel/SelectLocationItem", 7);
        int id = selectedLocation4.getLocationId();
        itemProbes[0] = true;
        coverageProbes2[82] = true;
        String locationName = activity.selectedLocation.getLocationName();
        coverageProbes2[83] = true;
        // The timestamp is the wall-clock time of the click, in milliseconds held as a double; it
        // is not the time the location was loaded.
        double time = (double) System.currentTimeMillis();
        coverageProbes2[84] = true;
        SelectLocationItem selectedLocation5 = activity.selectedLocation;
        boolean[] itemProbes2 = Offline.getProbes(-3535923047608082200L, "app/location/viewmodel/datamodel/SelectLocationItem", 7);
        // getTotalRecords supplies the fifth constructor argument of the result item.
        int sortOrder = selectedLocation5.getTotalRecords();
        itemProbes2[5] = true;
        coverageProbes2[85] = true;
        // The location type is passed on as its code string rather than as the type object.
        String type = activity.selectedLocation.getSelectLocationType().getSelectLocationCode();
        Object locationStateCompanion = LocationStateParcelableItem.CREATOR;
        SelectLocationItem selectedLocation6 = activity.selectedLocation;
        coverageProbes2[86] = true;
        boolean[] itemProbes3 = Offline.getProbes(-3535923047608082200L, "app/location/viewmodel/datamodel/SelectLocationItem", 7);
        LocationState userLocationState = selectedLocation6.getLocationState();
        itemProbes3[6] = true;
        boolean[] stateProbes = Offline.getProbes(-328250257790027658L, "app/location/viewmodel/datamodel/LocationState", 3);
        // The state is fetched twice through getLocationState, once for the code and once for the
        // value.
        String code = userLocationState.getCode();
        stateProbes[0] = true;
        SelectLocationItem selectedLocation7 = activity.selectedLocation;
        coverageProbes2[87] = true;
        boolean[] itemProbes4 = Offline.getProbes(-3535923047608082200L, "app/location/viewmodel/datamodel/SelectLocationItem", 7);
        LocationState userLocationState2 = selectedLocation7.getLocationState();
        itemProbes4[6] = true;
        boolean[] stateProbes2 = Offline.getProbes(-328250257790027658L, "app/location/viewmodel/datamodel/LocationState", 3);
        String value = userLocationState2.getValue();
        stateProbes2[2] = true;
        LocationStateParcelableItem locationState = new LocationStateParcelableItem(code, value);
        Object locationCompanion = LocationParcelableItem.CREATOR;
        coverageProbes2[88] = true;
        Double timeValue = time;
        // The arguments are, in order: id, manager name, location name, timestamp, record count,
        // type code and state.
        LocationParcelableItem locationParcelableItem = new LocationParcelableItem(id, managerName, locationName, timeValue, sortOrder, type, locationState);
        coverageProbes2[89] = true;
        // The assembled item is the only payload handed to finishWithResult.
        activity.finishWithResult(locationParcelableItem);
        coverageProbes2[90] = true;
        coverageProbes[110] = true;
    }
}
