/*
 * Carries one document's id, names, image and location between screens. It can be built from
 * uploaded-document details, from a bitmap or thumbnail bytes plus a URI, or rebuilt from a
 * Parcel. JSON keys are fixed by SerializedName annotations, while parceling writes and reads all
 * seven fields in one fixed order. hasContent reports whether a bitmap or URI is present, and the
 * URI can be replaced or cleared after construction.
 */
package app.document.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.upload.body.UploadedDocumentDetails;
import com.google.gson.annotations.SerializedName;

public class DocumentInfo implements Parcelable {

    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays;
     * it must stay public, static and named CREATOR.
     */
    public static final Creator<DocumentInfo> CREATOR = new Creator() {
        @Override
        public DocumentInfo createFromParcel(Parcel parcel) {
            return new DocumentInfo(parcel);
        }

        @Override
        public DocumentInfo[] newArray(int size) {
            return new DocumentInfo[size];
        }
    };
    @SerializedName("documentId")
    private String documentId;
    @SerializedName("fileName")
    private String fileName;
    @SerializedName("documentTitle")
    private String documentTitle;
    /**
     * The JSON key, imageBitmap, differs from the field name.
     */
    @SerializedName("imageBitmap")
    private Bitmap bitmap;
    @SerializedName("documentUri")
    private Uri documentUri;
    @SerializedName("documentUrl")
    private String documentUrl;

    /**
     * Reads in exactly the order writeToParcel writes: three strings, then the bitmap, then the
     * URI, then the URL and the thumbnail bytes. Changing one side alone shifts every later value.
     */
    public DocumentInfo(Parcel parcel) {
        this.documentId = parcel.readString();
        this.fileName = parcel.readString();
        this.documentTitle = parcel.readString();
        this.bitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        this.documentUri = parcel.readParcelable(Uri.class.getClassLoader());
        this.documentUrl = parcel.readString();
        this.thumbnailBytes = parcel.createByteArray();
    }

    /**
     * Copies six fields from the upload details; thumbnailBytes stays null.
     */
    public DocumentInfo(UploadedDocumentDetails details) {
        this.documentId = details.getDocumentId();
        this.fileName = details.getFileName();
        this.documentTitle = details.getDocumentTitle();
        this.bitmap = details.getBitmap();
        this.documentUri = details.getDocumentUri();
        this.documentUrl = details.getDocumentUrl();
    }

    /**
     * Only the bitmap and URI are set, and the text fields and thumbnail stay null. A non-null
     * bitmap alone already makes hasContent true.
     */
    public DocumentInfo(Bitmap bitmap, Uri documentUri) {
        this.bitmap = bitmap;
        this.documentUri = documentUri;
    }

    /**
     * Sets only the thumbnail bytes and URI. hasContent ignores the bytes, so this object reports
     * content only when the URI is non-null.
     */
    public DocumentInfo(byte[] thumbnailBytes, Uri documentUri) {
        this.thumbnailBytes = thumbnailBytes;
        this.documentUri = documentUri;
    }

    /**
     * Public and mutable, unlike the other fields. It is written last as a byte array, and a null
     * array comes back as null after unparceling.
     */
    public byte[] thumbnailBytes;

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.documentId);
        parcel.writeString(this.fileName);
        parcel.writeString(this.documentTitle);
        // Bitmap and Uri are written with their class names; the parcel constructor passes each
        // class loader so they can be found again.
        parcel.writeParcelable(this.bitmap, flags);
        parcel.writeParcelable(this.documentUri, flags);
        parcel.writeString(this.documentUrl);
        parcel.writeByteArray(this.thumbnailBytes);
    }

    public String getDocumentId() {
        return this.documentId;
    }

    public String getDocumentTitle() {
        return this.documentTitle;
    }

    public Uri getDocumentUri() {
        return this.documentUri;
    }

    public void setDocumentUri(Uri documentUri) {
        this.documentUri = documentUri;
    }

    public String getDocumentUrl() {
        return this.documentUrl;
    }

    public String getFileName() {
        return this.fileName;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    /**
     * True if either a bitmap or a URI is set. A document with only an id, URL or thumbnail bytes
     * counts as empty.
     */
    public boolean hasContent() {
        return this.bitmap != null || this.documentUri != null;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    // The argument is ignored; the URI is always cleared.
    public void clearDocumentUri(Uri uri) {
        this.documentUri = null;
    }
}
