/*
 * Converts asset records between the parcel form (ParcelableAsset and its parts) and the domain
 * forms (Asset, CheckInventoryAssetModel, InventoryAssetItem), and holds small UI and encoding
 * helpers used around them. toAsset and toParcelableAsset are near inverses: the asset type
 * travels as its enum name, and optional statuses travel as null. getAssetEntitySet and
 * toAssetModelList map inventory lists to and from an ordered set, and both pass null input
 * through as null. The other members are stateless: theme colour lookups, mandatory-field marking,
 * a gateway timestamp maximum, UTC formatting, bit strings, and a bit-packed consent string built
 * through BitWriter.
 */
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
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public final class AssetUtilsKt {
    /**
     * Marks which identification labels in the view are mandatory, based on what the activity's
     * identification details already hold. A non-empty scan code makes scan code mandatory and
     * inventory number optional. Failing that, a non-empty inventory number flips the two. With
     * neither, both are mandatory. The torriLorLabel is mandatory in every branch. The view must
     * contain all four label ids, or findViewById returns null and the cast call fails.
     */
    public static final void handleMandatoryFieldMark(IdentificationDetailsViewAdapter identificationDetailsViewAdapter, View view) {
        IdentificationDetails identificationDetails = identificationDetailsViewAdapter.addAssetActivity.getAssetProperties();
        Intrinsics.checkNotNullExpressionValue(identificationDetails, "addAssetActivity.identificationDetailsModel");
        // TextUtils.isEmpty treats null and "" alike, so a null scan code falls through to the
        // inventory-number check.
        if (!TextUtils.isEmpty(identificationDetails.getScanCode())) {
            ((MandatoryFieldCustomView) view.findViewById(R.id.torriLorLabel)).setMandatoryField(Boolean.TRUE);
            ((MandatoryFieldCustomView) view.findViewById(R.id.scanCodeLabel)).setMandatoryField(Boolean.TRUE);
            ((MandatoryFieldCustomView) view.findViewById(R.id.inventoryNoLabel)).setMandatoryField(Boolean.FALSE);
        } else {
            // Reads the properties again rather than reusing the earlier reference. Both reads
            // come from the same activity getter.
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
     * Builds a domain Asset from the parcel's parts. Info, location and responsible employee must
     * be present: each is dereferenced or checked, and throws if null. Asset, gateway and battery
     * status are optional and map to null when absent.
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
        // Current and default location both come from the same location detail object. Each id is
        // paired with its own name.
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
        // valueOf throws IllegalArgumentException unless the stored string exactly matches an
        // AssetType constant name. toParcelableAsset writes name(), so a round trip through that
        // method always matches.
        AssetType assetType = AssetType.valueOf(parcelableAssetInfo2.getAssetType());
        ParcelableAssetInfo parcelableAssetInfo3 = parcelableAsset.getParcelableAssetInfo();
        int totalQtyItemCount = parcelableAssetInfo3.getTotalQtyItemCount();
        Integer immediateQtyItemCount = parcelableAssetInfo3.getImmediateQtyItemCount();
        String path = parcelableAssetInfo3.getPath();
        Boolean isCritical = parcelableAssetInfo3.isCritical();
        ParcelableGatewayStatus parcelableGatewayStatus = parcelableAsset.getParcelableGatewayStatus();
        // Gateway status is null for assets without one, and stays null in the result rather than
        // becoming an empty CodeValue.
        if (parcelableGatewayStatus != null) {
            Intrinsics.checkNotNullParameter(parcelableGatewayStatus, "$this$toGatewayStatus");
            gatewayStatus = new CodeValue(parcelableGatewayStatus.getStatusCode(), parcelableGatewayStatus.getStatusValue());
        }
        ParcelableBatteryStatus parcelableBatteryStatus = parcelableAsset.getParcelableBatteryStatus();
        // The battery status is mapped inline, with the same null-in, null-out rule as the other
        // two statuses.
        return new Asset(assetId, assetName, manufacturerName, modelName, currentLocation, defaultLocation, worker, assetStatus, quantity, lastTransferDate, imageId, imageUrl, scanCode, inventoryNumber, parentId, totalChildCount, childCount, assetType, totalQtyItemCount, immediateQtyItemCount, path, isCritical, gatewayStatus, parcelableBatteryStatus != null ? new CodeValue(parcelableBatteryStatus.getStatusCode(), parcelableBatteryStatus.getStatusValue()) : null);
    }

    /**
     * Returns null for a null list, otherwise a set with one model per item. LinkedHashSet keeps
     * the list's order. Items whose models are equal under CheckInventoryAssetModel's equals
     * collapse to the first one. An empty list gives an empty set, not null.
     */
    public static final Set<CheckInventoryAssetModel> getAssetEntitySet(List<InventoryAssetItem> list) {
        Set assetSet = null;
        if (list != null) {
            assetSet = new LinkedHashSet();
            for (InventoryAssetItem inventoryAssetItem : list) {
                // Argument order follows the CheckInventoryAssetModel constructor, which differs
                // from the InventoryAssetItem constructor order used in toAssetModelList. Keep
                // each call matched to its own constructor when adding fields.
                assetSet.add(new CheckInventoryAssetModel(inventoryAssetItem.getAssetId(), inventoryAssetItem.getAssetManufacturerName(), inventoryAssetItem.getAssetModelName(), inventoryAssetItem.getAssetName(), inventoryAssetItem.getScanCode(), inventoryAssetItem.getInventoryNumber(), inventoryAssetItem.getAssetImageId(), inventoryAssetItem.getAssetImageUrl(), inventoryAssetItem.getAssetQuantity(), inventoryAssetItem.getParentId(), inventoryAssetItem.getTotalChildCount(), inventoryAssetItem.getChildCount(), inventoryAssetItem.getAssetType(), inventoryAssetItem.getPath(), inventoryAssetItem.getAssetCurrentLocationId(), inventoryAssetItem.getAssetCurrentLocationName(), inventoryAssetItem.getAssetDefaultLocationId(), inventoryAssetItem.getAssetDefaultLocationName(), inventoryAssetItem.getAssetResponsibleEmployeeId(), inventoryAssetItem.getAssetResponsibleEmployeeName(), inventoryAssetItem.getScanMethod()));
            }
        }
        // Copies into a Kotlin set, which keeps the iteration order of the LinkedHashSet.
        return assetSet != null ? CollectionsKt.toSet(assetSet) : null;
    }

    /**
     * Inverse of getAssetEntitySet. A null set gives null. Otherwise it returns one
     * InventoryAssetItem per model, in the set's iteration order. An empty set gives an empty
     * list.
     */
    public static final List<InventoryAssetItem> toAssetModelList(Set<CheckInventoryAssetModel> set) {
        List result = null;
        if (set != null) {
            ArrayList items = new ArrayList();
            for (CheckInventoryAssetModel checkInventoryAssetModel : set) {
                // Scan method is read first and passed as the last constructor argument, so the
                // scan method recorded during inventory survives the conversion.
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
                // The model's parent id is nullable but the item needs an int, so a missing parent
                // becomes 0. Child counts below are handled the same way.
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
                // Every produced item gets false here. No value from the model is carried into
                // this argument.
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
     * Returns the code of a CodeValue, or "" when the CodeValue is null or its code is null or
     * empty. Callers can concatenate or display the result without null checks.
     */
    public static final String getCodeOrEmpty(CodeValue codeValue) {
        String result = "";
        if (codeValue != null) {
            // TextUtils.isEmpty covers both null and "", so code is never null after this line.
            String code = TextUtils.isEmpty(codeValue.getCode()) ? "" : codeValue.getCode();
            if (code != null) {
                result = code;
            }
        }
        return result;
    }

    /**
     * Same contract as getCodeOrEmpty, applied to the value half of the pair: null or empty
     * becomes "".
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

    /**
     * Resolves colorAccent from the context's theme, returning 0 (fully transparent) when the
     * attribute is not set. A fresh TypedValue has data 0, so the style resource passed in is 0
     * and only the theme is consulted.
     */
    public static int getAccentColor(Context context) {
        TypedValue typedValue = new TypedValue();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorAccent});
        int color = obtainStyledAttributes.getColor(0, 0);
        // The color must be read before recycle, because the TypedArray goes back to a shared pool
        // and must not be used afterwards.
        obtainStyledAttributes.recycle();
        return color;
    }

    /**
     * Same lookup as getAccentColor, for colorPrimary, with 0 when unresolved.
     */
    public static int getPrimaryColor(Context context) {
        TypedValue typedValue = new TypedValue();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorPrimary});
        int color = obtainStyledAttributes.getColor(0, 0);
        obtainStyledAttributes.recycle();
        return color;
    }

    /**
     * Same lookup for colorControlHighlight, returning 0 when the theme does not define it.
     */
    public static int getHighlightColor(Context context) {
        TypedValue typedValue = new TypedValue();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorControlHighlight});
        int color = obtainStyledAttributes.getColor(0, 0);
        obtainStyledAttributes.recycle();
        return color;
    }

    /**
     * Returns the most recent IoT timestamp across all gateways in all sections, or null when the
     * list is empty or no gateway has a timestamp. The list itself must not be null, since it is
     * iterated directly.
     */
    public static final Date latestDate(List<GatewaySectionParcelableItem> list) {
        ArrayList<GatewayParcelableItem> gateways = new ArrayList<>();
        for (GatewaySectionParcelableItem gatewaySectionItem : list) {
            List<GatewayParcelableItem> sectionGateways = gatewaySectionItem.getGateways();
            // A section with a null gateway list is treated as empty instead of failing.
            if (sectionGateways == null) {
                sectionGateways = CollectionsKt.emptyList();
            }
            CollectionsKt.addAll(gateways, sectionGateways);
        }
        ArrayList<Date> timestamps = new ArrayList<>();
        for (GatewayParcelableItem gatewayItem : gateways) {
            Date date = gatewayItem.getIotTimeStamp();
            // Gateways without a timestamp are skipped so they cannot affect the maximum.
            if (date != null) {
                timestamps.add(date);
            }
        }
        // maxOrNull compares Dates chronologically. For example, of two timestamps one minute
        // apart it returns the later, and for no timestamps it returns null.
        return CollectionsKt.maxOrNull(timestamps);
    }

    /**
     * Packs consent data into a bit field and returns it Base64 encoded. The layout is: 6 bits of
     * the constant 1; two 36-bit dates; 12-bit fields of 7 and 1; a 6-bit 0; two 6-bit letters; a
     * 12-bit vendorListVersion; 24 purpose bits; a 16-bit maxVendorId; a single 0 bit; then one
     * bit per vendor starting at bit 173. Throws on an out-of-range purpose, a non-positive
     * version, or a non-positive maxVendorId.
     */
    public static String buildConsentString(Date created, Date lastUpdated, int maxVendorId, int vendorListVersion, Set<Integer> allowedPurposes, Set<Integer> allowedVendors) {
        new Date();
        new Date();
        new HashSet<>(24);
        // Every purpose in the set must lie between 0 and 24 inclusive. Validation runs before any
        // bits are written, so a bad purpose fails without partial output.
        for (Integer purpose : allowedPurposes) {
            if (purpose.intValue() < 0 || purpose.intValue() > 24) {
                throw new IllegalArgumentException("Invalid purpose ID found");
            }
        }
        if (vendorListVersion <= 0) {
            throw new ConsentException(CommonHelpers.concatStringInt("Invalid value for vendorListVersion:", vendorListVersion));
        } else if (maxVendorId > 0) {
            // Allocates exactly enough bytes for 173 header bits plus one bit per vendor, rounded
            // up to whole bytes. For example, maxVendorId 10 gives 183 bits, which is 22 full
            // bytes plus a remainder of 7, so 23 bytes.
            BitWriter bitWriter = new BitWriter(new byte[(((maxVendorId + 173) / 8) + (((maxVendorId + 173) % 8 != 0) ? 1 : 0))]);
            bitWriter.setBits(0, 6, 1);
            // Dates are written through BitWriter.setDate into 36-bit fields at offsets 6 and 42.
            // Both dates must be non-null for that call.
            bitWriter.setDate(6, 36, created);
            bitWriter.setDate(42, 36, lastUpdated);
            bitWriter.setBits(78, 12, 7);
            bitWriter.setBits(90, 12, 1);
            bitWriter.setBits(102, 6, 0);
            // The language letters "en" become 4 ('e' minus 'a') and 13 ('n' minus 'a').
            char[] charArray = "en".toCharArray();
            int charIndex = 0;
            while (charIndex < charArray.length) {
                // Each letter is written as its char minus 'a', in 6 bits, at 108 and 114.
                bitWriter.setBits(108 + (charIndex * 6), 6, charArray[charIndex] - 'a');
                charIndex++;
            }
            bitWriter.setBits(120, 12, vendorListVersion);
            // Purpose id k maps to bit 131 + k, so purposes 1 to 24 occupy bits 132 to 155. Bits
            // are cleared explicitly as well as set, so each bit in the range is written.
            for (int purposeIndex = 0; purposeIndex < 24; purposeIndex++) {
                if (allowedPurposes.contains(Integer.valueOf(purposeIndex + 1))) {
                    bitWriter.setBit(purposeIndex + 132);
                } else {
                    bitWriter.clearBit(purposeIndex + 132);
                }
            }
            // maxVendorId must fit in 16 bits to be stored intact in this field.
            bitWriter.setBits(156, 16, maxVendorId);
            bitWriter.setBits(172, 1, 0);
            // Vendor id k maps to bit 172 + k, for k from 1 to maxVendorId. Vendors above
            // maxVendorId are not encoded. For example, with maxVendorId 3 and allowedVendors {2},
            // bits 173 to 175 become 0, 1, 0.
            for (int vendorIndex = 0; vendorIndex < maxVendorId; vendorIndex++) {
                if (allowedVendors.contains(Integer.valueOf(vendorIndex + 1))) {
                    bitWriter.setBit(vendorIndex + 173);
                } else {
                    bitWriter.clearBit(vendorIndex + 173);
                }
            }
            // Flag 11 combines Android Base64 URL_SAFE, NO_WRAP and NO_PADDING. The output uses -
            // and _ instead of + and /, with no line breaks and no trailing =.
            return Base64.encodeToString(bitWriter.bytes, 11);
        } else {
            throw new ConsentException(CommonHelpers.concatStringInt("Invalid value for maxVendorId:", maxVendorId));
        }
    }

    /**
     * Throws IllegalStateException naming the class when value is null, and otherwise does
     * nothing. The class argument is used only to build the message.
     */
    public static <T> void checkNotNull(T value, Class<T> cls) {
        if (value == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    /**
     * Formats a date as an ISO 8601 UTC timestamp with a literal Z, for example
     * 2020-01-02T03:04:05Z. A null date gives null rather than throwing.
     */
    public static String formatUtcDate(Date date) {
        if (date == null) {
            return null;
        }
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        // A new formatter is created per call because SimpleDateFormat instances are not
        // thread-safe. Locale.US keeps the digits ASCII whatever the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        simpleDateFormat.setTimeZone(timeZone);
        return simpleDateFormat.format(date);
    }

    /**
     * Inverse of toAsset: splits an Asset into the parcel parts. Null status, gateway status or
     * battery status stays null. A null value inside a present status or the responsible worker
     * becomes "".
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
        // Stores the enum name so that toAsset's AssetType.valueOf can restore it.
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
        // A missing current location becomes id 0 with a null name. The default location has no
        // such guard and must be non-null, since it is dereferenced directly.
        ParcelableLocationDetail parcelableLocationDetail = 
                new ParcelableLocationDetail(currentLocation != null ? currentLocation.getId() : 0, currentLocation2 != null ? currentLocation2.getValue() : null, asset2.getDefaultLocation().getId(), asset2.getDefaultLocation().getValue());
        IdValue responsibleWorker = asset2.getResponsibleWorker();
        // The responsible worker is required. The check throws if the Asset has none, unlike the
        // optional status fields.
        Intrinsics.checkNotNullParameter(responsibleWorker, "$this$toParcelableResponsibleEmployee");
        ParcelableResponsibleEmployee parcelableResponsibleEmployee = 
                new ParcelableResponsibleEmployee(responsibleWorker.getId(), responsibleWorker.getValue() == null ? "" : responsibleWorker.getValue());
        CodeValue status = asset2.getStatus();
        ParcelableBatteryStatus parcelableBatteryStatus = null;
        // A present status with a null value is stored with "" so the parcel never carries a null
        // value string. The two statuses below follow the same rule.
        ParcelableAssetStatus parcelableAssetStatus = status != null ? new ParcelableAssetStatus(status.getCode(), status.getValue() == null ? "" : status.getValue()) : null;
        CodeValue gatewayStatus = asset2.getGatewayStatus();
        ParcelableGatewayStatus parcelableGatewayStatus = gatewayStatus != null ? new ParcelableGatewayStatus(gatewayStatus.getCode(), gatewayStatus.getValue() == null ? "" : gatewayStatus.getValue()) : null;
        CodeValue batteryStatus = asset2.getBatteryStatus();
        if (batteryStatus != null) {
            parcelableBatteryStatus = new ParcelableBatteryStatus(batteryStatus.getCode(), batteryStatus.getValue() == null ? "" : batteryStatus.getValue());
        }
        return new ParcelableAsset(parcelableAssetInfo, parcelableLocationDetail, parcelableResponsibleEmployee, parcelableAssetStatus, parcelableGatewayStatus, parcelableBatteryStatus);
    }

    /**
     * Turns a set of 1-based ids into a string of '1' and '0' characters of the given length.
     * Character i is '1' when id i + 1 is in the set. For example, {1, 3} with length 4 gives
     * "1010". Ids outside 1..length are ignored.
     */
    public static String toBitString(Set<Integer> set, Integer length) {
        // The array is filled in one pass and then read in a second pass. Each slot is assigned
        // before it is read, so no null Boolean is ever unboxed.
        Boolean[] bits = new Boolean[length.intValue()];
        int i = 0;
        while (i < length.intValue()) {
            bits[i] = set.contains(Integer.valueOf(i + 1)) ? Boolean.TRUE : Boolean.FALSE;
            i++;
        }
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < length.intValue(); j++) {
            sb.append(bits[j].booleanValue() ? "1" : "0");
        }
        return sb.toString();
    }
}
