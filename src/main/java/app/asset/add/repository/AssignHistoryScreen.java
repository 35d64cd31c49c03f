/*
 * Holds one asset's template data: template id and image, manufacturer, model, cost code,
 * description, range id, uploaded image details and an edited flag. Gson maps it by the serialized
 * names, and Android passes it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order and with matching types, and CREATOR
 * rebuilds an instance through that constructor. getFullName joins the manufacturer name and the
 * model into one string, and ManufacturerModelValidator checks the lengths of the manufacturer
 * name, model and description.
 */
package app.asset.add.repository;

import android.os.Parcel;
import android.os.Parcelable;

import app.document.model.DocumentInfo;
import app.manufacturer.parcel.ManufacturerParcelableItem;
import com.google.gson.annotations.SerializedName;

public class AssignHistoryScreen implements Parcelable {

    @SerializedName("templateId")
    private int templateId;
    @SerializedName("templateImageId")
    private String templateImageId;
    @SerializedName("manufacturer")
    private ManufacturerParcelableItem manufacturer;
    @SerializedName("model")
    private String model;
    @SerializedName("costCode")
    private String costCode;
    @SerializedName("description")
    private String description;
    @SerializedName("templateImageUrl")
    private String templateImageUrl;
    @SerializedName("rangeId")
    private String rangeId;
    @SerializedName("uploadedImageDetails")
    private DocumentInfo uploadedImageDetails;
    /**
     * Stored in JSON as isTemplateImageEdited. It starts false and goes through a Parcel as a
     * single byte.
     */
    @SerializedName("isTemplateImageEdited")
    private boolean imageEdited = false;

    public AssignHistoryScreen() {
    }

    public String getCostCode() {
        return costCode;
    }

    public void setCostCode(String costCode) {
        this.costCode = costCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isImageEdited() {
        return imageEdited;
    }

    public void setImageEdited(boolean imageEdited) {
        this.imageEdited = imageEdited;
    }

    /**
     * Appends the manufacturer name and a space only when the name is non-null and non-empty, then
     * appends the model when it is non-empty. The final trim drops the trailing space when there
     * is no model. For example, name "M" with model null gives "M", no manufacturer with model
     * "X1" gives "X1", and neither gives "".
     */
    public String getFullName() {
        StringBuilder sb = new StringBuilder();
        String manufacturer = this.manufacturer != null ? this.manufacturer.getManufacturerName() : null;
        if (manufacturer != null && !manufacturer.isEmpty()) {
            sb.append(manufacturer).append(" ");
        }
        if (model != null && !model.isEmpty()) {
            sb.append(model);
        }
        return sb.toString().trim();
    }

    public ManufacturerParcelableItem getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(ManufacturerParcelableItem manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getRangeId() {
        return rangeId;
    }

    public void setRangeId(String rangeId) {
        this.rangeId = rangeId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getTemplateImageId() {
        return templateImageId;
    }

    public void setTemplateImageId(final String templateImageId) {
        this.templateImageId = templateImageId;
    }

    public String getTemplateImageUrl() {
        return templateImageUrl;
    }

    public void setTemplateImageUrl(final String templateImageUrl) {
        this.templateImageUrl = templateImageUrl;
    }

    public DocumentInfo getUploadedImageDetails() {
        return uploadedImageDetails;
    }

    public void setUploadedImageDetails(DocumentInfo uploadedImageDetails) {
        this.uploadedImageDetails = uploadedImageDetails;
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor, and
     * calls newArray to allocate typed arrays.
     */
    public static final Creator<AssignHistoryScreen> CREATOR = new Creator<AssignHistoryScreen>() {
        @Override
        public AssignHistoryScreen createFromParcel(Parcel source) {
            return new AssignHistoryScreen(source);
        }

        @Override
        public AssignHistoryScreen[] newArray(int size) {
            return new AssignHistoryScreen[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.templateId);
        dest.writeString(this.templateImageId);
        dest.writeParcelable(this.manufacturer, flags);
        dest.writeString(this.model);
        dest.writeString(this.costCode);
        dest.writeString(this.description);
        dest.writeString(this.templateImageUrl);
        dest.writeString(this.rangeId);
        dest.writeParcelable(this.uploadedImageDetails, flags);
        dest.writeByte(imageEdited ? (byte) 1 : (byte) 0);
    }

    public AssignHistoryScreen(Parcel in) {
        this.templateId = in.readInt();
        this.templateImageId = in.readString();
        // Each nested Parcelable is read with its own class's loader, and a null written by
        // writeParcelable comes back as null.
        this.manufacturer = in.readParcelable(ManufacturerParcelableItem.class.getClassLoader());
        this.model = in.readString();
        this.costCode = in.readString();
        this.description = in.readString();
        this.templateImageUrl = in.readString();
        this.rangeId = in.readString();
        this.uploadedImageDetails = in.readParcelable(DocumentInfo.class.getClassLoader());
        // Any non-zero byte reads as true, which matches the 1 that writeToParcel writes for true.
        this.imageEdited = in.readByte() != 0;
    }
}
