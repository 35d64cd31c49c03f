/*
 * Holds a label and an integer count as a Parcelable with public fields and no checks.
 */
package app.asset.add.repository;

import android.os.Parcel;
import android.os.Parcelable;

public class NamedCountItem implements Parcelable {
    public String label;
    public int count;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order matters: label is written first and count second, matching the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeInt(this.count);
    }

    /**
     * New instances start with a null label and a count of zero.
     */
    public NamedCountItem() {
    }

    public NamedCountItem(Parcel in) {
        this.label = in.readString();
        this.count = in.readInt();
    }

    public static final Parcelable.Creator<NamedCountItem> CREATOR = new Parcelable.Creator<NamedCountItem>() {
        @Override
        public NamedCountItem createFromParcel(Parcel source) {
            return new NamedCountItem(source);
        }

        @Override
        public NamedCountItem[] newArray(int size) {
            return new NamedCountItem[size];
        }
    };
}
