/*
 * Holds the fleet-specific ownership values of an asset as a Gson-mapped bean of private fields,
 * with plain getters and setters and no checks. OwnershipDetails keeps one instance through
 * setFleetOwnership. It stays null there unless set, because the typed OwnershipDetails
 * constructor creates only the owned variant. Unlike the Parcelable sections of AssetForm, this
 * class has no Parcel support.
 */
package app.asset.add.repository;

import app.currency.info.CurrencyInfo;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class FleetOwnership {


    /**
     * Java field names differ from their JSON keys; for example, orgRefNo reads and writes
     * fleetOrgRefNo. Renaming a field therefore leaves the JSON unchanged, but editing an
     * annotation changes the serialized form.
     */
    @SerializedName("fleetOrgRefNo")
    private String orgRefNo;

    @SerializedName("fleetInventoryNo")
    private String inventoryNo;

    /**
     * Both boolean flags default to false when they are never set or are absent from the JSON.
     */
    @SerializedName("isLoanToolClaim")
    private boolean loanToolClaim;

    /**
     * Amounts are kept as strings exactly as entered, and nothing here parses or checks them.
     */
    @SerializedName("monthlyFleetRate")
    private String monthlyRate;

    @SerializedName("fleetCostCenter")
    private String costCenter;

    @SerializedName("replacementCost")
    private String replacementCost;

    /**
     * Both dates are java.util.Date objects and may be null.
     */
    @SerializedName("fleetExchngWarrantyDate")
    private Date exchangeWarrantyDate;

    @SerializedName("fleetDeliveryDate")
    private Date deliveryDate;

    @SerializedName("costCode")
    private String costCode;

    /**
     * Stored as its own CurrencyInfo object; no code here links it to either amount field.
     */
    @SerializedName("currency")
    private CurrencyInfo currency;

    @SerializedName("purchaseOrderNo")
    private String purchaseOrderNo;

    @SerializedName("isTheftInsurance")
    private boolean theftInsurance;

    public String getCostCode() {
        return this.costCode;
    }

    public CurrencyInfo getCurrency() {
        return this.currency;
    }

    public String getCostCenter() {
        return this.costCenter;
    }

    public Date getDeliveryDate() {
        return this.deliveryDate;
    }

    public Date getExchangeWarrantyDate() {
        return this.exchangeWarrantyDate;
    }

    public String getInventoryNo() {
        return this.inventoryNo;
    }

    public String getOrgRefNo() {
        return this.orgRefNo;
    }

    public String getMonthlyRate() {
        return this.monthlyRate;
    }

    public String getPurchaseOrderNo() {
        return this.purchaseOrderNo;
    }

    public String getReplacementCost() {
        return this.replacementCost;
    }

    public boolean isLoanToolClaim() {
        return this.loanToolClaim;
    }

    public boolean isTheftInsurance() {
        return this.theftInsurance;
    }

    public void setCostCode(String costCode) {
        this.costCode = costCode;
    }

    public void setCurrency(CurrencyInfo currency) {
        this.currency = currency;
    }

    public void setCostCenter(String costCenter) {
        this.costCenter = costCenter;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setExchangeWarrantyDate(Date exchangeWarrantyDate) {
        this.exchangeWarrantyDate = exchangeWarrantyDate;
    }

    public void setInventoryNo(String inventoryNo) {
        this.inventoryNo = inventoryNo;
    }

    public void setOrgRefNo(String orgRefNo) {
        this.orgRefNo = orgRefNo;
    }

    public void setLoanToolClaim(boolean loanToolClaim) {
        this.loanToolClaim = loanToolClaim;
    }

    public void setMonthlyRate(String monthlyRate) {
        this.monthlyRate = monthlyRate;
    }

    public void setPurchaseOrderNo(String purchaseOrderNo) {
        this.purchaseOrderNo = purchaseOrderNo;
    }

    public void setReplacementCost(String replacementCost) {
        this.replacementCost = replacementCost;
    }

    public void setTheftInsurance(boolean theftInsurance) {
        this.theftInsurance = theftInsurance;
    }
}
