/*
 * Attachment reference that Gson reads from JSON and that Android can pass between components as a
 * Parcel. The Parcel constructor must read the three strings in the same order writeToParcel
 * writes them: id, display name, file name. If either side changes that order, the fields are
 * silently mixed up.
 */
package app.service.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceAttachment implements Parcelable {
    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel. newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<ServiceAttachment> CREATOR = new Creator<ServiceAttachment>() {
        @Override
        public ServiceAttachment createFromParcel(Parcel parcel) {
            return new ServiceAttachment(parcel);
        }

        @Override
        public ServiceAttachment[] newArray(int i) {
            return new ServiceAttachment[i];
        }
    };
    @SerializedName("serviceAttachmentId")
    private String attachmentId;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("fileName")
    private String fileName;

    @Override
    public int describeContents() {
        return 0;
    }

    public ServiceAttachment(String str, String str2, String str3) {
        this.attachmentId = str;
        this.displayName = str2;
        this.fileName = str3;
    }

    public String getAttachmentId() {
        return this.attachmentId;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getFileName() {
        return this.fileName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.attachmentId);
        parcel.writeString(this.displayName);
        parcel.writeString(this.fileName);
    }

    public ServiceAttachment(Parcel parcel) {
        this.attachmentId = parcel.readString();
        this.displayName = parcel.readString();
        this.fileName = parcel.readString();
    }
}
