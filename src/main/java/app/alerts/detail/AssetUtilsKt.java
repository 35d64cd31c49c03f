package app.alerts.detail;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;

import com.am.ui.design.label.MandatoryFieldCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.IdentificationDetailsViewAdapter;
import app.asset.add.repository.IdentificationDetails;
import app.asset.datamodel2.Asset;
import app.asset.datamodel2.CodeValue;
import asset.datamodel.filter.IdValue;
import app.asset.parcel.ParcelableAsset;
import app.asset.parcel.ParcelableAssetInfo;
import app.asset.parcel.ParcelableAssetStatus;
import app.asset.parcel.ParcelableBatteryStatus;
import app.asset.parcel.ParcelableGatewayStatus;
import app.asset.parcel.ParcelableLocationDetail;
import app.asset.parcel.ParcelableResponsibleEmployee;
import app.asset.type.AssetType;
import app.checkinventory.model.CheckInventoryAssetModel;
import app.consent.BitWriter;
import app.consent.exception.ConsentException;
import app.data.parcel.InventoryAssetItem;
import app.helpers.CommonHelpers;
import app.model.asset.GatewayParcelableItem;
import app.model.asset.GatewaySectionParcelableItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public final class AssetUtilsKt {
    /**
     * A scan code takes priority. If it is present, scan code is mandatory and inventory number is
     * not. Otherwise, a present inventory number makes that one mandatory instead. When neither is
     * filled, both are marked mandatory. The scan code type label is mandatory in every case.
     */
    public static final void handleMandatoryFieldMark(IdentificationDetailsViewAdapter identificationDetailsViewAdapter, View view) {
        IdentificationDetails identificationDetails = identificationDetailsViewAdapter.addAssetActivity.getAssetProperties();
        Intrinsics.checkNotNullExpressionValue(identificationDetails, "addAssetActivity.identificationDetailsModel");
        if (!TextUtils.isEmpty(identificationDetails.getScanCode())) {
            ((MandatoryFieldCustomView) view.findViewById(R.id.torriLorLabel)).setMandatoryField(Boolean.TRUE);
            ((MandatoryFieldCustomView) view.findViewById(R.id.scanCodeLabel)).setMandatoryField(Boolean.TRUE);
            ((MandatoryFieldCustomView) view.findViewById(R.id.inventoryNoLabel)).setMandatoryField(Boolean.FALSE);
        } else {
            IdentificationDetails identificationDetails2 = identificationDetailsViewAdapter.addAssetActivity.getAssetProperties();
            Intrinsics.checkNotNullExpressionValue(identificationDetails2, "addAssetActivity.identificationDetailsModel");
            if (!TextUtils.isEmpty(identificationDetails2.getInventoryNo())) {
                ((MandatoryFieldCustomView) view.findViewById(R.id.torriLorLabel)).setMandatoryField(Boolean.TRUE);
                ((MandatoryFieldCustomView) view.findViewById(R.id.scanCodeLabel)).setMandatoryField(Boolean.FALSE);
                ((MandatoryFieldCustomView) view.findViewById(R.id.inventoryNoLabel)).setMandatoryField(Boolean.TRUE);
            } else {
                ((MandatoryFieldCustomView) view.findViewById(R.id.torriLorLabel)).setMandatoryField(Boolean.TRUE);
                ((MandatoryFieldCustomView) view.findViewById(R.id.scanCodeLabel)).setMandatoryField(Boolean.TRUE);
                ((MandatoryFieldCustomView) view.findViewById(R.id.inventoryNoLabel)).setMandatoryField(Boolean.TRUE);
            }
        }
        ((MandatoryFieldCustomView) view.findViewById(R.id.serialNoLabel)).setMandatoryField(Boolean.valueOf(identificationDetailsViewAdapter.addAssetActivity.getAssetOwnership() == AssetType.GATEWAY));
    }

    /**
     * locationDetail and responsibleEmployee must be non-null, or the parameter checks throw.
     * Missing asset, gateway or battery status becomes a null CodeValue.
     */
    public static final Asset toAsset(ParcelableAsset parcelableAsset) {
        Intrinsics.checkNotNullParameter(parcelableAsset, "$this$toAsset");
        ParcelableAssetInfo parcelableAssetInfo = parcelableAsset.getParcelableAssetInfo();
        int assetId = parcelableAssetInfo.getAssetId();
        String assetName = parcelableAssetInfo.getAssetName();
        String manufacturerName = parcelableAssetInfo.getAssetManufacturerName();
        String modelName = parcelableAssetInfo.getAssetModelName();
        ParcelableLocationDetail parcelableLocationDetail = parcelableAsset.getParcelableLocationDetail();
        Intrinsics.checkNotNullParameter(parcelableLocationDetail, "$this$toCurrentLocation");
        IdValue currentLocation = new IdValue(parcelableLocationDetail.getAssetCurrentLocationId(), parcelableLocationDetail.getAssetCurrentLocationName());
        ParcelableLocationDetail parcelableLocationDetail2 = parcelableAsset.getParcelableLocationDetail();
        Intrinsics.checkNotNullParameter(parcelableLocationDetail2, "$this$toDefaultLocation");
        IdValue defaultLocation = new IdValue(parcelableLocationDetail2.getAssetDefaultLocationId(), parcelableLocationDetail2.getAssetDefaultLocationName());
        ParcelableResponsibleEmployee parcelableResponsibleEmployee = parcelableAsset.getParcelableResponsibleEmployee();
        Intrinsics.checkNotNullParameter(parcelableResponsibleEmployee, "$this$toWorker");
        IdValue worker = new IdValue(parcelableResponsibleEmployee.getAssetResponsibleEmployeeId(), parcelableResponsibleEmployee.getAssetResponsibleEmployeeName());
        ParcelableAssetStatus parcelableAssetStatus = parcelableAsset.getParcelableAssetStatus();
        CodeValue assetStatus = null;
        CodeValue gatewayStatus = null;
        if (parcelableAssetStatus != null) {
            Intrinsics.checkNotNullParameter(parcelableAssetStatus, "$this$toAssetStatus");
            assetStatus = new CodeValue(parcelableAssetStatus.getStatusCode(), parcelableAssetStatus.getStatusValue());
        }
        ParcelableAssetInfo parcelableAssetInfo2 = parcelableAsset.getParcelableAssetInfo();
        int quantity = parcelableAssetInfo2.getAssetQuantity();
        String lastTransferDate = parcelableAssetInfo2.getAssetLastTransferDate();
        String imageId = parcelableAssetInfo2.getAssetImageId();
        String imageUrl = parcelableAssetInfo2.getAssetImageUrl();
        String scanCode = parcelableAssetInfo2.getAssetScanCode();
        String inventoryNumber = parcelableAssetInfo2.getAssetInventoryNumber();
        int parentId = parcelableAssetInfo2.getParentId();
        int totalChildCount = parcelableAssetInfo2.getTotalChildCount();
        int childCount = parcelableAssetInfo2.getChildCount();
        // valueOf throws IllegalArgumentException when the stored name matches no AssetType
        // constant. toParcelableAsset writes it with name(), so a round trip through these two
        // methods is consistent.
        AssetType assetType = AssetType.valueOf(parcelableAssetInfo2.getAssetType());
        ParcelableAssetInfo parcelableAssetInfo3 = parcelableAsset.getParcelableAssetInfo();
        int totalQtyItemCount = parcelableAssetInfo3.getTotalQtyItemCount();
        Integer immediateQtyItemCount = parcelableAssetInfo3.getImmediateQtyItemCount();
        String path = parcelableAssetInfo3.getPath();
        Boolean isCritical = parcelableAssetInfo3.isCritical();
        ParcelableGatewayStatus parcelableGatewayStatus = parcelableAsset.getParcelableGatewayStatus();
        if (parcelableGatewayStatus != null) {
            Intrinsics.checkNotNullParameter(parcelableGatewayStatus, "$this$toGatewayStatus");
            gatewayStatus = new CodeValue(parcelableGatewayStatus.getStatusCode(), parcelableGatewayStatus.getStatusValue());
        }
        ParcelableBatteryStatus parcelableBatteryStatus = parcelableAsset.getParcelableBatteryStatus();
        return new Asset(assetId, assetName, manufacturerName, modelName, currentLocation, defaultLocation, worker, assetStatus, quantity, lastTransferDate, imageId, imageUrl, scanCode, inventoryNumber, parentId, totalChildCount, childCount, assetType, totalQtyItemCount, immediateQtyItemCount, path, isCritical, gatewayStatus, parcelableBatteryStatus != null ? new CodeValue(parcelableBatteryStatus.getStatusCode(), parcelableBatteryStatus.getStatusValue()) : null);
    }

    /**
     * Returns null for a null list. The LinkedHashSet keeps list order and drops items that
     * CheckInventoryAssetModel's equals/hashCode treat as duplicates, so the result can be smaller
     * than the input.
     */
    public static final Set<CheckInventoryAssetModel> getAssetEntitySet(List<InventoryAssetItem> list) {
        Set assetSet = null;
        if (list != null) {
            assetSet = new LinkedHashSet();
            for (InventoryAssetItem inventoryAssetItem : list) {
                assetSet.add(new CheckInventoryAssetModel(inventoryAssetItem.getAssetId(), inventoryAssetItem.getAssetManufacturerName(), inventoryAssetItem.getAssetModelName(), inventoryAssetItem.getAssetName(), inventoryAssetItem.getScanCode(), inventoryAssetItem.getInventoryNumber(), inventoryAssetItem.getAssetImageId(), inventoryAssetItem.getAssetImageUrl(), inventoryAssetItem.getAssetQuantity(), inventoryAssetItem.getParentId(), inventoryAssetItem.getTotalChildCount(), inventoryAssetItem.getChildCount(), inventoryAssetItem.getAssetType(), inventoryAssetItem.getPath(), inventoryAssetItem.getAssetCurrentLocationId(), inventoryAssetItem.getAssetCurrentLocationName(), inventoryAssetItem.getAssetDefaultLocationId(), inventoryAssetItem.getAssetDefaultLocationName(), inventoryAssetItem.getAssetResponsibleEmployeeId(), inventoryAssetItem.getAssetResponsibleEmployeeName(), inventoryAssetItem.getScanMethod()));
            }
        }
        return assetSet != null ? CollectionsKt.toSet(assetSet) : null;
    }

    /**
     * Returns null for a null set and keeps the set's iteration order.
     */
    public static final List<InventoryAssetItem> toAssetModelList(Set<CheckInventoryAssetModel> set) {
        List result = null;
        if (set != null) {
            ArrayList items = new ArrayList();
            for (CheckInventoryAssetModel checkInventoryAssetModel : set) {
                int scanMethod = checkInventoryAssetModel.getScanMethod();
                Intrinsics.checkNotNullParameter(checkInventoryAssetModel, "asset");
                int assetId = checkInventoryAssetModel.getAssetId();
                CheckInventoryAssetModel.$jacocoInit()[8] = true;
                String scanCode = checkInventoryAssetModel.getScanCode();
                CheckInventoryAssetModel.$jacocoInit()[10] = true;
                String inventoryNumber = checkInventoryAssetModel.getInventoryNumber();
                CheckInventoryAssetModel.$jacocoInit()[2] = true;
                String manufacturerName = checkInventoryAssetModel.getManufacturerName();
                CheckInventoryAssetModel.$jacocoInit()[4] = true;
                String modelName = checkInventoryAssetModel.getModelName();
                CheckInventoryAssetModel.$jacocoInit()[6] = true;
                String assetName = checkInventoryAssetModel.getAssetName();
                CheckInventoryAssetModel.$jacocoInit()[16] = true;
                int quantity = checkInventoryAssetModel.getQuantity();
                CheckInventoryAssetModel.$jacocoInit()[12] = true;
                String imageId = checkInventoryAssetModel.getImageId();
                CheckInventoryAssetModel.$jacocoInit()[14] = true;
                String imageUrl = checkInventoryAssetModel.getImageUrl();
                CheckInventoryAssetModel.$jacocoInit()[18] = true;
                Integer parentId = checkInventoryAssetModel.getParentId();
                // Null parentId, totalChildCount and childCount are stored as 0.
                int parentIdValue = parentId != null ? parentId.intValue() : 0;
                CheckInventoryAssetModel.$jacocoInit()[20] = true;
                Integer totalChildCount = checkInventoryAssetModel.getTotalChildCount();
                int totalChildCountValue = totalChildCount != null ? totalChildCount.intValue() : 0;
                CheckInventoryAssetModel.$jacocoInit()[22] = true;
                Integer childCount = checkInventoryAssetModel.getChildCount();
                int childCountValue = childCount != null ? childCount.intValue() : 0;
                CheckInventoryAssetModel.$jacocoInit()[24] = true;
                String assetType = checkInventoryAssetModel.getAssetType();
                CheckInventoryAssetModel.$jacocoInit()[26] = true;
                String path = checkInventoryAssetModel.getPath();
                // The flag passed to every InventoryAssetItem is always false.
                Boolean defaultFlag = Boolean.valueOf(false);
                CheckInventoryAssetModel.$jacocoInit()[28] = true;
                int currentLocationId = checkInventoryAssetModel.getCurrentLocationId();
                CheckInventoryAssetModel.$jacocoInit()[30] = true;
                String currentLocationName = checkInventoryAssetModel.getCurrentLocationName();
                CheckInventoryAssetModel.$jacocoInit()[32] = true;
                int defaultLocationId = checkInventoryAssetModel.getDefaultLocationId();
                CheckInventoryAssetModel.$jacocoInit()[34] = true;
                String defaultLocationName = checkInventoryAssetModel.getDefaultLocationName();
                CheckInventoryAssetModel.$jacocoInit()[36] = true;
                int responsibleEmployeeId = checkInventoryAssetModel.getResponsibleEmployeeId();
                CheckInventoryAssetModel.$jacocoInit()[38] = true;
                String responsibleEmployeeName = checkInventoryAssetModel.getResponsibleEmployeeName();
                items.add(new InventoryAssetItem(assetId, scanCode, inventoryNumber, manufacturerName, modelName, assetName, quantity, imageId, imageUrl, parentIdValue, totalChildCountValue, childCountValue, assetType, path, defaultFlag, currentLocationId, currentLocationName, defaultLocationId, defaultLocationName, responsibleEmployeeId, responsibleEmployeeName, scanMethod));
            }
            result = CollectionsKt.toList(items);
        }
        return result;
    }

    /**
     * Returns "" for a null CodeValue and for a null or empty code, so callers never see null.
     */
    public static final String getCodeOrEmpty(CodeValue codeValue) {
        String result = "";
        if (codeValue != null) {
            String code = TextUtils.isEmpty(codeValue.getCode()) ? "" : codeValue.getCode();
            if (code != null) {
                result = code;
            }
        }
        return result;
    }

    /**
     * Same contract as getCodeOrEmpty, applied to the value.
     */
    public static final String getValueOrEmpty(CodeValue codeValue) {
        String result = "";
        if (codeValue != null) {
            String value = TextUtils.isEmpty(codeValue.getValue()) ? "" : codeValue.getValue();
            if (value != null) {
                result = value;
            }
        }
        return result;
    }

    public static int getAccentColor(Context context) {
        TypedValue typedValue = new TypedValue();
        // A new TypedValue has data 0, so the style resource passed here is 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorAccent});
        // Yields 0 (fully transparent) when the attribute does not resolve to a color.
        int color = obtainStyledAttributes.getColor(0, 0);
        // The TypedArray must be recycled after reading, because it is a shared, pooled object.
        obtainStyledAttributes.recycle();
        return color;
    }

    public static int getPrimaryColor(Context context) {
        TypedValue typedValue = new TypedValue();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorPrimary});
        int color = obtainStyledAttributes.getColor(0, 0);
        obtainStyledAttributes.recycle();
        return color;
    }

    public static int getHighlightColor(Context context) {
        TypedValue typedValue = new TypedValue();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorControlHighlight});
        int color = obtainStyledAttributes.getColor(0, 0);
        obtainStyledAttributes.recycle();
        return color;
    }

    /**
     * Returns the newest non-null iotTimeStamp across all sections, or null when there is none.
     * Sections with a null gateway list count as empty. The list itself must be non-null.
     */
    public static final Date latestDate(List<GatewaySectionParcelableItem> list) {
        ArrayList<GatewayParcelableItem> gateways = new ArrayList<>();
        for (GatewaySectionParcelableItem gatewaySectionItem : list) {
            List<GatewayParcelableItem> sectionGateways = gatewaySectionItem.getGateways();
            if (sectionGateways == null) {
                sectionGateways = CollectionsKt.emptyList();
            }
            CollectionsKt.addAll(gateways, sectionGateways);
        }
        ArrayList<Date> timestamps = new ArrayList<>();
        for (GatewayParcelableItem gatewayItem : gateways) {
            Date date = gatewayItem.getIotTimeStamp();
            if (date != null) {
                timestamps.add(date);
            }
        }
        return CollectionsKt.maxOrNull(timestamps);
    }

    /**
     * The message uses the canonical class name. That name is null for anonymous and local
     * classes, which makes the text read "null must be set".
     */
    public static <T> void checkNotNull(T value, Class<T> cls) {
        if (value == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    /**
     * The responsible worker must be non-null, or the parameter check throws.
     */
    public static final ParcelableAsset toParcelableAsset(Asset asset) {
        Intrinsics.checkNotNullParameter(asset, "$this$toParcelableAsset");
        Asset asset2 = asset;
        Intrinsics.checkNotNullParameter(asset2, "$this$toParcelableAssetInfo");
        int assetId = asset2.getId();
        String scanCode = asset2.getScanCode();
        String inventoryNumber = asset2.getInventoryNumber();
        String manufacturerName = asset2.getManufacturerName();
        String modelName = asset2.getModelName();
        String assetName = asset2.getName();
        int quantity = asset2.getQuantity();
        Asset.probeFlags()[38] = true;
        String lastTransferDate = asset2.getAssetLastTransferDate();
        String imageId = asset2.getImageId();
        String imageUrl = asset2.getImageUrl();
        int parentId = asset2.getParentId();
        int totalChildCount = asset2.getTotalChildCount();
        int childCount = asset2.getChildCount();
        String assetType = asset2.getAssetType().name();
        int totalQtyItemCount = asset2.getTotalQtyItemCount();
        Asset.probeFlags()[58] = true;
        Integer immediateQtyItemCount = asset2.getImmediateQtyItemCount();
        String path = asset2.getPath();
        Boolean isCritical = asset2.getIsCritical();
        ParcelableAssetInfo parcelableAssetInfo = 
                new ParcelableAssetInfo(assetId, scanCode, inventoryNumber, manufacturerName, modelName, assetName, quantity, lastTransferDate, imageId, imageUrl, parentId, totalChildCount, childCount, assetType, totalQtyItemCount, immediateQtyItemCount, path, isCritical);
        Intrinsics.checkNotNullParameter(asset2, "$this$toParcelableLocationDetail");
        IdValue currentLocation = asset2.getCurrentLocation();
        IdValue currentLocation2 = asset2.getCurrentLocation();
        // A null current location becomes id 0 and a null name. The default location has no such
        // guard and must be set.
        ParcelableLocationDetail parcelableLocationDetail = 
                new ParcelableLocationDetail(currentLocation != null ? currentLocation.getId() : 0, currentLocation2 != null ? currentLocation2.getValue() : null, asset2.getDefaultLocation().getId(), asset2.getDefaultLocation().getValue());
        IdValue responsibleWorker = asset2.getResponsibleWorker();
        Intrinsics.checkNotNullParameter(responsibleWorker, "$this$toParcelableResponsibleEmployee");
        // Null values in the worker and in each status are turned into "". A null status object
        // stays null.
        ParcelableResponsibleEmployee parcelableResponsibleEmployee = 
                new ParcelableResponsibleEmployee(responsibleWorker.getId(), responsibleWorker.getValue() == null ? "" : responsibleWorker.getValue());
        CodeValue status = asset2.getStatus();
        ParcelableBatteryStatus parcelableBatteryStatus = null;
        ParcelableAssetStatus parcelableAssetStatus = status != null ? new ParcelableAssetStatus(status.getCode(), status.getValue() == null ? "" : status.getValue()) : null;
        CodeValue gatewayStatus = asset2.getGatewayStatus();
        ParcelableGatewayStatus parcelableGatewayStatus = gatewayStatus != null ? new ParcelableGatewayStatus(gatewayStatus.getCode(), gatewayStatus.getValue() == null ? "" : gatewayStatus.getValue()) : null;
        CodeValue batteryStatus = asset2.getBatteryStatus();
        if (batteryStatus != null) {
            parcelableBatteryStatus = new ParcelableBatteryStatus(batteryStatus.getCode(), batteryStatus.getValue() == null ? "" : batteryStatus.getValue());
        }
        return new ParcelableAsset(parcelableAssetInfo, parcelableLocationDetail, parcelableResponsibleEmployee, parcelableAssetStatus, parcelableGatewayStatus, parcelableBatteryStatus);
    }
}
