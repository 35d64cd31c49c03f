/*
 * A sort field identified by key and display name, with a direction that defaults to ascending,
 * which can be passed through a Parcel.
 */
package app.sortandfilter.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public class SortingFieldItem implements Parcelable {

    public String key;
    public String name;
    public SortOrder sortOrder = SortOrder.ASC;

    public SortingFieldItem(String key, String name) {
        this.key = key;
        this.name = name;
    }

    /**
     * Leaves key and name null while sortOrder keeps its ASC default.
     */
    public SortingFieldItem() {
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public SortOrder getSortOrder() {
        return sortOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        // The direction travels as its ordinal and is read back by indexing SortOrder.values(), so
        // both sides need the same constant order, and sortOrder must not be null here.
        dest.writeInt(sortOrder.ordinal());
    }

    public SortingFieldItem(Parcel in) {
        key = in.readString();
        name = in.readString();
        sortOrder = SortOrder.values()[in.readInt()];
    }

    public static final Parcelable.Creator<SortingFieldItem> CREATOR
            = new Parcelable.Creator<SortingFieldItem>() {
        public SortingFieldItem createFromParcel(Parcel in) {
            return new SortingFieldItem(in);
        }

        public SortingFieldItem[] newArray(int size) {
            return new SortingFieldItem[size];
        }
    };
}
