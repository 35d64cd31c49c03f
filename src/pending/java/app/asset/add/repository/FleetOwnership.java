package app.asset.add.repository;

import app.currency.info.CurrencyInfo;
import h.h.e.u.b;

import java.util.Date;

/**
 * Fleet ownership fields. Amounts are held as strings, so no number format is enforced here.
 * Objects start null and the two flags false.
 */
public class FleetOwnership {


    @b("fleetOrgRefNo")
    private String orgRefNo;

    @b("fleetInventoryNo")
    private String inventoryNo;

    @b("isLoanToolClaim")
    private boolean loanToolClaim;

    @b("monthlyFleetRate")
    private String monthlyRate;

    @b("fleetCostCenter")
    private String costCenter;

    @b("replacementCost")
    private String replacementCost;

    /**
     * Date is mutable and the getter returns the stored instance, so changing it through the
     * getter changes this object.
     */
    @b("fleetExchngWarrantyDate")
    private Date exchangeWarrantyDate;

    @b("fleetDeliveryDate")
    private Date deliveryDate;

    /**
     * costCode is also used in LoanOwnership and OwnedOwnership, and replacementCost in
     * LoanOwnership and RentedOwnership.
     */
    @b("costCode")
    private String costCode;

    @b("currency")
    private CurrencyInfo currency;

    @b("purchaseOrderNo")
    private String purchaseOrderNo;

    @b("isTheftInsurance")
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
