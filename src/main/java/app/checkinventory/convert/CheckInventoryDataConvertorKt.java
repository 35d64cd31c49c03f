/*
 * Converts check-inventory assets between their domain model and Realm-stored record forms, and
 * flattens them into scan entries. toScanEntries turns a model set into AssetInfoModel rows that
 * carry a sync status and a text scan method. toRealmRecords and toAssetModels copy every asset
 * field between CheckInventoryAssetModel and CheckInventoryAssetRecord, in opposite directions.
 * The class also keeps, in static fields, JaCoCo coverage probe arrays that are fetched lazily on
 * first use. Each converter marks entries in one of these arrays as it runs, and
 * ConfirmDeliveryComponent reads and fills several of the same fields.
 */
package app.checkinventory.convert;

import app.checkinventory.model.AssetInfoModel;
import app.checkinventory.model.CheckInventoryAssetModel;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CheckInventoryDataConvertorKt {
    // Coverage probe arrays of instrumented classes, kept together in this class.
    public static transient boolean[] firstMergedProbes;
    public static transient boolean[] secondMergedProbes;
    /**
     * Marked only by toScanEntries; getInteractorConvertorProbes fills it on first use and returns
     * the cached array after that.
     */
    public static transient boolean[] interactorConvertorProbes;
    /**
     * Shared by toRealmRecords and toAssetModels through getRepoConvertorProbes, so both
     * converters mark slots of this one array.
     */
    public static transient boolean[] repoConvertorProbes;
    /**
     * Read, fetched and stored by ConfirmDeliveryComponent.createEndpoints, not by any method in
     * this class.
     */
    public static transient boolean[] assetApiParamFactoryProbes;
    /**
     * Filled and marked by ConfirmDeliveryComponent.createEndpoints while it builds the end-point
     * config.
     */
    public static transient boolean[] assetEndpointConfigFactoryProbes;
    /**
     * Filled and marked by ConfirmDeliveryComponent.createEndpoints while it builds the
     * EnvironmentConfig.
     */
    public static transient boolean[] environmentConfigFactoryProbes;
    public static transient boolean[] thirdMergedProbes;
    public static transient boolean[] fourthMergedProbes;
    public static transient boolean[] fifthMergedProbes;
    public static transient boolean[] sixthMergedProbes;
    public static transient boolean[] seventhMergedProbes;
    /**
     * Filled and marked by ConfirmDeliveryComponent.createMicroServiceProvider when it wraps the
     * network config.
     */
    public static transient boolean[] microServiceProviderFactoryProbes;
    /**
     * Filled and marked by ConfirmDeliveryComponent.createMicroServiceProvider when it builds the
     * NetworkConfig.
     */
    public static transient boolean[] networkConfigFactoryProbes;
    public static transient boolean[] eighthMergedProbes;
    public static transient boolean[] ninthMergedProbes;
    public static transient boolean[] tenthMergedProbes;
    public static transient boolean[] eleventhMergedProbes;
    public static transient boolean[] twelfthMergedProbes;
    public static transient boolean[] thirteenthMergedProbes;
    public static transient boolean[] fourteenthMergedProbes;
    public static transient boolean[] fifteenthMergedProbes;
    public static transient boolean[] sixteenthMergedProbes;
    public static transient boolean[] seventeenthMergedProbes;
    public static transient boolean[] eighteenthMergedProbes;
    public static transient boolean[] nineteenthMergedProbes;

    /**
     * Convert to the scan entries list.
     *
     * @return List<AssetInfoModel>
     */
    public static final List<AssetInfoModel> toScanEntries(Set<CheckInventoryAssetModel> assets, String syncStatus) {
        // Builds one AssetInfoModel per asset, in the set's iteration order. A null set gives an
        // empty list, never null.
        boolean[] probes = getInteractorConvertorProbes();
        // A mutable working list that is filled in the loop and copied once at the end.
        List list = new ArrayList();
        if (assets != null) {
            probes[24] = true;
            Iterator<CheckInventoryAssetModel> iterator = assets.iterator();
            probes[25] = true;
            while (iterator.hasNext()) {
                CheckInventoryAssetModel checkInventoryAssetModel = iterator.next();
                // An exception while converting one asset is swallowed, and only that asset is
                // left out. For example, a null element throws on getAssetId, and the loop moves
                // on to the next element.
                try {
                    probes[26] = true;
                    probes[27] = true;
                    int assetId = checkInventoryAssetModel.getAssetId();
                    probes[28] = true;
                    String operationType;
                    // Scan method codes 0, 1 and 2 map to BLUETOOTH, BARCODE and MANUAL. Any other
                    // code, for example 5, still produces an entry, but its operation type is the
                    // empty string.
                    switch (checkInventoryAssetModel.getScanMethod()) {
                        case 0:
                            operationType = "BLUETOOTH";
                            probes[37] = true;
                            break;
                        case 1:
                            operationType = "BARCODE";
                            probes[38] = true;
                            break;
                        case 2:
                            operationType = "MANUAL";
                            probes[39] = true;
                            break;
                        default:
                            operationType = "";
                            probes[40] = true;
                            break;
                    }
                    probes[41] = true;
                    // The same syncStatus goes unchanged into every entry built by one call.
                    AssetInfoModel assetInfoModel = new AssetInfoModel(assetId, operationType, syncStatus);
                    probes[29] = true;
                    list.add(assetInfoModel);
                    probes[30] = true;
                } catch (Exception e) {
                    probes[31] = true;
                    probes[32] = true;
                }
                probes[33] = true;
            }
            probes[34] = true;
        } else {
            probes[35] = true;
        }
        // Kotlin's toList returns a separate read-only list, so later changes to the working list
        // don't reach the caller.
        List<AssetInfoModel> entries = CollectionsKt.toList(list);
        probes[36] = true;
        return entries;
    }

    /**
     * Convert to the realm records.
     *
     * @return RealmList<CheckInventoryAssetRecord>
     */
    public static final RealmList<CheckInventoryAssetRecord> toRealmRecords(Set<CheckInventoryAssetModel> assets) {
        // A null set returns null rather than an empty list; otherwise each model becomes one
        // record, in iteration order. The probe array is the 121-slot one that toAssetModels also
        // marks.
        boolean[] probes = getRepoConvertorProbes();
        if (assets != null) {
            probes[35] = true;
            RealmList<CheckInventoryAssetRecord> realmList = new RealmList<>();
            probes[36] = true;
            Iterator<CheckInventoryAssetModel> iterator = assets.iterator();
            probes[37] = true;
            while (iterator.hasNext()) {
                CheckInventoryAssetModel it = iterator.next();
                probes[38] = true;
                // Throws on a null element. Unlike toScanEntries there is no catch here, so one
                // null stops the whole conversion and nothing is returned.
                Intrinsics.checkNotNullParameter(it, "$this$toCheckInventoryAssetRecord");
                probes[0] = true;
                int assetId = it.getAssetId();
                probes[1] = true;
                // These are the model class's own probes. One even-numbered slot is marked after
                // each getter read below.
                boolean[] modelProbes = CheckInventoryAssetModel.$jacocoInit();
                String manufacturerName = it.getManufacturerName();
                modelProbes[2] = true;
                probes[2] = true;
                String modelName = it.getModelName();
                modelProbes[4] = true;
                probes[3] = true;
                String assetName = it.getAssetName();
                modelProbes[6] = true;
                probes[4] = true;
                String scanCode = it.getScanCode();
                modelProbes[8] = true;
                probes[5] = true;
                String inventoryNumber = it.getInventoryNumber();
                modelProbes[10] = true;
                probes[6] = true;
                String imageId = it.getImageId();
                modelProbes[12] = true;
                probes[7] = true;
                String imageUrl = it.getImageUrl();
                modelProbes[14] = true;
                probes[8] = true;
                int quantity = it.getQuantity();
                modelProbes[16] = true;
                probes[9] = true;
                Integer parentId = it.getParentId();
                modelProbes[18] = true;
                probes[10] = true;
                Integer totalChildCount = it.getTotalChildCount();
                modelProbes[20] = true;
                probes[11] = true;
                Integer childCount = it.getChildCount();
                modelProbes[22] = true;
                probes[12] = true;
                String assetType = it.getAssetType();
                modelProbes[24] = true;
                probes[13] = true;
                String path = it.getPath();
                modelProbes[26] = true;
                probes[14] = true;
                int currentLocationId = it.getCurrentLocationId();
                modelProbes[28] = true;
                probes[15] = true;
                String currentLocationName = it.getCurrentLocationName();
                modelProbes[30] = true;
                probes[16] = true;
                int defaultLocationId = it.getDefaultLocationId();
                modelProbes[32] = true;
                probes[17] = true;
                String defaultLocationName = it.getDefaultLocationName();
                modelProbes[34] = true;
                probes[18] = true;
                int responsibleEmployeeId = it.getResponsibleEmployeeId();
                modelProbes[36] = true;
                probes[19] = true;
                String responsibleEmployeeName = it.getResponsibleEmployeeName();
                modelProbes[38] = true;
                probes[20] = true;
                // The scan method is stored as its raw int code, not mapped to text as in
                // toScanEntries.
                int scanMethod = it.getScanMethod();
                probes[21] = true;
                // Arguments follow the same field order as the model constructor in toAssetModels.
                // The record takes one more trailing argument, which is always null here, so no
                // model value fills it.
                CheckInventoryAssetRecord checkInventoryAssetRecord = new CheckInventoryAssetRecord(assetId, manufacturerName, modelName, assetName, scanCode, inventoryNumber, imageId, imageUrl, quantity, parentId, totalChildCount, childCount, assetType, path, currentLocationId, currentLocationName, defaultLocationId, defaultLocationName, responsibleEmployeeId, responsibleEmployeeName, scanMethod, null);
                probes[22] = true;
                realmList.add(checkInventoryAssetRecord);
                probes[39] = true;
            }
            probes[40] = true;
            probes[42] = true;
            return realmList;
        }
        probes[41] = true;
        // The null branch returns null typed as a RealmList. Callers must handle a null result as
        // well as an empty one.
        RealmList<CheckInventoryAssetRecord> realmList2 = null;
        probes[42] = true;
        return realmList2;
    }

    /**
     * Convert to the asset model set.
     *
     * @return Set<CheckInventoryAssetModel>
     */
    public static final Set<CheckInventoryAssetModel> toAssetModels(RealmList<CheckInventoryAssetRecord> records) {
        // Reverse of toRealmRecords: a null list returns null; otherwise each record becomes one
        // model.
        boolean[] probes = getRepoConvertorProbes();
        if (records != null) {
            probes[78] = true;
            // The LinkedHashSet keeps record order and drops any model equal to one already added.
            // Two records that yield equal models therefore give a single entry.
            Set linkedHashSet = new LinkedHashSet();
            probes[79] = true;
            Iterator<CheckInventoryAssetRecord> iterator = records.iterator();
            probes[80] = true;
            while (iterator.hasNext()) {
                CheckInventoryAssetRecord it = iterator.next();
                probes[81] = true;
                // Both checks throw on a null element in the list, and there is no fallback.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                Intrinsics.checkNotNullParameter(it, "$this$toCheckInventoryAssetModel");
                probes[43] = true;
                int assetId = it.getAssetId();
                probes[44] = true;
                String manufacturerName = it.getManufacturerName();
                probes[45] = true;
                String modelName = it.getModelName();
                probes[46] = true;
                String assetName = it.getAssetName();
                probes[47] = true;
                String scanCode = it.getScanCode();
                probes[48] = true;
                String inventoryNumber = it.getInventoryNumber();
                probes[49] = true;
                String imageId = it.getImageId();
                probes[50] = true;
                String imageUrl = it.getImageUrl();
                probes[51] = true;
                int quantity = it.getQuantity();
                probes[52] = true;
                Integer parentId = it.getParentId();
                probes[53] = true;
                Integer totalChildCount = it.getTotalChildCount();
                probes[54] = true;
                Integer childCount = it.getChildCount();
                probes[55] = true;
                String assetType = it.getAssetType();
                probes[56] = true;
                String path = it.getPath();
                probes[57] = true;
                int currentLocationId = it.getCurrentLocationId();
                probes[58] = true;
                String currentLocationName = it.getCurrentLocationName();
                probes[59] = true;
                int defaultLocationId = it.getDefaultLocationId();
                probes[60] = true;
                String defaultLocationName = it.getDefaultLocationName();
                probes[61] = true;
                int responsibleEmployeeId = it.getResponsibleEmployeeId();
                probes[62] = true;
                String responsibleEmployeeName = it.getResponsibleEmployeeName();
                probes[63] = true;
                int scanMethod = it.getScanMethod();
                probes[64] = true;
                CheckInventoryAssetModel checkInventoryAssetModel = new CheckInventoryAssetModel(assetId, manufacturerName, modelName, assetName, scanCode, inventoryNumber, imageId, imageUrl, quantity, parentId, totalChildCount, childCount, assetType, path, currentLocationId, currentLocationName, defaultLocationId, defaultLocationName, responsibleEmployeeId, responsibleEmployeeName, scanMethod);
                probes[65] = true;
                linkedHashSet.add(checkInventoryAssetModel);
                probes[82] = true;
            }
            probes[83] = true;
            // Kotlin's toSet copies the working set and keeps its insertion order.
            Set modelSet = CollectionsKt.toSet(linkedHashSet);
            probes[84] = true;
            probes[86] = true;
            return modelSet;
        }
        probes[85] = true;
        Set<CheckInventoryAssetModel> set = null;
        probes[86] = true;
        return set;
    }

    /**
     * On first call, fetches a 121-slot array from the JaCoCo offline agent and caches it in
     * repoConvertorProbes; later calls return that same array. The two repo converters mark
     * indices up to 86, inside that size.
     */
    public static boolean[] getRepoConvertorProbes() {
        boolean[] inList = repoConvertorProbes;
        if (inList == null) {
            inList = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-2993163057063251169L, "com/am/shared/ci/model/repository/datamodel/CheckInventoryRepoDataConvertorKt", 121);
            repoConvertorProbes = inList;
        }
        return inList;
    }

    /**
     * Lazily fetches and caches a 42-slot array. toScanEntries marks indices 24 to 41, so the
     * highest index used is the last valid one.
     */
    public static boolean[] getInteractorConvertorProbes() {
        boolean[] inList = interactorConvertorProbes;
        if (inList == null) {
            inList = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(391302508264325445L, "com/am/shared/ci/domain/datamodel/CheckInventoryInteractorDataConvertorKt", 42);
            interactorConvertorProbes = inList;
        }
        return inList;
    }
}
