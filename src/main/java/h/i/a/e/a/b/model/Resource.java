/*
 * Describes one resource read from the XML. The name, hrid and description are kept by
 * AbstractResourceInfo, and this class adds the ResourceType, an optional parent reference,
 * optional properties and a ValueType. It is Parcelable: it writes its seven values in one fixed
 * order, and the Parcel constructor reads them back in that same order.
 */
package h.i.a.e.a.b.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Resource extends AbstractResourceInfo implements Parcelable {
    public final h.i.a.e.a.b.model.ResourceType resourceType;
    public final h.i.a.e.a.b.model.ParentRef parent;
    public final h.i.a.e.a.b.model.Properties properties;
    public final h.i.a.e.a.b.model.ValueType valueType;

    public Resource(String name, int hrid, h.i.a.e.a.b.model.ResourceType resourceType, String description, h.i.a.e.a.b.model.ParentRef parent, h.i.a.e.a.b.model.Properties properties, h.i.a.e.a.b.model.ValueType valueType) {
        super(name, hrid, description);
        this.resourceType = resourceType;
        this.parent = parent;
        this.properties = properties;
        this.valueType = valueType;
    }

    @Override
    public String toString() {
        return super.toString() + "\nproperties = " + this.properties + "\nparent = " + this.parent + "\nvalueType = " + this.valueType;
    }

    public static final Creator<Resource> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new Resource(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new Resource[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeInt(getHrid());
        dest.writeString(getDescription());
        dest.writeString(resourceType.toString());
        // parent and properties can be null, because the parser leaves them null when their
        // elements are absent; writeParcelable records the null, so readParcelable gives null
        // back.
        dest.writeParcelable(parent, flags);
        dest.writeParcelable(properties, flags);
        dest.writeString(valueType.toString());
    }
    public Resource(Parcel in) {
        // Java evaluates these arguments left to right, so name, hrid and description are read in
        // the same order that writeToParcel wrote them.
        super(in.readString(), in.readInt(), in.readString());
        // valueOf needs the exact constant name, so the string that writeToParcel wrote from
        // resourceType must be that name.
        resourceType = h.i.a.e.a.b.model.ResourceType.valueOf(in.readString());
        parent = in.readParcelable(h.i.a.e.a.b.model.ParentRef.class.getClassLoader());
        properties = in.readParcelable(h.i.a.e.a.b.model.Properties.class.getClassLoader());
        valueType = h.i.a.e.a.b.model.ValueType.valueOf(in.readString());
    }
}
