/*
 * Carries the details of one asset and moves them between Android components as a Parcelable.
 * writeToParcel flattens the fields in one fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The two methods therefore form one format:
 * adding, removing or reordering a field in one must be mirrored in the other, or every later
 * field is read from the wrong bytes. Nested parcelables and list items are restored with their
 * own classes' loaders.
 */
package app.model.asset;

import android.os.Parcel;
import android.os.Parcelable;

import app.asset.add.repository.AssetInfo;
import app.asset.add.repository.AssetNotes;
import app.asset.add.repository.AssignHistoryScreen;
import app.asset.add.repository.IdentificationDetails;
import app.asset.add.repository.NamedCountEntry;
import app.asset.add.repository.NamedCountItem;
import app.asset.add.repository.OwnershipDetails;
import asset.details.transfer.TransferDetails;
import app.assetmetadata.template.presentation.datamodel.AssetAttachment;
import app.asset.type.AssetType;

import java.util.ArrayList;
import java.util.List;

public class AssetDetails
  implements Parcelable
{
  /**
   * Used by Parcel.readParcelable to rebuild instances through the Parcel constructor. newArray
   * only allocates an empty array of the requested size.
   */
  public static final Parcelable.Creator<AssetDetails> CREATOR = new Parcelable.Creator()
  {
    public AssetDetails createFromParcel(Parcel paramAnonymousParcel)
    {
      return new AssetDetails(paramAnonymousParcel);
    }
    
    public AssetDetails[] newArray(int paramAnonymousInt)
    {
      return new AssetDetails[paramAnonymousInt];
    }
  };
  /**
   * Restored as AssetLabel items, whereas templateAttachments holds AssetAttachment items. A null
   * list is written with a negative count and reads back as an empty list.
   */
  public List<AssetLabel> attachments;
  public AttachmentInfo lastTransfer;
  public List<AssetAttachment> templateAttachments;
  public boolean assetActive = false;
  public AssetType assetType;
  public boolean assetTracked = false;
  public IdentificationDetails category;
  public AssetInfo location;
  public LocationDetailsModelParcelableItem locationDetails;
  public GatewayDetailsModelParcelableItem gatewayDetails;
  public WorkerDetailsModelParcelableItem workerDetails;
  public AssignHistoryScreen header;
  /**
   * These three counts are boxed but written with intValue(), so none may be null when
   * writeToParcel runs. They start at zero.
   */
  public Integer openCount = Integer.valueOf(0);
  public Integer historyCount = Integer.valueOf(0);
  public Integer totalCount = Integer.valueOf(0);
  public String description;
  public int estimatedDays = 0;
  public int estimatedHours = 0;
  public String inventoryNumber;
  public String locationId;
  public String serialNumber;
  public String trackingCode;
  public WarrantyExchangeStatusInfoParcelableItem warrantyStatus;
  public OwnershipDetails ownershipDetails;
  public NamedCountItem namedCountItem;
  public NamedCountEntry namedCountEntry;
  public TransferDetails transferDetails;
  public AssetNotes notes;
  /** Number of storage assets above this one; a positive count shows the parent link. */
  public int storageParentCount = 0;
  /** The storage asset that holds this one; opened from the parent link. */
  public int parentId = 0;
  public String parentName;
  /** The storage path of ids from the top storage asset down to this one. */
  public String path;
  public int childCount = 0;
  public int totalChildCount = 0;
  public int totalQtyItemCount = 0;
  public int immediateQtyItemCount = 0;
  public String gatewayStatusText;
  public String batteryStatusText;
  public String customerServiceContactNumber;
  
  /**
   * Leaves object fields null. assetType must be set before writeToParcel, because it is written
   * through toString().
   */
  public AssetDetails() {}
  
  /**
   * Must read exactly the sequence writeToParcel writes; any mismatch shifts every later read onto
   * the wrong value.
   */
  public AssetDetails(Parcel paramParcel)
  {
    header = ((AssignHistoryScreen)paramParcel.readParcelable(AssignHistoryScreen.class.getClassLoader()));
    location = ((AssetInfo)paramParcel.readParcelable(AssetInfo.class.getClassLoader()));
    category = ((IdentificationDetails)paramParcel.readParcelable(IdentificationDetails.class.getClassLoader()));
    locationDetails = ((LocationDetailsModelParcelableItem)paramParcel.readParcelable(LocationDetailsModelParcelableItem.class.getClassLoader()));
    workerDetails = ((WorkerDetailsModelParcelableItem)paramParcel.readParcelable(WorkerDetailsModelParcelableItem.class.getClassLoader()));
    gatewayDetails = ((GatewayDetailsModelParcelableItem)paramParcel.readParcelable(GatewayDetailsModelParcelableItem.class.getClassLoader()));
    ownershipDetails = ((OwnershipDetails)paramParcel.readParcelable(OwnershipDetails.class.getClassLoader()));
    notes = ((AssetNotes)paramParcel.readParcelable(AssetNotes.class.getClassLoader()));
    // A fresh list is created first because readList appends into the list it is given.
    templateAttachments = new ArrayList();
    paramParcel.readList(templateAttachments, AssetAttachment.class.getClassLoader());
    lastTransfer = ((AttachmentInfo)paramParcel.readParcelable(AttachmentInfo.class.getClassLoader()));
    namedCountEntry = ((NamedCountEntry)paramParcel.readParcelable(NamedCountEntry.class.getClassLoader()));
    namedCountItem = ((NamedCountItem)paramParcel.readParcelable(NamedCountItem.class.getClassLoader()));
    attachments = new ArrayList();
    paramParcel.readList(attachments, AssetLabel.class.getClassLoader());
    // AssetType.valueOf must accept the string that toString() produced on the write side.
    assetType = AssetType.valueOf(paramParcel.readString());
    openCount = Integer.valueOf(paramParcel.readInt());
    serialNumber = paramParcel.readString();
    historyCount = Integer.valueOf(paramParcel.readInt());
    totalCount = Integer.valueOf(paramParcel.readInt());
    inventoryNumber = paramParcel.readString();
    // Booleans travel as one byte: true is written as 1 and false as 0, and any non-zero byte
    // reads back as true.
    assetActive = paramParcel.readByte() != 0;
    assetTracked = paramParcel.readByte() != 0;
    trackingCode = paramParcel.readString();
    description = paramParcel.readString();
    warrantyStatus = ((WarrantyExchangeStatusInfoParcelableItem)paramParcel.readParcelable(WarrantyExchangeStatusInfoParcelableItem.class.getClassLoader()));
    // Hours come before days here, matching the write order.
    estimatedHours = paramParcel.readInt();
    estimatedDays = paramParcel.readInt();
    locationId = paramParcel.readString();
    storageParentCount = paramParcel.readInt();
    parentId = paramParcel.readInt();
    parentName = paramParcel.readString();
    path = paramParcel.readString();
    childCount = paramParcel.readInt();
    totalChildCount = paramParcel.readInt();
    totalQtyItemCount = paramParcel.readInt();
    immediateQtyItemCount = paramParcel.readInt();
    gatewayStatusText = paramParcel.readString();
    batteryStatusText = paramParcel.readString();
    customerServiceContactNumber = paramParcel.readString();
    // transferDetails is read last, as it is written last.
    transferDetails = ((TransferDetails)paramParcel.readParcelable(TransferDetails.class.getClassLoader()));
  }
  
  /**
   * Returns 0 because no file descriptors are among the written contents.
   */
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * paramInt is passed through to each nested writeParcelable. The call order below is the format
   * the Parcel constructor expects.
   */
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeParcelable(header, paramInt);
    paramParcel.writeParcelable(location, paramInt);
    paramParcel.writeParcelable(category, paramInt);
    paramParcel.writeParcelable(locationDetails, paramInt);
    paramParcel.writeParcelable(workerDetails, paramInt);
    paramParcel.writeParcelable(gatewayDetails, paramInt);
    paramParcel.writeParcelable(ownershipDetails, paramInt);
    paramParcel.writeParcelable(notes, paramInt);
    paramParcel.writeList(templateAttachments);
    paramParcel.writeParcelable(lastTransfer, paramInt);
    paramParcel.writeParcelable(namedCountEntry, paramInt);
    paramParcel.writeParcelable(namedCountItem, paramInt);
    paramParcel.writeList(attachments);
    // Throws NullPointerException when assetType is null, so the object must have a type before it
    // is parcelled.
    paramParcel.writeString(assetType.toString());
    paramParcel.writeInt(openCount.intValue());
    paramParcel.writeString(serialNumber);
    paramParcel.writeInt(historyCount.intValue());
    paramParcel.writeInt(totalCount.intValue());
    paramParcel.writeString(inventoryNumber);
    paramParcel.writeByte((byte)(assetActive ? 1 : 0));
    paramParcel.writeByte((byte)(assetTracked ? 1 : 0));
    paramParcel.writeString(trackingCode);
    paramParcel.writeString(description);
    paramParcel.writeParcelable(warrantyStatus, paramInt);
    paramParcel.writeInt(estimatedHours);
    paramParcel.writeInt(estimatedDays);
    paramParcel.writeString(locationId);
    paramParcel.writeInt(storageParentCount);
    paramParcel.writeInt(parentId);
    paramParcel.writeString(parentName);
    paramParcel.writeString(path);
    paramParcel.writeInt(childCount);
    paramParcel.writeInt(totalChildCount);
    paramParcel.writeInt(totalQtyItemCount);
    paramParcel.writeInt(immediateQtyItemCount);
    paramParcel.writeString(gatewayStatusText);
    paramParcel.writeString(batteryStatusText);
    paramParcel.writeString(customerServiceContactNumber);
    paramParcel.writeParcelable(transferDetails, paramInt);
  }
}
