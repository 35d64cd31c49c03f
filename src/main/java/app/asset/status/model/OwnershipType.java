/*
 * Pairs an ownership type code with its display text, which Gson maps from ownershipTypeCode and
 * ownershipTypeText. Android carries it between components as a Parcelable. writeToParcel writes
 * the code and then the text, and the Parcel constructor reads them back in that order, so the two
 * methods must change together. The nested enum lists four ownership kinds separately from the
 * string code, and this class does not convert between them.
 */
package app.asset.status.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OwnershipType implements Parcelable {

    @SerializedName("ownershipTypeCode")
    private String ownershipTypeCode;

    @SerializedName("ownershipTypeText")
    private String ownershipTypeText;

    public OwnershipType(String ownershipTypeCode, String ownershipTypeText) {
        this.ownershipTypeCode = ownershipTypeCode;
        this.ownershipTypeText = ownershipTypeText;
    }

    public String getOwnershipTypeCode() {
        return ownershipTypeCode;
    }

    public String getOwnershipTypeText() {
        return ownershipTypeText;
    }

    public static final Creator<OwnershipType> CREATOR = new Creator<OwnershipType>() {
        @Override
        public OwnershipType createFromParcel(Parcel source) {
            return new OwnershipType(source);
        }

        @Override
        public OwnershipType[] newArray(int size) {
            return new OwnershipType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Code first, then text; the Parcel constructor depends on this order.
        dest.writeString(this.ownershipTypeCode);
        dest.writeString(this.ownershipTypeText);
    }

    public OwnershipType(Parcel in) {
        this.ownershipTypeCode = in.readString();
        this.ownershipTypeText = in.readString();
    }

    public enum OwnershipKind {
        OWNED,
        RENT,
        FLEET,
        LOAN;
    }
}
