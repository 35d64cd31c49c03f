/*
 * Holds loan ownership values (start and end dates, cost code and replacement cost) as a
 * Gson-mapped bean with no checks. OwnershipDetails keeps it as an optional part set through
 * setLoanOwnership.
 */
package app.asset.add.repository;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class LoanOwnership {

    public String getCostCode() {
        return costCode;
    }

    public String getReplacementCost() {
        return replacementCost;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setCostCode(String costCode) {
        this.costCode = costCode;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setReplacementCost(String replacementCost) {
        this.replacementCost = replacementCost;
    }

    /**
     * The fields are declared after the accessors. The keys loanStartDate and loanEndDate differ
     * from the field names, and nothing here checks the order of the two dates.
     */
    @SerializedName("loanStartDate")
    private Date startDate;
    @SerializedName("loanEndDate")
    private Date endDate;
    @SerializedName("costCode")
    private String costCode;
    @SerializedName("replacementCost")
    private String replacementCost;
}
