/*
 * A filter detail that carries a list of chosen values. Its parcel form is the base type and name
 * followed by that list, and the Parcel constructor reads the list back after super.
 */
package app.sortandfilter.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.filter.model.FilterType;

import java.util.List;

public class SimpleFilterItem extends FilterDetailsItem implements Parcelable {

    public List<FilterValueItem> values;

    public SimpleFilterItem(FilterType type, String name, List<FilterValueItem> values) {
        super(type, name);
        this.values = values;
    }

    public List<FilterValueItem> getValues() {
        return values;
    }

    public List<FilterValueItem> getFilterValueParcelableItems() {
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a marker and read back as null by createTypedArrayList, while
        // an empty list comes back empty. Each element goes through FilterValueItem.writeToParcel.
        dest.writeTypedList(values);
    }

    public SimpleFilterItem(Parcel in) {
        super(in);
        values = in.createTypedArrayList(FilterValueItem.CREATOR);
    }

    public static final Parcelable.Creator<SimpleFilterItem> CREATOR
            = new Parcelable.Creator<SimpleFilterItem>() {
        public SimpleFilterItem createFromParcel(Parcel in) {
            return new SimpleFilterItem(in);
        }

        public SimpleFilterItem[] newArray(int size) {
            return new SimpleFilterItem[size];
        }
    };
}
