/*
 * Decides what a scanned code does to a Transfer. A code already among its primary items shows a
 * snackbar message and leaves the state as it is. A code already among its secondary items is
 * ignored. Any other code is looked up through the AttachmentSource, and ScanResultMapper adds the
 * result to one of the two lists. findAsset does the matching for both list checks, and
 * toAssetItem turns a fetched AssetDetails into the stored InventoryAssetItem. setView must be
 * given a MultipleBarcodeScannerFragment before scanning, because both the snackbar path and the
 * mapper cast the view to that type.
 */
package app.scan.presenter;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.multibarcodescanner.presentation.view.MultipleBarcodeScannerFragment;

import app.base.view.BaseActivity;
import app.asset.add.repository.AssetInfo;
import app.asset.add.repository.AssignHistoryScreen;
import app.asset.add.repository.IdentificationDetails;
import app.asset.mapper.AttachmentSource;
import app.model.asset.AssetDetails;
import app.model.asset.AttachmentInfo;
import app.model.asset.LocationDetailsModelParcelableItem;
import app.model.asset.WorkerDetailsModelParcelableItem;
import app.data.parcel.InventoryAssetItem;
import app.data.parcel.Transfer;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.Single;

/**
 * Presenter for the MultiBarcodeScanner feature.
 */
public class ScanPresenter implements ScanPresenterContract {

    /**
     * View layer to report scan results to.
     */
    public ScanView view;

    /**
     * Repository to look up assets by the scanned code.
     */
    public final AttachmentSource repository;
    /**
     * Used here only to resolve the message string shown when a code is scanned again.
     */
    public final Context context;

    /**
     * Constructs a [ScanPresenter] instance.
     *
     * @param context application context required.
     * @param repository repository to look up assets by the scanned code.
     */
    public ScanPresenter(Context context,
                         AttachmentSource repository) {
        this.context = context;
        this.repository = repository;
    }

    /**
     * Handles the scan of a barcode in the dataSource maintained.
     *
     * @param state - items currently already queued up for transfer
     * @param attachmentInventoryNumber - the information received from the barcode
     * @return the new [Transfer] consisting of the same information as provided
     * in [state] plus the new item (in case it was found) added to the respective container in [Transfer]
     */
    @Override
    public Single<Transfer> scanBarcode(Transfer state, String attachmentInventoryNumber) {
        // A code already among the primary items causes no lookup and no list change; the user is
        // told through the activity's snackbar and the same state is emitted.
        if (findAsset(state.primaryItems, attachmentInventoryNumber) != null) {
            // the asset is already found- show that to the user
            ScanView activeView = view;
            String message = context.getString(R.string.already_found_asset_text);
            // The view must be this fragment type and its activity a BaseActivity, otherwise the
            // casts throw ClassCastException; requireActivity throws IllegalStateException if the
            // fragment is not attached.
            MultipleBarcodeScannerFragment multipleBarcodeScannerFragment = (MultipleBarcodeScannerFragment) activeView;
            BaseActivity baseActivity = (BaseActivity) multipleBarcodeScannerFragment.requireActivity();
            baseActivity.getSnackBarView()
                .showIfNotEmpty(multipleBarcodeScannerFragment.parentLayout, message);

            return new SingleJust<>(state);
        } else {
            // Reached only when the code is not a primary item. A match among the secondary items
            // is emitted unchanged, with no message and no lookup, so rescanning a conflicting
            // asset does not add it again.
            InventoryAssetItem assetItem = findAsset(state.secondaryItems, attachmentInventoryNumber);

            if (assetItem != null) {
                return new SingleJust<>(state);
            } else {
                // The mapper adds the fetched asset to the state's lists and updates the view
                // counts; an error from findAttachment passes through flatMap to the subscriber.
                Single<AssetDetails> assetReference = repository.findAttachment(attachmentInventoryNumber);
                return assetReference.flatMap(new ScanResultMapper(this, state));
            }
        }
    }

    @Override
    public void setView(ScanView view) {
        // Stored without a check; scanBarcode and ScanResultMapper cast it to
        // MultipleBarcodeScannerFragment when they use it.
        this.view = view;
    }

    /**
     * Returns the first item whose trimmed inventory number or scan code equals the given code,
     * or null; a blank code matches nothing.
     */
    public final InventoryAssetItem findAsset(List<InventoryAssetItem> assetPool,
                                              String inventoryNumber) {
        // Items are checked in order and the first hit wins. An empty pool returns null without
        // ever checking the code, so a null code fails only when there is at least one item.
        Iterator<InventoryAssetItem> iterator = assetPool.iterator();
        while (iterator.hasNext()) {
            InventoryAssetItem item = iterator.next();
            // A null element in the pool throws NullPointerException here.
            Objects.requireNonNull(item);
            Intrinsics.checkNotNullParameter(inventoryNumber, "identity");
            // Only the item's values are trimmed; the scanned code is compared as passed. For
            // example, item inventory number " A12 " matches code "A12", but code " A12" matches
            // nothing. A code that is blank after trimming skips every item, so the method returns
            // null.
            if (StringsKt.trim(inventoryNumber).toString().length() == 0) {
                continue;
            }
            // A null inventory number or scan code on the item never matches, since the code is
            // non-blank by now; the scan code is tried only when the inventory number did not
            // match.
            String itemInventoryNumber = item.getInventoryNumber();
            if (Intrinsics.areEqual(inventoryNumber, itemInventoryNumber != null ? StringsKt.trim(itemInventoryNumber).toString() : null)) {
                return item;
            }
            String itemScanCode = item.getScanCode();
            if (Intrinsics.areEqual(inventoryNumber, itemScanCode != null ? StringsKt.trim(itemScanCode).toString() : null)) {
                return item;
            }
        }
        return null;
    }

