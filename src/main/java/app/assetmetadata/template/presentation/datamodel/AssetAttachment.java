/*
 * Holds one attachment's id, display name and file name, readable from JSON through Gson and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the three strings in the same fixed order, which is what lets CREATOR rebuild an equal
 * object. The display name is the only field that can change after construction.
 */
package app.assetmetadata.template.presentation.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public class AssetAttachment implements Parcelable {
    public static transient boolean[] $jacocoData;
    public static final Parcelable.Creator<AssetAttachment> CREATOR;
    /**
     * When deserializing, Gson accepts either serviceAttachmentId or attachmentId as the key; when
     * serializing, it always writes attachmentId.
     */
    @SerializedName(alternate = "serviceAttachmentId", value = "attachmentId")
    private String attachmentId;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("fileName")
    private String fileName;

    /**
     * Android uses this through CREATOR to rebuild instances and to size arrays when unparcelling.
     */
    private static final class AttachmentCreator implements Parcelable.Creator<AssetAttachment> {
        public static transient boolean[] $jacocoData;

        public static boolean[] $jacocoInit() {
            boolean[] $jacocoData2 = $jacocoData;
            if ($jacocoData2 != null) {
                return $jacocoData2;
            }
            boolean[] a = Offline.getProbes(6992282969766218121L, "com/am/feature/assetmetadata/template/presentation/view/datamodel/AssetAttachment$1", 5);
            $jacocoData = a;
            return a;
        }

        AttachmentCreator() {
            $jacocoInit()[0] = true;
        }

        @Override
        public AssetAttachment createFromParcel(Parcel parcel) {
            boolean[] $jacocoInit = $jacocoInit();
            AssetAttachment assetAttachment = new AssetAttachment(parcel);
            $jacocoInit[1] = true;
            $jacocoInit[4] = true;
            return assetAttachment;
        }

        @Override
        public AssetAttachment[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Android fills it
            // afterwards.
            boolean[] $jacocoInit = $jacocoInit();
            AssetAttachment[] assetAttachmentArr = new AssetAttachment[size];
            $jacocoInit[2] = true;
            $jacocoInit[3] = true;
            return assetAttachmentArr;
        }
    }

    static {
        // Android finds the Parcelable factory through the public static CREATOR field, so it is
        // assigned when the class loads.
        boolean[] $jacocoInit = $jacocoInit();
        CREATOR = new AttachmentCreator();
        $jacocoInit[13] = true;
    }

    public static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        boolean[] a = Offline.getProbes(-297116992302327360L, "com/am/feature/assetmetadata/template/presentation/view/datamodel/AssetAttachment", 14);
        $jacocoData = a;
        return a;
    }

    /**
     * Values are stored as given; any of them may be null, and a null survives a parcel round trip
     * as null.
     */
    public AssetAttachment(String attachmentId2, String displayName2, String fileName2) {
        boolean[] $jacocoInit = $jacocoInit();
        this.attachmentId = attachmentId2;
        this.displayName = displayName2;
        this.fileName = fileName2;
        $jacocoInit[0] = true;
    }

    public String getAttachmentId() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.attachmentId;
        $jacocoInit[5] = true;
        return str;
    }

    public String getDisplayName() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.displayName;
        $jacocoInit[6] = true;
        return str;
    }

    public String getFileName() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.fileName;
        $jacocoInit[8] = true;
        return str;
    }

    @Override
    public int describeContents() {
        $jacocoInit()[9] = true;
        return 0;
    }

    /**
     * The only mutator; the id and file name stay as constructed.
     */
    public void setDisplayName(String str) {
        boolean[] $jacocoInit = $jacocoInit();
        this.displayName = str;
        $jacocoInit[7] = true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        boolean[] $jacocoInit = $jacocoInit();
        parcel.writeString(this.attachmentId);
        $jacocoInit[10] = true;
        parcel.writeString(this.displayName);
        $jacocoInit[11] = true;
        parcel.writeString(this.fileName);
        $jacocoInit[12] = true;
    }

    /**
     * Reads the three strings back in write order; for example, written ("a1", "Manual", "m.pdf"),
     * they return to the same three fields.
     */
    public AssetAttachment(Parcel parcel) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        this.attachmentId = parcel.readString();
        $jacocoInit[2] = true;
        this.displayName = parcel.readString();
        $jacocoInit[3] = true;
        this.fileName = parcel.readString();
        $jacocoInit[4] = true;
    }
}
