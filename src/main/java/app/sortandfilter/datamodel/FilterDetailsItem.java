/*
 * Base filter detail that holds a filter type and a name, with its own Parcel round trip that
 * subclasses extend by calling super first.
 */
package app.sortandfilter.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.filter.model.FilterType;

public class FilterDetailsItem implements Parcelable {
    public FilterType type;
    public String name;

    public FilterType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getFilterLabel() {
        return name;
    }

    public FilterDetailsItem(FilterType type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Leaves type and name null, so type must be set before writeToParcel, which calls ordinal()
     * on it.
     */
    public FilterDetailsItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // The type travels as its enum ordinal and the reader indexes FilterType.values() with it,
        // so the writer and the reader need the same constant order.
        dest.writeInt(type.ordinal());
    }

    public FilterDetailsItem(Parcel in) {
        name = in.readString();
        type = FilterType.values()[in.readInt()];
    }

    public static final Parcelable.Creator<FilterDetailsItem> CREATOR
            = new Parcelable.Creator<FilterDetailsItem>() {
        public FilterDetailsItem createFromParcel(Parcel in) {
            return new FilterDetailsItem(in);
        }

        public FilterDetailsItem[] newArray(int size) {
            return new FilterDetailsItem[size];
        }
    };
}
