/*
 * Carries the details of one existing template between screens, and can be built either from a
 * Template or from a Parcel. The Template constructor copies each value and turns the template's
 * attachment list into AssetAttachment objects, using an empty list when the source has none.
 * writeToParcel and the Parcel constructor must visit the sixteen fields in the same order, and
 * with the same type for each, because a Parcel is read purely by position. Gson annotations give
 * each field its JSON key, and getters expose most of the stored values under shorter names.
 */
package app.assetmetadata.template.presentation.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.templatedata.datamodel.Template;
import app.templatedata.datamodel.TemplateAttachment;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Parcelable value object for an existing template; both constructors set every field.
 */
public class ExistingTemplateDetailsParcelableItem implements Parcelable {
    public static transient boolean[] $jacocoData;
    public static final Parcelable.Creator<ExistingTemplateDetailsParcelableItem> CREATOR;
    /**
     * Never null after the Template constructor. After unparcelling, it is null only if a null
     * list was written.
     */
    @SerializedName("availableTemplateAttachments")
    private List<AssetAttachment> availableTemplateAttachments;
    @SerializedName("availableTemplateAssetCount")
    private int availableTemplateAssetCount;
    @SerializedName("availableTemplateId")
    private int availableTemplateId;
    @SerializedName("availableTemplateImageId")
    private String availableTemplateImageId;
    @SerializedName("availableTemplateImageUrl")
    private String availableTemplateImageUrl;
    @SerializedName("availableTemplateName")
    private String availableTemplateName;
    /**
     * Held as a String even though the asset count is an int, so it is written and read with
     * writeString/readString.
     */
    @SerializedName("availableTemplateServiceTemplateCount")
    private String availableTemplateServiceTemplateCount;
    @SerializedName("costCode")
    private String costCode;
    @SerializedName("defaultGroupId")
    private int defaultGroupId;
    @SerializedName("defaultGroupName")
    private String defaultGroupName;
    @SerializedName("description")
    private String description;
    /**
     * Parcelled as one byte: 1 for true, 0 for false.
     */
    @SerializedName("isAmTemplate")
    private boolean isAmTemplate;
    @SerializedName("manufacturerId")
    private int manufacturerId;
    @SerializedName("manufacturerName")
    private String manufacturerName;
    @SerializedName("model")
    private String model;
    @SerializedName("rangeId")
    private String rangeId;

    /**
     * Android uses this through CREATOR to rebuild items from a Parcel and to allocate arrays of
     * them.
     */
    private static final class ItemCreator implements Parcelable.Creator<ExistingTemplateDetailsParcelableItem> {
        public static transient boolean[] $jacocoData;

        public static boolean[] $jacocoInit() {
            boolean[] $jacocoData2 = $jacocoData;
            if ($jacocoData2 != null) {
                return $jacocoData2;
            }
            boolean[] a = Offline.getProbes(-8609506624411796278L, "com/am/feature/assetmetadata/template/presentation/view/datamodel/ExistingTemplateDetailsParcelableItem$1", 5);
            $jacocoData = a;
            return a;
        }

        ItemCreator() {
            $jacocoInit()[0] = true;
        }

        @Override
        public ExistingTemplateDetailsParcelableItem createFromParcel(Parcel parcel) {
            boolean[] $jacocoInit = $jacocoInit();
            ExistingTemplateDetailsParcelableItem existingTemplateDetailsParcelableItem = new ExistingTemplateDetailsParcelableItem(parcel);
            $jacocoInit[1] = true;
            $jacocoInit[4] = true;
            return existingTemplateDetailsParcelableItem;
        }

        @Override
        public ExistingTemplateDetailsParcelableItem[] newArray(int size) {
            boolean[] $jacocoInit = $jacocoInit();
            ExistingTemplateDetailsParcelableItem[] existingTemplateDetailsParcelableItemArr = new ExistingTemplateDetailsParcelableItem[size];
            $jacocoInit[2] = true;
            $jacocoInit[3] = true;
            return existingTemplateDetailsParcelableItemArr;
        }
    }

    static {
        // Android looks for a public static CREATOR field on Parcelable classes, so it is set as
        // the class loads.
        boolean[] $jacocoInit = $jacocoInit();
        CREATOR = new ItemCreator();
        $jacocoInit[90] = true;
    }

