/*
 * Pairs a label with an integer count in a Parcelable so the pair can pass between Android
 * components.
 */
package app.asset.add.repository;

import android.os.Parcel;
import android.os.Parcelable;

public class NamedCountEntry implements Parcelable {

    public String label;
    public int count;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the label and then the count; the Parcel constructor reads them in the same order,
     * and a null label comes back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeInt(this.count);
    }

    /**
     * Leaves label null and count at 0.
     */
    public NamedCountEntry() {
    }

    public NamedCountEntry(Parcel in) {
        this.label = in.readString();
        this.count = in.readInt();
    }

    public static final Parcelable.Creator<NamedCountEntry> CREATOR = new Parcelable.Creator<NamedCountEntry>() {
        @Override
        public NamedCountEntry createFromParcel(Parcel source) {
            return new NamedCountEntry(source);
        }

        @Override
        public NamedCountEntry[] newArray(int size) {
            return new NamedCountEntry[size];
        }
    };
}
