/*
 * Parcelable pair of an integer code and a text label, so it can travel inside Intents or Bundles.
 * The Parcel constructor must read the int and then the string, in the same order that
 * writeToParcel writes them.
 */
package app.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class NamedValue implements Parcelable {
    public int code;
    public String label;
    public static final Parcelable.Creator<NamedValue> CREATOR = new Parcelable.Creator<NamedValue>() {
        public NamedValue createFromParcel(Parcel parcel) {
            return new NamedValue(parcel);
        }
        public NamedValue[] newArray(int i) {
            return new NamedValue[i]; 
        }
    };
    public NamedValue(int code, String label) {
        this.code = code;
        this.label = label;
    }
    /**
     * The object holds no file descriptors, so the contents mask is 0.
     */
    public int describeContents() {
        return 0; 
    }
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.code);
        parcel.writeString(this.label);
    }
    public NamedValue(Parcel parcel) {
        this.code = parcel.readInt();
        this.label = parcel.readString();
    }
}
