/*
 * Holds rental values (start and return dates, tool claim, rental cost code and replacement cost)
 * as a Gson-mapped bean with plain accessors and no checks. OwnershipDetails keeps it once
 * setRentedOwnership is called.
 */
package app.asset.add.repository;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RentedOwnership {

    public String getRentalCostCode() {
        return this.rentalCostCode;
    }

    public Date getRentalReturnDate() {
        return this.rentalReturnDate;
    }

    public Date getRentalStartDate() {
        return this.rentalStartDate;
    }

    public String getRentalToolClaim() {
        return this.rentalToolClaim;
    }

    public String getReplacementCost() {
        return this.replacementCost;
    }

    public void setRentalCostCode(String rentalCostCode) {
        this.rentalCostCode = rentalCostCode;
    }

    public void setRentalReturnDate(Date rentalReturnDate) {
        this.rentalReturnDate = rentalReturnDate;
    }

    public void setRentalStartDate(Date rentalStartDate) {
        this.rentalStartDate = rentalStartDate;
    }

    public void setRentalToolClaim(String rentalToolClaim) {
        this.rentalToolClaim = rentalToolClaim;
    }

    public void setReplacementCost(String replacementCost) {
        this.replacementCost = replacementCost;
    }

    /**
     * The fields sit after the accessors. rentalToolClaim is a String here, unlike the boolean
     * loanToolClaim in FleetOwnership. Nothing here checks that the return date follows the start
     * date.
     */
    @SerializedName("rentalStartDate")
    private Date rentalStartDate;
    @SerializedName("rentalReturnDate")
    private Date rentalReturnDate;
    @SerializedName("rentalToolClaim")
    private String rentalToolClaim;
    @SerializedName("rentalCostCode")
    private String rentalCostCode;
    @SerializedName("replacementCost")
    private String replacementCost;
}
