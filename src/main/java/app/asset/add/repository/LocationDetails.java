/*
 * Holds the default and current locations, plus a free-text storage location, for the add-asset
 * form as a Gson-mapped bean without Parcel support.
 */
package app.asset.add.repository;

import app.navigator.location.LocationParcelableItem;
import com.google.gson.annotations.SerializedName;

public class LocationDetails {

    /**
     * LocationWorkerRule requires this to be non-null with a non-empty name for every asset type.
     */
    @SerializedName("defaultLocation")
    private LocationParcelableItem defaultLocation;

    /**
     * Required with a non-empty name only when the asset type is GATEWAY; that rule never checks
     * storageLocation.
     */
    @SerializedName("currentLocation")
    private LocationParcelableItem currentLocation;

    @SerializedName("storageLocation")
    private String storageLocation;

    public LocationParcelableItem getCurrentLocation() {
        return this.currentLocation;
    }

    public LocationParcelableItem getDefaultLocation() {
        return this.defaultLocation;
    }

    public String getStorageLocation() {
        return this.storageLocation;
    }

    public void setCurrentLocation(LocationParcelableItem currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setDefaultLocation(LocationParcelableItem defaultLocation) {
        this.defaultLocation = defaultLocation;
    }

    public void setStorageLocation(String storageLocation) {
        this.storageLocation = storageLocation;
    }
}
