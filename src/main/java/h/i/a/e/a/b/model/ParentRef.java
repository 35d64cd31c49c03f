/*
 * Holds a named reference to a parent together with its ParentType, and moves it through an
 * Android Parcel by writing the name and then the type's constant name, which the Parcel
 * constructor reads back in the same order.
 */
package h.i.a.e.a.b.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParentRef implements Parcelable {
    public String name;
    public ParentType type;

    public ParentRef(String name, ParentType type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{type=");
        sb.append(type);
        sb.append(", name=");
        sb.append(name);
        sb.append("}");
        return sb.toString();
    }

    public static final Creator<ParentRef> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ParentRef(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new ParentRef[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, name then type, must match the Parcel constructor; type must be
        // non-null here, and since ParentType does not override toString, the string written is
        // the constant name that valueOf reads back.
        dest.writeString(name);
        dest.writeString(type.toString());
    }

    public ParentRef(Parcel in) {
        name = in.readString();
        type = ParentType.valueOf(in.readString());
    }
}