    public static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        boolean[] a = Offline.getProbes(-1414047024375237972L, "com/am/feature/assetmetadata/template/presentation/view/datamodel/ExistingTemplateDetailsParcelableItem", 91);
        $jacocoData = a;
        return a;
    }

    /**
     * Reads by position in exactly the order writeToParcel writes: id, model, cost code,
     * description, manufacturer name and id, group name and id, template name, asset count,
     * service template count, image id, attachments, image URL, the flag byte, range id. Inserting
     * or reordering a read shifts every value after it.
     */
    public ExistingTemplateDetailsParcelableItem(Parcel parcel) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        this.availableTemplateId = parcel.readInt();
        $jacocoInit[2] = true;
        this.model = parcel.readString();
        $jacocoInit[3] = true;
        this.costCode = parcel.readString();
        $jacocoInit[4] = true;
        this.description = parcel.readString();
        $jacocoInit[5] = true;
        this.manufacturerName = parcel.readString();
        $jacocoInit[6] = true;
        this.manufacturerId = parcel.readInt();
        $jacocoInit[7] = true;
        this.defaultGroupName = parcel.readString();
        $jacocoInit[8] = true;
        this.defaultGroupId = parcel.readInt();
        $jacocoInit[9] = true;
        this.availableTemplateName = parcel.readString();
        $jacocoInit[10] = true;
        this.availableTemplateAssetCount = parcel.readInt();
        $jacocoInit[11] = true;
        this.availableTemplateServiceTemplateCount = parcel.readString();
        $jacocoInit[12] = true;
        this.availableTemplateImageId = parcel.readString();
        $jacocoInit[13] = true;
        // Each element is rebuilt through AssetAttachment.CREATOR. A null list written by
        // writeTypedList comes back as null instead of an empty list.
        this.availableTemplateAttachments = parcel.createTypedArrayList(AssetAttachment.CREATOR);
        $jacocoInit[14] = true;
        this.availableTemplateImageUrl = parcel.readString();
        $jacocoInit[15] = true;
        boolean z;
        // Any nonzero byte counts as true, which matches the 1 or 0 written by writeToParcel.
        if (parcel.readByte() != 0) {
            $jacocoInit[16] = true;
            z = true;
        } else {
            $jacocoInit[17] = true;
            z = false;
        }
        this.isAmTemplate = z;
        $jacocoInit[18] = true;
        this.rangeId = parcel.readString();
        $jacocoInit[19] = true;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * item.
     */
    public List<AssetAttachment> getAttachments() {
        boolean[] $jacocoInit = $jacocoInit();
        List<AssetAttachment> list = this.availableTemplateAttachments;
        $jacocoInit[84] = true;
        return list;
    }

    public int getAvailableTemplateId() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.availableTemplateId;
        $jacocoInit[82] = true;
        return i;
    }

    public String getImageId() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.availableTemplateImageId;
        $jacocoInit[83] = true;
        return str;
    }

    @Override
    public int describeContents() {
        $jacocoInit()[53] = true;
        return 0;
    }

    public String getImageUrl() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.availableTemplateImageUrl;
        $jacocoInit[85] = true;
        return str;
    }

    /**
     * Returned as the String held in availableTemplateServiceTemplateCount.
     */
    public String getServiceTemplateCount() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.availableTemplateServiceTemplateCount;
        $jacocoInit[76] = true;
        return str;
    }

    public String getCostCode() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.costCode;
        $jacocoInit[80] = true;
        return str;
    }

    public int getDefaultGroupId() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.defaultGroupId;
        $jacocoInit[51] = true;
        return i;
    }

    public String getDefaultGroupName() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.defaultGroupName;
        $jacocoInit[50] = true;
        return str;
    }

    public String getDescription() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.description;
        $jacocoInit[81] = true;
        return str;
    }

    public int getManufacturerId() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.manufacturerId;
        $jacocoInit[49] = true;
        return i;
    }

    public String getManufacturerName() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.manufacturerName;
        $jacocoInit[48] = true;
        return str;
    }

    public String getModel() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.model;
        $jacocoInit[52] = true;
        return str;
    }

    public String getRangeId() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.rangeId;
        $jacocoInit[88] = true;
        return str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        boolean[] $jacocoInit = $jacocoInit();
        parcel.writeInt(this.availableTemplateId);
        $jacocoInit[54] = true;
        parcel.writeString(this.model);
        $jacocoInit[55] = true;
        parcel.writeString(this.costCode);
        $jacocoInit[56] = true;
        parcel.writeString(this.description);
        $jacocoInit[57] = true;
        parcel.writeString(this.manufacturerName);
        $jacocoInit[58] = true;
        parcel.writeInt(this.manufacturerId);
        $jacocoInit[59] = true;
        parcel.writeString(this.defaultGroupName);
        $jacocoInit[60] = true;
        parcel.writeInt(this.defaultGroupId);
        $jacocoInit[61] = true;
        parcel.writeString(this.availableTemplateName);
        $jacocoInit[62] = true;
        parcel.writeInt(this.availableTemplateAssetCount);
        $jacocoInit[63] = true;
        parcel.writeString(this.availableTemplateServiceTemplateCount);
        $jacocoInit[64] = true;
        parcel.writeString(this.availableTemplateImageId);
        $jacocoInit[65] = true;
        // Writes a count followed by each attachment's own writeToParcel output; a null list is
        // written as a count of -1.
        parcel.writeTypedList(this.availableTemplateAttachments);
        $jacocoInit[66] = true;
        parcel.writeString(this.availableTemplateImageUrl);
        $jacocoInit[67] = true;
        int i2;
        // A boolean has no direct write here, so it is stored as one byte: true as 1, false as 0.
        if (this.isAmTemplate) {
            i2 = 1;
            $jacocoInit[68] = true;
        } else {
            i2 = 0;
            $jacocoInit[69] = true;
        }
        parcel.writeByte((byte) i2);
        $jacocoInit[70] = true;
        parcel.writeString(this.rangeId);
        $jacocoInit[71] = true;
    }

    public boolean isAmTemplate() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z = this.isAmTemplate;
        $jacocoInit[86] = true;
        return z;
    }

    /**
     * Copies each Template field into its counterpart; for example, template.templateName becomes
     * availableTemplateName and template.assetCount becomes availableTemplateAssetCount. The
     * Template.$jacocoInit()[n] lines set coverage flags in Template's probe array and do not
     * change any value.
     */
    public ExistingTemplateDetailsParcelableItem(Template template) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[20] = true;
        // A null template throws NullPointerException before any field is assigned.
        Objects.requireNonNull(template);
        Template.$jacocoInit()[0] = true;
        this.availableTemplateId = template.id;
        $jacocoInit[21] = true;
        Template.$jacocoInit()[3] = true;
        this.model = template.model;
        $jacocoInit[22] = true;
        Template.$jacocoInit()[5] = true;
        this.costCode = template.costCode;
        $jacocoInit[23] = true;
        Template.$jacocoInit()[4] = true;
        this.description = template.description;
        $jacocoInit[24] = true;
        Template.$jacocoInit()[2] = true;
        this.manufacturerName = template.manufacturerName;
        $jacocoInit[25] = true;
        Template.$jacocoInit()[1] = true;
        this.manufacturerId = template.manufacturerId;
        $jacocoInit[26] = true;
        Template.$jacocoInit()[6] = true;
        this.defaultGroupName = template.defaultGroupName;
        $jacocoInit[27] = true;
        Template.$jacocoInit()[7] = true;
        this.defaultGroupId = template.defaultGroupId;
        $jacocoInit[28] = true;
        Template.$jacocoInit()[8] = true;
        this.availableTemplateName = template.templateName;
        $jacocoInit[29] = true;
        Template.$jacocoInit()[9] = true;
        this.availableTemplateAssetCount = template.assetCount;
        $jacocoInit[30] = true;
        Template.$jacocoInit()[10] = true;
        this.availableTemplateServiceTemplateCount = template.serviceTemplateCount;
        $jacocoInit[31] = true;
        Template.$jacocoInit()[11] = true;
        this.availableTemplateImageId = template.templateImageId;
        $jacocoInit[32] = true;
        Template.$jacocoInit()[14] = true;
        // Converted rather than stored, because the field holds AssetAttachment objects, not
        // TemplateAttachment ones.
        List<TemplateAttachment> templateAttachments = template.templateAttachments;
        // a missing attachment list maps to an empty one
        ArrayList<AssetAttachment> attachments = new ArrayList<>();
        // A template with two attachments yields two AssetAttachment objects in the same order. A
        // null list skips the loop and leaves the list empty.
        if (templateAttachments != null) {
            $jacocoInit[38] = true;
            Iterator<TemplateAttachment> iterator = templateAttachments.iterator();
            $jacocoInit[39] = true;
            while (iterator.hasNext()) {
                TemplateAttachment templateAttachment = iterator.next();
                // reads AssetAttachment's coverage data, which also loads that class
                Object assetAttachmentData = AssetAttachment.$jacocoData;
                $jacocoInit[41] = true;
                // A null element in the source list throws NullPointerException, so the conversion
                // stops part-way and no item is produced.
                Objects.requireNonNull(templateAttachment);
                TemplateAttachment.$jacocoInit()[0] = true;
                String attachmentId = templateAttachment.attachmentId;
                $jacocoInit[42] = true;
                TemplateAttachment.$jacocoInit()[1] = true;
                String displayName = templateAttachment.displayName;
                $jacocoInit[43] = true;
                TemplateAttachment.$jacocoInit()[2] = true;
                String fileName = templateAttachment.fileName;
                // Only the id, display name and file name carry over into each AssetAttachment.
                AssetAttachment assetAttachment = new AssetAttachment(attachmentId, displayName, fileName);
                $jacocoInit[44] = true;
                attachments.add(assetAttachment);
                $jacocoInit[45] = true;
            }
            $jacocoInit[40] = true;
        } else {
            $jacocoInit[37] = true;
        }
        $jacocoInit[46] = true;
        // Assigned after the loop, so the field never holds a half-filled list.
        this.availableTemplateAttachments = attachments;
        $jacocoInit[33] = true;
        Template.$jacocoInit()[13] = true;
        this.availableTemplateImageUrl = template.templateImageUrl;
        $jacocoInit[34] = true;
        Template.$jacocoInit()[15] = true;
        this.rangeId = template.rangeId;
        $jacocoInit[35] = true;
        Template.$jacocoInit()[16] = true;
        this.isAmTemplate = template.isAmTemplate;
        $jacocoInit[36] = true;
    }
}
