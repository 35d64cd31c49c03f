/*
 * Holds the metadata of one attachment and makes it Parcelable, so it can be carried as the
 * lastTransfer value inside AssetDetails.
 */
package app.model.asset;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class AttachmentInfo
  implements Parcelable
{
  public Date createdAt;
  public String description;
  public int flags;
  public String name;
  public String owner;
  /**
   * Stored as an int, so sizes up to 2147483647 bytes fit.
   */
  public int sizeBytes;
  public String type;
  public String url;
  public int version;
  
  /**
   * Lets Parcel.readParcelable rebuild an AttachmentInfo through the Parcel constructor.
   */
  public static final Parcelable.Creator<AttachmentInfo> CREATOR = new Parcelable.Creator()
  {
    public AttachmentInfo createFromParcel(Parcel paramAnonymousParcel)
    {
      return new AttachmentInfo(paramAnonymousParcel);
    }
    
    public AttachmentInfo[] newArray(int paramAnonymousInt)
    {
      return new AttachmentInfo[paramAnonymousInt];
    }
  };
  
  /**
   * Leaves every field null or zero for the caller to fill.
   */
  public AttachmentInfo() {}
  
  /**
   * Fields must be read in exactly the order writeToParcel writes them: name, type, description,
   * createdAt, url, owner, sizeBytes, version, flags.
   */
  public AttachmentInfo(Parcel paramParcel)
  {
    name = paramParcel.readString();
    type = paramParcel.readString();
    description = paramParcel.readString();
    // The Date goes through Java serialization; a null createdAt is written as null and read back
    // as null.
    createdAt = ((Date)paramParcel.readSerializable());
    url = paramParcel.readString();
    owner = paramParcel.readString();
    sizeBytes = paramParcel.readInt();
    version = paramParcel.readInt();
    flags = paramParcel.readInt();
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(name);
    paramParcel.writeString(type);
    paramParcel.writeString(description);
    paramParcel.writeSerializable(createdAt);
    paramParcel.writeString(url);
    paramParcel.writeString(owner);
    paramParcel.writeInt(sizeBytes);
    paramParcel.writeInt(version);
    paramParcel.writeInt(flags);
  }
}
