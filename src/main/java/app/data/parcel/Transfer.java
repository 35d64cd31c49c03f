/*
 * Parcelable bundle for one transfer: a kind code, two lists of inventory items, an owning worker,
 * a location and a weight. writeToParcel and the Parcel constructor are a matched pair. Fields go
 * out and come back in one fixed order, so a new field has to be added at the same place in both
 * methods.
 */
package app.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.navigator.location.LocationParcelableItem;
import app.navigator.worker.WorkerParcelableItem;

import java.util.List;

public class Transfer implements Parcelable {
    public int kind;
    public List<InventoryAssetItem> primaryItems;
    public List<InventoryAssetItem> secondaryItems;
    public WorkerParcelableItem owner;
    public LocationParcelableItem location;
    public double weight;
    public int position;

    public static final Parcelable.Creator<Transfer> CREATOR = new Parcelable.Creator<Transfer>() {
        public Transfer createFromParcel(Parcel parcel) {
            // The Parcel constructor ignores its second argument, so null is enough here.
            return new Transfer(parcel, null);
        }
        public Transfer[] newArray(int i) {
            return new Transfer[i]; 
        }
    };
    public Transfer(int kind, List<InventoryAssetItem> primaryItems, List<InventoryAssetItem> secondaryItems, WorkerParcelableItem workerParcelableItem, LocationParcelableItem locationParcelableItem, double weight) {
        this.kind = kind;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.owner = workerParcelableItem;
        this.location = locationParcelableItem;
        this.weight = weight;
    }
    public int describeContents() {
        return 0;
    }
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.kind);
        parcel.writeList(this.primaryItems);
        parcel.writeList(this.secondaryItems);
        parcel.writeParcelable(this.owner, i);
        parcel.writeParcelable(this.location, i);
        parcel.writeDouble(this.weight);
    }
    public Transfer(Parcel parcel, Object obj) {
        this.kind = parcel.readInt();
        // readArrayList needs a class loader to rebuild the Parcelable elements of each list, and
        // InventoryAssetItem's loader is used for both lists.
        this.primaryItems = parcel.readArrayList(InventoryAssetItem.class.getClassLoader());
        this.secondaryItems = parcel.readArrayList(InventoryAssetItem.class.getClassLoader());
        // Owner and location come back through their own class loaders, and either one returns as
        // null if it was written as null.
        this.owner = parcel.readParcelable(WorkerParcelableItem.class.getClassLoader());
        this.location = parcel.readParcelable(LocationParcelableItem.class.getClassLoader());
        this.weight = parcel.readDouble();
    }
}