    /**
     * View notified about the results of a scan.
     */
    public interface ScanView {
    }

    /**
     * Fails fast if lastTransfer, category, header or location is null. locationDetails,
     * workerDetails, assetType and the getManufacturer() result are dereferenced without a check,
     * so a null there throws NullPointerException.
     */
    public final InventoryAssetItem toAssetItem(AssetDetails assetDetail) {
        Intrinsics.checkNotNullParameter(assetDetail, "assetDetail");
        AttachmentInfo attachmentAdditionalFields = assetDetail.lastTransfer;
        Intrinsics.checkNotNullExpressionValue(attachmentAdditionalFields, "assetDetail.lastTransfer");
        int version = attachmentAdditionalFields.version;
        IdentificationDetails identificationDetailsModel = assetDetail.category;
        Intrinsics.checkNotNullExpressionValue(identificationDetailsModel, "assetDetail.category");
        String scanCode = identificationDetailsModel.getScanCode();
        IdentificationDetails identificationDetailsModel2 = assetDetail.category;
        Intrinsics.checkNotNullExpressionValue(identificationDetailsModel2, "assetDetail.category");
        String inventoryNo = identificationDetailsModel2.getInventoryNo();
        AssignHistoryScreen templateDetailsModel = assetDetail.header;
        Intrinsics.checkNotNullExpressionValue(templateDetailsModel, "assetDetail.header");
        String manufacturer = templateDetailsModel.getManufacturer().getManufacturerName();
        AssignHistoryScreen templateDetailsModel2 = assetDetail.header;
        Intrinsics.checkNotNullExpressionValue(templateDetailsModel2, "assetDetail.header");
        String model = templateDetailsModel2.getModel();
        AssetInfo addItemAssetDetailsModel = assetDetail.location;
        Intrinsics.checkNotNullExpressionValue(addItemAssetDetailsModel, "assetDetail.location");
        String assetName = addItemAssetDetailsModel.getAssetName();
        AttachmentInfo attachmentAdditionalFields2 = assetDetail.lastTransfer;
        Intrinsics.checkNotNullExpressionValue(attachmentAdditionalFields2, "assetDetail.lastTransfer");
        int mimeTypeFlags = attachmentAdditionalFields2.flags;
        AttachmentInfo attachmentAdditionalFields3 = assetDetail.lastTransfer;
        Intrinsics.checkNotNullExpressionValue(attachmentAdditionalFields3, "assetDetail.lastTransfer");
        String url = attachmentAdditionalFields3.url;
        AttachmentInfo attachmentAdditionalFields4 = assetDetail.lastTransfer;
        Intrinsics.checkNotNullExpressionValue(attachmentAdditionalFields4, "assetDetail.lastTransfer");
        String owner = attachmentAdditionalFields4.owner;
        // When the last transfer has no owner, the header's template image URL takes its place.
        if (owner == null) {
            AssignHistoryScreen templateDetailsModel3 = assetDetail.header;
            Intrinsics.checkNotNullExpressionValue(templateDetailsModel3, "assetDetail.header");
            owner = templateDetailsModel3.getTemplateImageUrl();
        }
        int parentId = assetDetail.parentId;
        int totalChildCount = assetDetail.totalChildCount;
        int childrenCount = assetDetail.childCount;
        // assetType is stored by its enum constant name, so renaming a constant changes the stored
        // value.
        String scanMethod = assetDetail.assetType.name();
        String assetType = assetDetail.path;
        LocationDetailsModelParcelableItem locationDetailsModel = assetDetail.locationDetails;
        int currentLocationId = locationDetailsModel.getCurrentLocationId();
        String currentLocation = locationDetailsModel.getCurrentLocation();
        int defaultLocationId = locationDetailsModel.getDefaultLocationId();
        String defaultLocation = locationDetailsModel.getDefaultLocation();
        WorkerDetailsModelParcelableItem workerDetailsModel = assetDetail.workerDetails;
        int responsibleEmployeeId = workerDetailsModel.getResponsibleEmployeeId();
        String responsibleEmployeeName = workerDetailsModel.getWorkerResponsibleEmployeeName();
        // The argument order must match the InventoryAssetItem constructor; every item built here
        // gets the same false and 1 in their fixed positions.
        return new InventoryAssetItem(version, scanCode, inventoryNo, manufacturer, model, assetName, mimeTypeFlags, url, owner, parentId, totalChildCount, childrenCount, scanMethod, assetType, false, currentLocationId, currentLocation, defaultLocationId, defaultLocation, responsibleEmployeeId, responsibleEmployeeName, 1);
    }
}
