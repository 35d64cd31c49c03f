/*
 * One selectable filter value, made of a key, a display value and a selected flag, which can be
 * parceled and is compared by key and value.
 */
package app.sortandfilter.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterValueItem implements Parcelable {

    public String key;
    public String value;
    public boolean selected;

    public FilterValueItem(String key, String value) {
        this.key = key;
        this.value = value;
    }
    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
    public FilterValueItem(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FilterValueItem> CREATOR
            = new Parcelable.Creator<FilterValueItem>() {
        public FilterValueItem createFromParcel(Parcel in) {
            return new FilterValueItem(in);
        }

        public FilterValueItem[] newArray(int size) {
            return new FilterValueItem[size];
        }
    };

    /**
     * Agrees with equals: any item whose value is null hashes to 0, because equals then ignores
     * the key. Otherwise the value's hash is multiplied by 31 and the key's hash is added, and a
     * null key adds 0.
     */
    @Override
    public int hashCode() {
        if (value == null) {
            return 0;
        }
        return 31 * value.hashCode() + (key == null ? 0 : key.hashCode());
    }

    @Override
    public boolean equals(Object object) {
        // Needs an exact class match, so an instance of a subclass never equals a FilterValueItem.
        if (object == null || object.getClass() != FilterValueItem.class) {
            return false;
        }
        FilterValueItem second = (FilterValueItem) object;

        // Selected is ignored, so a selected copy and an unselected copy compare equal. With a
        // null value only the other item's value is checked, so ("k1", null) equals ("k2", null),
        // while ("k1", "x") and ("k2", "x") differ.
        return (this.value == null) ? (second.getValue() == null) : ((value.equals(second.getValue()))  && (key == null ? second.getKey() == null : key.equals(second.getKey())));
    }
}
