/*
 * Holds a resource's value limits, an exponent and a Unit, and moves them through a Parcel in the
 * fixed order min, max, exp, unit. min and max stay as the raw attribute strings and are never
 * parsed as numbers.
 */
package h.i.a.e.a.b.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Properties implements Parcelable {
    public final String min;
    public final String max;
    public final Integer exp;
    public final h.i.a.e.a.b.model.Unit unit;

    public Properties(String min, String max, Integer exp, Unit unit) {
        this.min = min;
        this.max = max;
        this.exp = exp;
        this.unit = unit;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{min=");
        sb.append(min);
        sb.append(", max=");
        sb.append(max);
        sb.append(", exp=");
        sb.append(exp);
        sb.append(", unit=");
        sb.append(unit);
        sb.append('}');
        return sb.toString();
    }

    public static final Creator<Properties> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new Properties(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new Properties[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(min);
        dest.writeString(max);
        // writeInt unboxes exp, so exp must be non-null; the parser always supplies one, falling
        // back to 0 when the attribute is missing or not a number.
        dest.writeInt(exp);
        dest.writeString(unit.toString());
    }

    public Properties(Parcel in) {
        min = in.readString();
        max = in.readString();
        exp = in.readInt();
        // Unit does not override toString, so the constant name written by writeToParcel
        // round-trips through valueOf.
        unit = Unit.valueOf(in.readString());
    }
}
