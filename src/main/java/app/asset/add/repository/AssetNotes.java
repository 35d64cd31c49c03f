/*
 * Wraps the free-text notes of the add-asset form as a single Gson-mapped string that can also
 * travel in a Parcel.
 */
package app.asset.add.repository;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AssetNotes implements Parcelable {

    @SerializedName("notes")
    private String notes;

    public String getNotes() {
        return this.notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the notes string, which the Parcel constructor reads back, so a null note stays
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.notes);
    }

    /**
     * Leaves notes null; AssetForm's two-argument constructor uses it.
     */
    public AssetNotes(){

    }

    public AssetNotes(Parcel in) {
        this.notes = in.readString();
    }

    public static final Creator<AssetNotes> CREATOR = new Creator<AssetNotes>() {
        @Override
        public AssetNotes createFromParcel(Parcel source) {
            return new AssetNotes(source);
        }

        @Override
        public AssetNotes[] newArray(int size) {
            return new AssetNotes[size];
        }
    };

}
