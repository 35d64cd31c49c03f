/*
 * Converts stored transfer records into the app's transfer models: Realm results of quantity-item
 * allocations become a list of allocation items, asset records become asset items, and worker
 * records convert in both directions. Missing values are replaced with defaults so the models get
 * non-null fields: empty strings for text, 0 for most numbers, -1 for a missing employee id and
 * NORMAL for a missing asset type. toAssetItem calls toWorkerInfo for both workers and converts
 * the location itself. Each method sets flags in a coverage array that one of two accessors
 * fetches once and caches in a static field; the allocation method uses one array and the other
 * three methods share the second.
 */
package app.transfer.converter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.am.shared.transfer.model.storage.qtyitem.records.TransferQtyItemAllocationRecord;
import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord;
import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetRecord;
import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetWorkerRecord;

import app.asset.type.AssetType;
import app.transfer.model.CodeValue;
import app.transfer.model.EntityModel;
import app.transfer.model.LocationEntityModel;
import app.transfer.model.TransferItem;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class TransferConverterKt {
    /**
     * Builds one allocation model per record, in iteration order, then returns a copy of the
     * collected list. A null result set skips the loop and yields an empty list, not null.
     * Example: a record with stockQuantity null and transferQuantity 2.5 becomes an item with
     * stock 0.0 and transfer 2.5.
     */
    public static final List<TransferItem.TransferQtyItemAllocation> toAllocationItems(RealmResults<TransferQtyItemAllocationRecord> $this$toAllocationItems) {
        // Slots 0 to 7 of this array belong to the loop; slots 14 to 49 are set by the per-record
        // conversion through the same cached array.
        boolean[] $jacocoInit = coverageFlagsQty();
        ArrayList arrayList = new ArrayList();
        $jacocoInit[0] = true;
        // A null argument is allowed and goes straight to the empty-list return.
        if ($this$toAllocationItems != null) {
            $jacocoInit[1] = true;
            Iterator<TransferQtyItemAllocationRecord> iterator = $this$toAllocationItems.iterator();
            $jacocoInit[2] = true;
            while (iterator.hasNext()) {
                TransferQtyItemAllocationRecord it = iterator.next();
                $jacocoInit[3] = true;
                // the inlined record conversion records its probes in the same array
                boolean[] $jacocoInit2 = coverageFlagsQty();
                $jacocoInit2[14] = true;
                // Ids, names, codes and the inventory number are copied unchanged, so any of the
                // reference values may still be null in the model.
                int allocationId = it.getAllocationId();
                $jacocoInit2[15] = true;
                int quantityItemId = it.getQuantityItemId();
                $jacocoInit2[16] = true;
                String manufacturerName = it.getManufacturerName();
                $jacocoInit2[17] = true;
                String modelName = it.getModelName();
                $jacocoInit2[18] = true;
                String qtyItemName = it.getQtyItemName();
                $jacocoInit2[19] = true;
                String scanCode = it.getScanCode();
                $jacocoInit2[20] = true;
                String inventoryNumber = it.getInventoryNumber();
                $jacocoInit2[21] = true;
                int responsibleEmployeeId = it.getResponsibleEmployeeId();
                $jacocoInit2[22] = true;
                String responsibleEmployeeName = it.getResponsibleEmployeeName();
                $jacocoInit2[23] = true;
                Double stockQuantity = it.getStockQuantity();
                // Starts at 0.0 so that a null transfer quantity keeps zero without an assignment
                // in its else branch.
                double transferQuantityValue = 0.0d;
                double stockQuantityValue;
                if (stockQuantity != null) {
                    stockQuantityValue = stockQuantity.doubleValue();
                    $jacocoInit2[24] = true;
                } else {
                    $jacocoInit2[25] = true;
                    stockQuantityValue = 0.0d;
                }
                Double transferQuantity = it.getTransferQuantity();
                if (transferQuantity != null) {
                    transferQuantityValue = transferQuantity.doubleValue();
                    $jacocoInit2[26] = true;
                } else {
                    $jacocoInit2[27] = true;
                }
                // Each nullable string from here on is replaced with "" before it reaches the
                // model or a CodeValue.
                String quantityUnit = it.getQuantityUnit();
                if (quantityUnit != null) {
                    $jacocoInit2[28] = true;
                } else {
                    $jacocoInit2[29] = true;
                    quantityUnit = "";
                }
                String fromStatusCode = it.getFromStatusCode();
                if (fromStatusCode != null) {
                    $jacocoInit2[30] = true;
                } else {
                    $jacocoInit2[31] = true;
                    fromStatusCode = "";
                }
                String fromStatusValue = it.getFromStatusValue();
                if (fromStatusValue != null) {
                    $jacocoInit2[32] = true;
                } else {
                    $jacocoInit2[33] = true;
                    fromStatusValue = "";
                }
                // Built only after both of its parts have been defaulted, so a record with code
                // "X" and no value gives CodeValue("X", "").
                CodeValue fromStatus = new CodeValue(fromStatusCode, fromStatusValue);
                $jacocoInit2[34] = true;
                String toStatusCode = it.getToStatusCode();
                if (toStatusCode != null) {
                    $jacocoInit2[35] = true;
                } else {
                    $jacocoInit2[36] = true;
                    toStatusCode = "";
                }
                String toStatusValue = it.getToStatusValue();
                if (toStatusValue != null) {
                    $jacocoInit2[37] = true;
                } else {
                    $jacocoInit2[38] = true;
                    toStatusValue = "";
                }
                CodeValue toStatus = new CodeValue(toStatusCode, toStatusValue);
                $jacocoInit2[39] = true;
                String allocationTypeCode = it.getAllocationTypeCode();
                if (allocationTypeCode != null) {
                    $jacocoInit2[40] = true;
                } else {
                    $jacocoInit2[41] = true;
                    allocationTypeCode = "";
                }
                // A missing allocation type id becomes 0, so 0 cannot be told apart from a stored
                // 0.
                Integer allocationTypeId = it.getAllocationTypeId();
                int allocationTypeIdValue;
                if (allocationTypeId != null) {
                    allocationTypeIdValue = allocationTypeId.intValue();
                    $jacocoInit2[42] = true;
                } else {
                    $jacocoInit2[43] = true;
                    allocationTypeIdValue = 0;
                }
                String allocationName = it.getAllocationName();
                if (allocationName != null) {
                    $jacocoInit2[44] = true;
                } else {
                    $jacocoInit2[45] = true;
                    allocationName = "";
                }
                // Image URL and path are not defaulted and may pass null into the model.
                String imageUrl = it.getImageUrl();
                $jacocoInit2[46] = true;
                String path = it.getPath();
                $jacocoInit2[47] = true;
                long createdOn = it.getCreatedOn();
                $jacocoInit2[48] = true;
                // The constructor takes twenty-two positional arguments, two of them fixed as
                // null; any change to the model's parameters must keep this order, because several
                // adjacent arguments share a type and a swap would still compile.
                TransferItem.TransferQtyItemAllocation allocationModel = new TransferItem.TransferQtyItemAllocation(allocationId, quantityItemId, manufacturerName, modelName, qtyItemName, scanCode, inventoryNumber, null, responsibleEmployeeId, responsibleEmployeeName, stockQuantityValue, transferQuantityValue, quantityUnit, fromStatus, toStatus, null, allocationTypeCode, allocationTypeIdValue, allocationName, imageUrl, path, createdOn);
                $jacocoInit2[49] = true;
                arrayList.add(allocationModel);
                $jacocoInit[4] = true;
            }
            $jacocoInit[5] = true;
        } else {
            $jacocoInit[6] = true;
        }
        // The result is a separate list from the working ArrayList, so the caller does not share
        // the list the loop filled.
        List<TransferItem.TransferQtyItemAllocation> items = CollectionsKt.toList(arrayList);
        $jacocoInit[7] = true;
        return items;
    }

    /**
     * Returns null for a null record; otherwise an EntityModel whose id is -1 when the record has
     * no employee id and whose name is "" when it has no name. Example: a record with id null and
     * name "Ann" gives EntityModel(-1, "Ann").
     */
    public static final EntityModel toWorkerInfo(TransferAssetWorkerRecord $this$toWorkerInfo) {
        boolean[] $jacocoInit = coverageFlagsAsset();
        EntityModel entityModel;
        if ($this$toWorkerInfo != null) {
            $jacocoInit[44] = true;
            Integer responsibleEmployeeId = $this$toWorkerInfo.getResponsibleEmployeeId();
            int intValue;
            if (responsibleEmployeeId != null) {
                intValue = responsibleEmployeeId.intValue();
                $jacocoInit[45] = true;
            } else {
                $jacocoInit[46] = true;
                intValue = -1;
                $jacocoInit[47] = true;
            }
            // The primitive id is boxed here because EntityModel receives an Integer.
            Integer employeeId = intValue;
            String responsibleEmployeeName = $this$toWorkerInfo.getResponsibleEmployeeName();
            if (responsibleEmployeeName != null) {
                $jacocoInit[48] = true;
            } else {
                $jacocoInit[49] = true;
                responsibleEmployeeName = "";
            }
            entityModel = new EntityModel(employeeId, responsibleEmployeeName);
            $jacocoInit[50] = true;
        } else {
            entityModel = null;
            $jacocoInit[51] = true;
        }
        $jacocoInit[52] = true;
        return entityModel;
    }

    /**
     * Reverse of toWorkerInfo: copies the model's id and name unchanged, attaches the given tenant
     * id boxed, and passes 0 for the last constructor argument. A null model gives a null record,
     * so converting null there and back stays null.
     */
    public static final TransferAssetWorkerRecord toWorkerRecord(int tenantId, EntityModel $this$toWorkerRecord) {
        boolean[] $jacocoInit = coverageFlagsAsset();
        TransferAssetWorkerRecord workerRecord;
        if ($this$toWorkerRecord != null) {
            $jacocoInit[87] = true;
            workerRecord = new TransferAssetWorkerRecord($this$toWorkerRecord.getId(), $this$toWorkerRecord.getName(), Integer.valueOf(tenantId), 0);
            $jacocoInit[88] = true;
        } else {
            workerRecord = null;
            $jacocoInit[89] = true;
        }
        $jacocoInit[90] = true;
        return workerRecord;
    }

    /**
     * Unlike the other converters the record must not be null, since its getters are called
     * directly. A record whose from-worker is missing makes this method throw, while a missing
     * to-worker or location is carried as null.
     */
    public static final TransferItem.TransferAsset toAssetItem(TransferAssetRecord $this$toAssetItem) {
        boolean[] $jacocoInit = coverageFlagsAsset();
        $jacocoInit[13] = true;
        int assetId = $this$toAssetItem.getAssetId();
        $jacocoInit[14] = true;
        String assetName = $this$toAssetItem.getAssetName();
        $jacocoInit[15] = true;
        String scanCode = $this$toAssetItem.getScanCode();
        $jacocoInit[16] = true;
        String inventoryNumber = $this$toAssetItem.getInventoryNumber();
        $jacocoInit[17] = true;
        String manufacturerName = $this$toAssetItem.getManufacturerName();
        $jacocoInit[18] = true;
        String modelName = $this$toAssetItem.getModelName();
        $jacocoInit[19] = true;
        Date returnDate = $this$toAssetItem.getReturnDate();
        $jacocoInit[20] = true;
        Integer quantity = $this$toAssetItem.getQuantity();
        int quantityValue;
        if (quantity != null) {
            quantityValue = quantity.intValue();
            $jacocoInit[21] = true;
        } else {
            $jacocoInit[22] = true;
            quantityValue = 0;
        }
        // Both workers go through toWorkerInfo, so a present worker without an id arrives with id
        // -1.
        EntityModel toWorker = toWorkerInfo($this$toAssetItem.getToWorker());
        $jacocoInit[23] = true;
        EntityModel fromWorker = toWorkerInfo($this$toAssetItem.getFromWorker());
        // Intrinsics.checkNotNull throws a NullPointerException here when the record has no
        // from-worker; the model receives a non-null value.
        Intrinsics.checkNotNull(fromWorker);
        $jacocoInit[24] = true;
        // Converts the location in this method: null stays null, a null name becomes "", the id is
        // passed as is and may be null, and the third argument is always false.
        TransferAssetLocationRecord currentLocation = $this$toAssetItem.getCurrentLocation();
        // the inlined location conversion records its probes in the same array
        boolean[] $jacocoInit2 = coverageFlagsAsset();
        LocationEntityModel location;
        if (currentLocation != null) {
            $jacocoInit2[80] = true;
            Integer locationId = currentLocation.getLocationId();
            String locationName = currentLocation.getCurrentLocation();
            if (locationName != null) {
                $jacocoInit2[81] = true;
            } else {
                $jacocoInit2[82] = true;
                locationName = "";
            }
            $jacocoInit2[83] = true;
            location = new LocationEntityModel(locationId, locationName, false);
            $jacocoInit2[84] = true;
        } else {
            location = null;
            $jacocoInit2[85] = true;
        }
        $jacocoInit2[86] = true;
        $jacocoInit[25] = true;
        // Parent, child counts and default location share the same rule: a null value becomes 0.
        Integer defaultLocationId = $this$toAssetItem.getDefaultLocationId();
        int defaultLocationIdValue;
        if (defaultLocationId != null) {
            defaultLocationIdValue = defaultLocationId.intValue();
            $jacocoInit[26] = true;
        } else {
            $jacocoInit[27] = true;
            defaultLocationIdValue = 0;
        }
        // Tenant id is passed boxed and may be null, unlike the other numeric fields.
        Integer tenantId = $this$toAssetItem.getTenantId();
        $jacocoInit[28] = true;
        String imageBase64URL = $this$toAssetItem.getImageUrl();
        $jacocoInit[29] = true;
        Integer parentId = $this$toAssetItem.getParentId();
        int parentIdValue;
        if (parentId != null) {
            parentIdValue = parentId.intValue();
            $jacocoInit[30] = true;
        } else {
            $jacocoInit[31] = true;
            parentIdValue = 0;
        }
        Integer totalChildCount = $this$toAssetItem.getTotalChildCount();
        int totalChildCountValue;
        if (totalChildCount != null) {
            totalChildCountValue = totalChildCount.intValue();
            $jacocoInit[32] = true;
        } else {
            $jacocoInit[33] = true;
            totalChildCountValue = 0;
        }
        Integer childCount = $this$toAssetItem.getChildCount();
        int childCountValue;
        if (childCount != null) {
            childCountValue = childCount.intValue();
            $jacocoInit[34] = true;
        } else {
            $jacocoInit[35] = true;
            childCountValue = 0;
        }
        // A null type name gives NORMAL; otherwise the stored text must equal an enum constant
        // name exactly, because Enum.valueOf throws IllegalArgumentException for any other text,
        // including a different letter case.
        String assetType = $this$toAssetItem.getAssetType();
        AssetType assetTypeValue;
        if (assetType == null) {
            $jacocoInit[36] = true;
            assetTypeValue = AssetType.NORMAL;
            $jacocoInit[40] = true;
        } else {
            $jacocoInit[37] = true;
            assetTypeValue = AssetType.valueOf(assetType);
            if (assetTypeValue != null) {
                $jacocoInit[39] = true;
            } else {
                $jacocoInit[38] = true;
                assetTypeValue = AssetType.NORMAL;
                $jacocoInit[40] = true;
            }
        }
        String path = $this$toAssetItem.getPath();
        $jacocoInit[41] = true;
        long createdOn = $this$toAssetItem.getCreatedOn();
        $jacocoInit[42] = true;
        // The twenty-argument constructor is positional; toWorker precedes fromWorker, and both
        // are EntityModel, so swapping them would still compile.
        TransferItem.TransferAsset transferAsset = new TransferItem.TransferAsset(assetId, assetName, scanCode, inventoryNumber, manufacturerName, modelName, returnDate, quantityValue, toWorker, fromWorker, location, defaultLocationIdValue, tenantId, imageBase64URL, parentIdValue, totalChildCountValue, childCountValue, assetTypeValue, path, createdOn);
        $jacocoInit[43] = true;
        return transferAsset;
    }

    public static transient boolean[] $jacocoData0;
    public static transient boolean[] $jacocoData1;
    public static transient boolean[] $jacocoData2;
    public static transient boolean[] $jacocoData3;
    public static transient boolean[] $jacocoData4;
    public static transient boolean[] $jacocoData5;
    public static transient boolean[] $jacocoData6;
    public static transient boolean[] $jacocoData7;
    public static transient boolean[] $jacocoData8;
    public static transient boolean[] $jacocoData9;
    public static transient boolean[] $jacocoData11;
    public static transient boolean[] $jacocoData12;
    public static transient boolean[] $jacocoData10;
    public static transient boolean[] $jacocoData13;
    public static transient boolean[] $jacocoData14;
    public static transient boolean[] $jacocoData15;
    public static transient boolean[] $jacocoData16;
    public static transient boolean[] $jacocoData17;
    public static transient boolean[] $jacocoData18;
    public static transient boolean[] $jacocoData19;
    public static transient boolean[] $jacocoData20;
    public static transient boolean[] $jacocoData21;
    public static transient boolean[] $jacocoData22;
    public static transient boolean[] $jacocoData23;
    public static transient boolean[] $jacocoData24;
    public static transient boolean[] $jacocoData25;
    public static transient boolean[] $jacocoData26;
    public static transient boolean[] $jacocoData27;
    public static transient boolean[] $jacocoData28;
    public static transient boolean[] $jacocoData29;

    /**
     * Returns the cached probe array for the allocation conversion, asking the coverage agent for
     * it on the first call with a fixed class id, class name and a probe count of 75; later calls
     * reuse the same array. Every index written through it must stay below 75, or the write throws
     * ArrayIndexOutOfBoundsException.
     */
    public static boolean[] coverageFlagsQty() {
        boolean[] zArr = $jacocoData11;
        if (zArr == null) {
            zArr = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-2564018073702788041L, "com/am/shared/transfer/model/storage/qtyitem/dao/TransferQtyItemAllocationDaoExtensionKt", 75);
            $jacocoData11 = zArr;
        }
        return zArr;
    }

    /**
     * Same pattern as coverageFlagsQty for the asset and worker converters, with 91 probes;
     * indexes 0 to 90 are valid, and toWorkerRecord writes up to 90.
     */
    public static boolean[] coverageFlagsAsset() {
        boolean[] zArr = $jacocoData12;
        if (zArr == null) {
            zArr = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-1857202925242520132L, "com/am/shared/transfer/model/storage/uniqueasset/dao/TransferAssetDaoConverterExtensionKt", 91);
            $jacocoData12 = zArr;
        }
        return zArr;
    }
}
