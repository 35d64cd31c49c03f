/*
 * Carries the basic asset fields of the add-asset form: name, group, status, labels, uploaded
 * image and description. Gson reads and writes them through their @SerializedName keys, and the
 * class also travels between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the six fields in the same order. CREATOR is what the platform calls to
 * rebuild an instance from a parcel.
 */
package app.asset.add.repository;

import android.os.Parcel;
import android.os.Parcelable;

import app.asset.status.model.AssetStatusParcelableItem;
import app.assetgroup.datamodel.AssetGroupParcelableItem;
import app.document.model.DocumentInfo;
import app.label.viewmodel.datamodel.LabelModelParcelableItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssetInfo implements Parcelable {

    @SerializedName("assetName")
    private String assetName;

    @SerializedName("assetGroupParcelableItem")
    private AssetGroupParcelableItem assetGroup;

    @SerializedName("assetStatus")
    private AssetStatusParcelableItem assetStatus;

    @SerializedName("labelList")
    private List<LabelModelParcelableItem> labelList;

    @SerializedName("uploadedImageDetails")
    private DocumentInfo uploadedImage;

    @SerializedName("description")
    private String description;

    public AssetInfo() {

    }

    /**
     * AssetForm's two-argument constructor uses this one; every other field starts null.
     */
    public AssetInfo(AssetStatusParcelableItem assetStatus) {

        this.assetStatus = assetStatus;
    }

    public AssetGroupParcelableItem getAssetGroup() {
        return this.assetGroup;
    }

    public String getAssetName() {
        return this.assetName;
    }

    public AssetStatusParcelableItem getAssetStatus() {
        return this.assetStatus;
    }

    public String getDescription() {
        return this.description;
    }

    public List<LabelModelParcelableItem> getLabelList() {
        return this.labelList;
    }

    public DocumentInfo getUploadedImage() {
        return this.uploadedImage;
    }

    public void setAssetGroup(AssetGroupParcelableItem assetGroup) {
        this.assetGroup = assetGroup;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAssetStatus(AssetStatusParcelableItem assetStatus) {
        this.assetStatus = assetStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLabelList(List<LabelModelParcelableItem> labelList) {
        this.labelList = labelList;
    }

    public void setUploadedImage(DocumentInfo uploadedImage) {
        this.uploadedImage = uploadedImage;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one, so
     * adding or moving a field here needs the same change there, or later reads pick up the wrong
     * values. Null objects are allowed: writeParcelable records null and readParcelable returns
     * it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.assetName);
        dest.writeParcelable(this.assetGroup, flags);
        dest.writeParcelable(this.assetStatus, flags);
        // A null labelList is written as a length of -1 and comes back as null, not as an empty
        // list.
        dest.writeTypedList(this.labelList);
        dest.writeParcelable(this.uploadedImage, flags);
        dest.writeString(this.description);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; each nested Parcelable is loaded with its
     * own class's loader.
     */
    public AssetInfo(Parcel in) {
        this.assetName = in.readString();
        this.assetGroup = in.readParcelable(AssetGroupParcelableItem.class.getClassLoader());
        this.assetStatus = in.readParcelable(AssetStatusParcelableItem.class.getClassLoader());
        this.labelList = in.createTypedArrayList(LabelModelParcelableItem.CREATOR);
        this.uploadedImage = in.readParcelable(DocumentInfo.class.getClassLoader());
        this.description = in.readString();
    }

    /**
     * Required by the Parcelable contract; newArray only allocates an array of nulls.
     */
    public static final Creator<AssetInfo> CREATOR = new Creator<AssetInfo>() {
        @Override
        public AssetInfo createFromParcel(Parcel source) {
            return new AssetInfo(source);
        }

        @Override
        public AssetInfo[] newArray(int size) {
            return new AssetInfo[size];
        }
    };

}
