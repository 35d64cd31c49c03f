/*
 * Holds how an asset is identified: the scan code and its type, and the inventory, serial,
 * material and origin-equipment numbers. Gson maps them under @SerializedName keys, and the class
 * also travels as a Parcelable. IdentificationRule hands an instance to IdentifierChecker together
 * with a gateway flag. AssetForm.resetIdentificationDetails replaces the whole object rather than
 * clearing it. The fields are independent, and no setter checks or derives anything.
 */
package app.asset.add.repository;

import android.os.Parcel;
import android.os.Parcelable;

import app.torrilor.datamodel.ScanCodeTypeInfoParcelableItem;
import com.google.gson.annotations.SerializedName;

public class IdentificationDetails implements Parcelable {

    /**
     * Stored under the JSON key torriLor, which does not match the field name.
     */
    @SerializedName("torriLor")
    private ScanCodeTypeInfoParcelableItem scanCodeType;

    @SerializedName("scanCode")
    private String scanCode;

    @SerializedName("inventoryNoType")
    private String inventoryNoType;

    @SerializedName("inventoryNo")
    private String inventoryNo;

    @SerializedName("serialNo")
    private String serialNo;

    @SerializedName("previousSerialNumber")
    private String previousSerialNumber;

    @SerializedName("replacementSerialNumber")
    private String replacementSerialNumber;

    @SerializedName("materialNumber")
    private String materialNumber;

    @SerializedName("originEquipmentNumber")
    private String originEquipmentNumber;

    /**
     * Starts true on every new instance, including one that Gson builds through the no-argument
     * constructor, so JSON that omits isActiveTrackingEnabled yields true. A parcel always carries
     * an explicit value.
     */
    @SerializedName("isActiveTrackingEnabled")
    private boolean activeTrackingEnabled = true;

    /**
     * Keeps an empty constructor next to the Parcel one so that blank instances can still be
     * created; the field initializer still runs.
     */
    public IdentificationDetails() {
    }

    public void setScanCode(String scanCode) {
        this.scanCode = scanCode;
    }

    public void setScanCodeType(ScanCodeTypeInfoParcelableItem scanCodeType) {
        this.scanCodeType = scanCodeType;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getInventoryNo() {
        return this.inventoryNo;
    }

    public String getInventoryNoType() {
        return this.inventoryNoType;
    }

    public String getMaterialNumber() {
        return this.materialNumber;
    }

    public String getOriginEquipmentNumber() {
        return this.originEquipmentNumber;
    }

    public String getPreviousSerialNumber() {
        return this.previousSerialNumber;
    }

    public String getReplacementSerialNumber() {
        return this.replacementSerialNumber;
    }

    public String getScanCode() {
        return this.scanCode;
    }

    public ScanCodeTypeInfoParcelableItem getScanCodeType() {
        return this.scanCodeType;
    }

    public String getSerialNo() {
        return this.serialNo;
    }

    public boolean isActiveTrackingEnabled() {
        return this.activeTrackingEnabled;
    }

    public void setActiveTrackingEnabled(boolean activeTrackingEnabled) {
        this.activeTrackingEnabled = activeTrackingEnabled;
    }

    public void setInventoryNo(String inventoryNo) {
        this.inventoryNo = inventoryNo;
    }

    public void setMaterialNumber(String materialNumber) {
        this.materialNumber = materialNumber;
    }

    public void setOriginEquipmentNumber(String originEquipmentNumber) {
        this.originEquipmentNumber = originEquipmentNumber;
    }

    public void setPreviousSerialNumber(String previousSerialNumber) {
        this.previousSerialNumber = previousSerialNumber;
    }

    public void setReplacementSerialNumber(String replacementSerialNumber) {
        this.replacementSerialNumber = replacementSerialNumber;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine nullable values and then the tracking flag, in the order the Parcel constructor
     * reads them. Null strings come back as null, and the flag takes one byte: 1 for true, 0 for
     * false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.scanCodeType, flags);
        dest.writeString(this.scanCode);
        dest.writeString(this.inventoryNoType);
        dest.writeString(this.inventoryNo);
        dest.writeString(this.serialNo);
        dest.writeString(this.previousSerialNumber);
        dest.writeString(this.replacementSerialNumber);
        dest.writeString(this.materialNumber);
        dest.writeString(this.originEquipmentNumber);
        dest.writeByte(this.activeTrackingEnabled ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel field for field. Any nonzero byte reads as true, so a written 1 gives
     * true and a written 0 gives false.
     */
    public IdentificationDetails(Parcel in) {
        this.scanCodeType = in.readParcelable(ScanCodeTypeInfoParcelableItem.class.getClassLoader());
        this.scanCode = in.readString();
        this.inventoryNoType = in.readString();
        this.inventoryNo = in.readString();
        this.serialNo = in.readString();
        this.previousSerialNumber = in.readString();
        this.replacementSerialNumber = in.readString();
        this.materialNumber = in.readString();
        this.originEquipmentNumber = in.readString();
        this.activeTrackingEnabled = in.readByte() != 0;
    }

    /**
     * Lets the platform rebuild instances from a parcel; newArray returns an array of nulls.
     */
    public static final Creator<IdentificationDetails> CREATOR = new Creator<IdentificationDetails>() {
        @Override
        public IdentificationDetails createFromParcel(Parcel source) {
            return new IdentificationDetails(source);
        }

        @Override
        public IdentificationDetails[] newArray(int size) {
            return new IdentificationDetails[size];
        }
    };
}
