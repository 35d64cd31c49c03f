/*
 * Groups an asset's ownership type with one bean for each variant: owned, rented, loan and fleet,
 * all under Gson keys. The OwnershipType constructor records the type and creates an empty
 * OwnedOwnership; the other three stay null until their setters run. The type does not select
 * which variant is returned, because each getter simply returns its own field.
 */
package app.asset.add.repository;

import android.os.Parcel;
import android.os.Parcelable;

import app.asset.status.model.OwnershipType;
import com.google.gson.annotations.SerializedName;

public class OwnershipDetails implements Parcelable {

    @SerializedName("ownershipType")
    private OwnershipType ownershipType;

    @SerializedName("ownershipOwnedModel")
    private OwnedOwnership ownedOwnership;

    @SerializedName("ownershipRentedModel")
    private RentedOwnership rentedOwnership;

    @SerializedName("ownershipLoanModel")
    private LoanOwnership loanOwnership;

    @SerializedName("ownershipFleetModel")
    private FleetOwnership fleetOwnership;

    /**
     * Leaves every field null.
     */
    public OwnershipDetails() {
    }

    public FleetOwnership getFleetOwnership() {
        return this.fleetOwnership;
    }

    public LoanOwnership getLoanOwnership() {
        return this.loanOwnership;
    }

    public OwnedOwnership getOwnedOwnership() {
        return this.ownedOwnership;
    }

    public RentedOwnership getRentedOwnership() {
        return this.rentedOwnership;
    }

    public void setFleetOwnership(FleetOwnership fleetOwnership) {
        this.fleetOwnership = fleetOwnership;
    }

    public void setLoanOwnership(LoanOwnership loanOwnership) {
        this.loanOwnership = loanOwnership;
    }

    public void setOwnedOwnership(OwnedOwnership ownedOwnership) {
        this.ownedOwnership = ownedOwnership;
    }

    public void setRentedOwnership(RentedOwnership rentedOwnership) {
        this.rentedOwnership = rentedOwnership;
    }

    public OwnershipType getOwnershipType() {
        return this.ownershipType;
    }

    public void setOwnershipType(OwnershipType ownershipType) {
        this.ownershipType = ownershipType;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the ownership type is written, and the Parcel constructor reads back just that field,
     * so a rebuilt instance has all four variant beans null. Anything added here must be read at
     * the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.ownershipType, flags);
    }

    /**
     * AssetForm's two-argument constructor uses this one; a null type is stored as is.
     */
    public OwnershipDetails(OwnershipType ownershipType) {
        this.ownershipType = ownershipType;
        this.ownedOwnership = new OwnedOwnership();
    }


    public OwnershipDetails(Parcel in) {
        this.ownershipType = in.readParcelable(OwnershipType.class.getClassLoader());
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray allocates an array of nulls.
     */
    public static final Creator<OwnershipDetails> CREATOR = new Creator<OwnershipDetails>() {
        @Override
        public OwnershipDetails createFromParcel(Parcel source) {
            return new OwnershipDetails(source);
        }

        @Override
        public OwnershipDetails[] newArray(int size) {
            return new OwnershipDetails[size];
        }
    };
}
