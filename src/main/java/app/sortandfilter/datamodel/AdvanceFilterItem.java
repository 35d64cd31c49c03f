/*
 * A filter detail that carries an on/off flag, an optional display label and an optional list of
 * values, and can be passed through an Android Parcel. Its parcel layout extends the base one: the
 * base fields first, then enabled, label and items, and the Parcel constructor reads them back in
 * that same order.
 */
package app.sortandfilter.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.filter.model.FilterType;

import java.util.List;

public class AdvanceFilterItem extends FilterDetailsItem implements Parcelable {

    public List<FilterValueItem> items;
    public boolean enabled;
    public String label;

    public AdvanceFilterItem(FilterType type, String name, String label, boolean enabled) {
        super(type, name);
        this.label = label;
        this.enabled = enabled;
    }

    /**
     * Leaves label and items null, and they stay null after a parcel round trip, since a null
     * string or typed list is written as null and read back as null.
     */
    public AdvanceFilterItem(FilterType type, String name, boolean enabled) {
        super(type, name);
        this.enabled = enabled;
    }

    public List<FilterValueItem> getItems() {
        return items;
    }

    public List<FilterValueItem> getFilterValueParcelableItems() {
        return items;
    }

    public String getAppliedFilterDisplayName() {
        return label;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Must mirror writeToParcel field by field, because changing the order in only one of them
     * misreads every later field.
     */
    public AdvanceFilterItem(Parcel in) {
        super(in);
        enabled = in.readByte() != 0;
        label = in.readString();
        items = in.createTypedArrayList(FilterValueItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(label);
        dest.writeTypedList(items);
    }

    public static final Parcelable.Creator<AdvanceFilterItem> CREATOR
            = new Parcelable.Creator<AdvanceFilterItem>() {
        public AdvanceFilterItem createFromParcel(Parcel in) {
            return new AdvanceFilterItem(in);
        }

        public AdvanceFilterItem[] newArray(int size) {
            return new AdvanceFilterItem[size];
        }
    };
}
