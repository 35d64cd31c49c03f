/*
 * Receives the user's saved location as a UserSelectedLocation and decides whether
 * LocationActivity shows it among the recent locations. A null state code does nothing, and an
 * ARCHIVED state hides recentLayout. Any other state becomes a one-item list of
 * LocationParcelableItem, wrapped in a LocationDetailsRecentStatus, which reaches
 * showRecentLocations only when shouldShowRecentLocations allows it. Errors cause no UI change.
 */
package app.location.presentation;

import android.view.View;

import com.am.feature.location.presentation.view.LocationActivity;
import locationdata.domain.datamodel.LocationStateItem;
import app.navigator.location.LocationParcelableItem;
import app.navigator.location.LocationStateParcelableItem;
import app.navigator.location.ManagerNameParcelableItem;
import app.location.filter.LocationArchiveState;
import app.location.viewmodel.datamodel.LocationDetailsRecentStatus;
import app.location.viewmodel.datamodel.UserSelectedLocation;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.ArrayList;
import java.util.List;

public class LocationObserver extends io.reactivex.observers.DisposableSingleObserver {

    public static transient boolean[] probes;
    public final LocationActivity activity;

    public LocationObserver(LocationActivity locationActivity) {
        boolean[] inst1 = probeFlags();
        this.activity = locationActivity;
        inst1[0] = true;
    }

    @Override
    public void onSuccess(Object o) {
        boolean[] inst1 = probeFlags();
        UserSelectedLocation userSelectedLocation = (UserSelectedLocation) o;
        // A null code ends processing here, before stateCode.equals below could throw on it.
        if (userSelectedLocation.getUserLocationState().getCode() == null) {
            inst1[1] = true;
        } else {
            inst1[2] = true;
            LocationActivity locactivity = this.activity;
            boolean[] accessProbes = LocationActivity.getCoverageProbes();
            boolean[] updateProbes = LocationActivity.getCoverageProbes();
            updateProbes[45] = true;
            LocationStateItem userLocationState = userSelectedLocation.getUserLocationState();
            updateProbes[46] = true;
            String stateCode = userLocationState.getCode();
            LocationArchiveState archived = LocationArchiveState.ARCHIVED;
            updateProbes[47] = true;
            // equals is called on the user's code, which is known to be non-null at this point,
            // and compared with the ARCHIVED state string.
            if (!stateCode.equals(archived.getState())) {
                updateProbes[48] = true;
                updateProbes[52] = true;
                boolean[] recentProbes = LocationActivity.getCoverageProbes();
                // Companion reads initialise the parcelable item classes.
                Object locationStateCompanion = LocationStateParcelableItem.CREATOR;
                recentProbes[55] = true;
                String code = userSelectedLocation.getUserLocationState().getCode();
                recentProbes[56] = true;
                String value = userSelectedLocation.getUserLocationState().getValue();
                // The code and value are read again from the item rather than reusing stateCode;
                // the code is the same value.
                LocationStateParcelableItem locationState = new LocationStateParcelableItem(code, value);
                recentProbes[57] = true;
                Object managerNameCompanion = ManagerNameParcelableItem.CREATOR;
                // The saved location carries no manager details, so empty names and the number 0
                // fill that slot.
                ManagerNameParcelableItem managerName = new ManagerNameParcelableItem("", "", 0);
                Object locationCompanion = LocationParcelableItem.CREATOR;
                recentProbes[58] = true;
                boolean[] selectedProbes = Offline.getProbes(-3786347626919292537L, "app/location/viewmodel/datamodel/UserSelectedLocation", 7);
                int locationId = userSelectedLocation.getUserLocationId();
                selectedProbes[2] = true;
                recentProbes[59] = true;
                boolean[] selectedProbes2 = Offline.getProbes(-3786347626919292537L, "app/location/viewmodel/datamodel/UserSelectedLocation", 7);
                String locationName = userSelectedLocation.getUserName();
                selectedProbes2[0] = true;
                // The static LocationActivity.defaultDelay fills the Double slot that
                // ConfirmLocationClickListener fills with a click timestamp.
                double delay = LocationActivity.defaultDelay;
                recentProbes[60] = true;
                Double delayValue = delay;
                recentProbes[61] = true;
                boolean[] selectedProbes3 = Offline.getProbes(-3786347626919292537L, "app/location/viewmodel/datamodel/UserSelectedLocation", 7);
                String type = userSelectedLocation.getUserLocationType();
                selectedProbes3[6] = true;
                // The literal 1 goes where ConfirmLocationClickListener passes the record count.
                LocationParcelableItem locationParcelableItem = new LocationParcelableItem(locationId, managerName, locationName, delayValue, 1, type, locationState);
                recentProbes[62] = true;
                ArrayList<LocationParcelableItem> arrayList = new ArrayList<>();
                recentProbes[63] = true;
                arrayList.add(locationParcelableItem);
                recentProbes[64] = true;
                if (!arrayList.isEmpty()) {
                    recentProbes[65] = true;
                    boolean[] showProbes = LocationActivity.getCoverageProbes();
                    // Even with a non-empty list, nothing is shown unless the activity allows
                    // recent locations, and recentLayout then keeps its current visibility.
                    if (!locactivity.shouldShowRecentLocations()) {
                        showProbes[108] = true;
                    } else {
                        showProbes[109] = true;
                        ArrayList<LocationParcelableItem> emptyList = new ArrayList<>();
                        showProbes[110] = true;
                        // The single saved item becomes the recently used list, and the second
                        // list is passed empty.
                        LocationDetailsRecentStatus recentStatus = new LocationDetailsRecentStatus(arrayList, emptyList);
                        showProbes[111] = true;
                        boolean[] statusProbes = Offline.getProbes(-3007685000891704524L, "app/location/viewmodel/datamodel/LocationDetailsRecentStatus", 1);
                        List<LocationParcelableItem> locations = recentStatus.getRecentlyUsedLocationItems();
                        statusProbes[0] = true;
                        locactivity.showRecentLocations(locations);
                        showProbes[112] = true;
                    }
                    showProbes[113] = true;
                    recentProbes[66] = true;
                } else {
                    locactivity.recentLayout.setVisibility(View.GONE);
                    recentProbes[67] = true;
                }
                recentProbes[68] = true;
                updateProbes[53] = true;
            } else {
                updateProbes[49] = true;
                // An archived location is not offered as recent, so the whole recent area is
                // hidden.
                locactivity.recentLayout.setVisibility(View.GONE);
                updateProbes[50] = true;
            }
            updateProbes[54] = true;
            accessProbes[240] = true;
            inst1[3] = true;
        }
        inst1[4] = true;
        inst1[6] = true;
    }

    /**
     * The failure is absorbed here: there is no UI change and no call to handleError, unlike the
     * activity's other observers.
     */
    @Override
    public void onError(Throwable th) {
        probeFlags()[5] = true;
    }

    /**
     * Loads the probe array on first use and caches it for every instance of this observer.
     */
    public static boolean[] probeFlags() {
        boolean[] flags = probes;
        if (flags == null) {
            flags = Offline.getProbes(7020556250042694516L, "com/am/feature/location/presentation/view/LocationActivity$1", 7);
            probes = flags;
        }
        return flags;
    }
}
