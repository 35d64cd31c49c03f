/*
 * Holds the purchase values of an asset owned outright (price, cost, currency, order number,
 * dates, vendor and cost code) as a Gson-mapped bean. It is the only ownership variant that the
 * typed OwnershipDetails constructor creates. A form built by AssetForm's two-argument constructor
 * therefore has an empty instance from the start, while the other variants stay null.
 */
package app.asset.add.repository;

import app.currency.info.CurrencyInfo;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class OwnedOwnership {

    public String getCostCode() {
        return costCode;
    }

    public String getPurchaseCost() {
        return purchaseCost;
    }

    public CurrencyInfo getPurchaseCurrency() {
        return purchaseCurrency;
    }

    public Date getPurchaseDate() {
        return purchaseDate;
    }

    public String getPurchaseOrderNo() {
        return purchaseOrderNo;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getVendor() {
        return vendor;
    }

    public Date getWarrantyExpDate() {
        return warrantyExpDate;
    }

    public void setCostCode(String costCode) {
        this.costCode = costCode;
    }

    public void setPurchaseCost(String purchaseCost) {
        this.purchaseCost = purchaseCost;
    }

    public void setPurchaseCurrency(CurrencyInfo purchaseCurrency) {
        this.purchaseCurrency = purchaseCurrency;
    }

    public void setPurchaseDate(Date purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setPurchaseOrderNo(String purchaseOrderNo) {
        this.purchaseOrderNo = purchaseOrderNo;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setWarrantyExpDate(Date warrantyExpDate) {
        this.warrantyExpDate = warrantyExpDate;
    }

    @SerializedName("purchasePrice")
    private String purchasePrice;
    @SerializedName("purchaseCurrency")
    private CurrencyInfo purchaseCurrency;
    @SerializedName("purchaseCost")
    private String purchaseCost;
    @SerializedName("purchaseOrderNo")
    private String purchaseOrderNo;
    /**
     * Both dates may be null, and nothing here checks whether the warranty date falls after the
     * purchase date.
     */
    @SerializedName("purchaseDate")
    private Date purchaseDate;
    @SerializedName("warrantyExpDate")
    private Date warrantyExpDate;
    @SerializedName("vendor")
    private String vendor;
    @SerializedName("costCode")
    private String costCode;
}
