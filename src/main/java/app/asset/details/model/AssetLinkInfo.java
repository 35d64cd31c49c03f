/*
 * Holds a link's title, subtitle, code and enabled flag and makes it Parcelable, so Android can
 * flatten it into a Parcel and rebuild it through CREATOR. writeToParcel and the Parcel
 * constructor must keep the same field order, or values land in the wrong fields.
 */
package app.asset.details.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AssetLinkInfo implements Parcelable{

   public String title;
   public String subtitle;
   public String code;
   public boolean enabled;

   public AssetLinkInfo(String title, String subtitle, String code, boolean enabled) {
      this.title = title;
      this.subtitle = subtitle;
      this.code = code;
      this.enabled = enabled;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.title);
      dest.writeString(this.subtitle);
      dest.writeString(this.code);
      // The flag travels as one byte: true writes 1, and reading treats any nonzero byte as true.
      dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
   }

   public AssetLinkInfo(Parcel in) {
      this.title = in.readString();
      this.subtitle = in.readString();
      this.code = in.readString();
      this.enabled = in.readByte() != 0;
   }

   public static final Creator<AssetLinkInfo> CREATOR = new Creator<AssetLinkInfo>() {
      @Override
      public AssetLinkInfo createFromParcel(Parcel source) {
         return new AssetLinkInfo(source);
      }

      @Override
      public AssetLinkInfo[] newArray(int size) {
         return new AssetLinkInfo[size];
      }
   };
}
