/*
 * Turns server asset records and tracking data into the app's AssetDetails model. The three
 * overridden Single methods fetch an asset from the remote service. The int-based page load zips
 * that record with gateway tracking and tracking payloads, and each of those two loaders swaps an
 * error for a placeholder value, so a failing tracking call alone cannot fail the zip.
 * buildAssetDetails fills the model section by section and calls createOwnership, mapList and
 * convertToFinalStatus for ownership, phone and badge data. The repository keeps no state besides
 * the two sources given to its constructor.
 */
package app.asset.mapper;

import android.text.TextUtils;

import app.activetracking.domain.ActiveTrackingUseCase;
import app.alerts.detail.AssetUtilsKt;
import app.asset.add.repository.AssetNotes;
import app.asset.add.repository.AssignHistoryScreen;
import app.asset.add.repository.FleetOwnership;
import app.asset.add.repository.IdentificationDetails;
import app.asset.add.repository.LoanOwnership;
import app.asset.add.repository.NamedCountEntry;
import app.asset.add.repository.NamedCountItem;
import app.asset.add.repository.OwnedOwnership;
import app.asset.add.repository.AssetInfo;
import app.asset.add.repository.OwnershipDetails;
import app.asset.add.repository.RentedOwnership;
import app.asset.datamodel2.Attachment;
import app.asset.datamodel2.CodeValue;
import app.asset.datamodel2.FleetAssetDetails;
import app.asset.datamodel2.LoanedAssetDetails;
import app.asset.datamodel2.OwnedAssetDetails;
import app.asset.datamodel2.RentedAssetDetails;
import app.asset.datamodel2.ResponsibleEmployeePhone;
import app.asset.details.model.AssetLinkInfo;
import app.asset.domain.AssetService;
import app.asset.status.model.AssetStatusParcelableItem;
import app.asset.status.model.OwnershipType;
import app.asset.enums.AssetStatus;
import app.assetgroup.datamodel.AssetGroupParcelableItem;
import app.assetmetadata.template.presentation.datamodel.AssetAttachment;
import app.currency.info.CurrencyInfo;
import app.gateway.status.GatewayStatus;
import app.label.viewmodel.datamodel.LabelModelParcelableItem;
import app.manufacturer.parcel.ManufacturerParcelableItem;
import app.model.asset.AssetDetails;
import app.model.asset.AttachmentInfo;
import app.model.asset.GatewayDetailsModelParcelableItem;
import app.inventory.check.adapter.GatewayItem;
import app.model.asset.GatewayParcelableItem;
import app.model.asset.GatewaySectionParcelableItem;
import app.model.asset.LocationDetailsModelParcelableItem;
import app.model.asset.WorkerDetailsModelParcelableItem;
import app.model.asset.AssetLabel;
import app.torrilor.datamodel.ScanCodeTypeInfoParcelableItem;
import app.tracking.model.GatewayTracking;
import app.tracking.model.Position;
import app.tracking.model.TrackingPayloads;
import design.badge.datamodel.BadgeSeverity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Implements AttachmentSource, so the methods marked with Override form its contract with callers;
 * the other public methods are handed to mappers that receive this repository.
 */
public class AssetRepository implements AttachmentSource {
    /**
     * Supplies asset records by id or by search; public and not final, so any caller can swap it
     * after construction.
     */
    public AssetService remoteSource;
    /**
     * Used only for the gateway tracking and tracking payloads that loadAttachmentPage combines
     * with the asset record.
     */
    public ActiveTrackingUseCase localSource;

    public AssetRepository(AssetService remoteSource, ActiveTrackingUseCase localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    @Override
    public io.reactivex.Single<AssetDetails> searchAttachments(String assetId, String tgtRangeId) {
        return remoteSource
                .searchAssets(assetId, tgtRangeId)
                .flatMap(new AssetZipMapper(this));
    }

    /**
     * Copies id, display name and file name of each server attachment into a new list in the same
     * order. An empty list gives an empty list; null input would throw on iteration, which is why
     * buildAssetDetails checks for null before each call.
     */
    public final List<AssetAttachment> mapItems(List<Attachment> serverAttachments) {
        var out = new ArrayList<AssetAttachment>();
        for(Attachment a: serverAttachments) {
            var r = new AssetAttachment(
                    a.getAttachmentId(),
                    a.getDisplayName(),
                    a.getFileName());
            out.add(r);
        }
        return out;
    }

    @Override
    public io.reactivex.Single<AssetDetails> findAttachment(String assetId) {
        return remoteSource.getAssetById(assetId)
                .flatMap(new AssetZipMapperAlt(this));
    }

    @Override
    public io.reactivex.Single<AssetDetails> loadAttachmentPage(int assetId) {
        io.reactivex.Single<app.asset.datamodel2.AssetDetails> d1 = remoteSource.getAssetById(assetId);
        var d2 = loadCachedStats(assetId);
        var d3 = loadCachedPrices(assetId);
        // Only the remote Single is checked here; a null one throws NullPointerException at once,
        // before anything is subscribed.
        Objects.requireNonNull(d1, "source1 is null");
        // zipArray subscribes to all three sources and calls the combining function once each has
        // emitted, passing values in d1, d2, d3 order. An error from d1 still fails the result,
        // since only d2 and d3 have fallbacks.
        return io.reactivex.Single.zipArray(io.reactivex.internal.functions.Functions.toFunction(new SourceHolder(this)), d1, d2, d3);
    }

    /**
     * On any error from the tracking source, emits a placeholder GatewayTracking built from zero,
     * false and two nulls instead of failing.
     */
    public final io.reactivex.Single<GatewayTracking> loadCachedStats(int assetId) {
        return localSource
                .getTrackingGateways(assetId)
                .onErrorResumeNext(new io.reactivex.internal.operators.single.SingleJust<>(new GatewayTracking(0, false, null, null)));
    }

    /**
     * On any error, emits a placeholder TrackingPayloads built from empty strings, zeros, a null
     * and a nested Position, so the zip in loadAttachmentPage still completes.
     */
    public final io.reactivex.Single<TrackingPayloads> loadCachedPrices(int assetId) {
        return localSource
                .getTrackingPayloads(assetId)
                .onErrorResumeNext(new io.reactivex.internal.operators.single.SingleJust<>(new TrackingPayloads("", "", 0.0, null, 0.0, new Position(null, null, 0.0, "", 0.0))));
    }

    /**
     * Builds every section of the app model from one server record. gatewayTracking may be null,
     * but trackingPayloads and its position are read without a check, so both must be present.
     */
    public final AssetDetails buildAssetDetails(app.asset.datamodel2.AssetDetails assetDetails, GatewayTracking gatewayTracking, TrackingPayloads trackingPayloads) {
        var out = new AssetDetails();
        var header = new AssignHistoryScreen();
            header.setModel(assetDetails.getModel());
        var manufacturer = new ManufacturerParcelableItem(assetDetails.getManufacturerId(), assetDetails.getManufacturerName());
            header.setManufacturer(manufacturer);
            header.setDescription(assetDetails.getDescription());
            header.setRangeId(assetDetails.getCostCode());
            header.setTemplateImageId(assetDetails.getTemplateImageId());
            header.setTemplateImageUrl(assetDetails.getTemplateImageUrl());
            header.setTemplateId(assetDetails.getAssetTemplateId());
        out.header = header;

        // Fills the AttachmentInfo section from template, usage condition, image, category,
        // quantity and asset id fields.
        var lastTransfer = new AttachmentInfo();
            lastTransfer.type = assetDetails.getAssetTemplateName();
            lastTransfer.description = AssetUtilsKt.getValueOrEmpty(assetDetails.getAssetUsageConditionState());
            lastTransfer.createdAt = assetDetails.getAssetUsageConditionDate();
            lastTransfer.owner = assetDetails.getAssetImageUrl();
            lastTransfer.url = assetDetails.getAssetImageId();
            lastTransfer.name = AssetUtilsKt.getValueOrEmpty(assetDetails.getAssetCategory());
            lastTransfer.flags = assetDetails.getQuantity();
            lastTransfer.version = assetDetails.getAssetId();
        out.lastTransfer = lastTransfer;

        // Code and value come from the same status CodeValue; the resulting item goes into the
        // AssetInfo constructor and is set again a few lines below.
        var assetCode = AssetUtilsKt.getCodeOrEmpty(assetDetails.getAssetStatus());
        var assetName = AssetUtilsKt.getValueOrEmpty(assetDetails.getAssetStatus());
        var assetStatus = new AssetStatusParcelableItem(assetCode, assetName);
        var location = new AssetInfo(assetStatus);
            // The group gets zero and false for its last two arguments; only its name and id come
            // from the record.
            var assetGroup = new AssetGroupParcelableItem(assetDetails.getAssetGroupName(), assetDetails.getGroupId(), 0, false);
            location.setAssetGroup(assetGroup);
            location.setAssetName(assetDetails.getName());
            location.setAssetStatus(assetStatus);
        out.location = location;

        var notes = new AssetNotes();
            notes.setNotes(assetDetails.getNotes());

        out.notes = notes;
        out.assetType = assetDetails.getAssetType();
        out.parentId = assetDetails.getParentId();
        out.childCount = assetDetails.getChildCount();
        out.parentName = assetDetails.getParentName();
        out.totalChildCount = assetDetails.getTotalChildCount();
        // storageParentCount is filled from the hierarchy level, not from a count of parents.
        out.storageParentCount = assetDetails.getHierarchyLevel();
        out.path = assetDetails.getPath();
        out.totalQtyItemCount = assetDetails.getTotalQtyItemCount();
        out.immediateQtyItemCount = assetDetails.getImmediateQtyItemCount();

        var ids = new IdentificationDetails();
            ids.setInventoryNo(assetDetails.getInventoryNumber());
            ids.setScanCode(assetDetails.getScanCode());
            ids.setSerialNo(assetDetails.getSerialNumber());
            ids.setPreviousSerialNumber(assetDetails.getPreviousSerialNumber());
            ids.setReplacementSerialNumber(assetDetails.getReplacementSerialNumber());
            ids.setMaterialNumber(assetDetails.getMaterialNumber());
            ids.setOriginEquipmentNumber(assetDetails.getEquipmentNumber());
        var scanCodeType = new ScanCodeTypeInfoParcelableItem(
                AssetUtilsKt.getCodeOrEmpty(assetDetails.getScanCodeTypeDetails()),
                AssetUtilsKt.getValueOrEmpty(assetDetails.getScanCodeTypeDetails()));
            ids.setScanCodeType(scanCodeType);
        out.category = ids;

        var entry = new NamedCountEntry();
            // A missing open-services count becomes 0. For example, null gives "0" and then 0, and
            // "5" gives 5. A non-numeric string makes parseInt throw NumberFormatException.
            var openServicesCount = assetDetails.getOpenServicesCount() == null ? "0" : assetDetails.getOpenServicesCount();
            entry.count = Integer.parseInt(openServicesCount);
            // The label is the asset id as text, so an asset id of 42 gives "42". The history
            // entry below does the same.
            entry.label = String.valueOf(assetDetails.getAssetId());
        out.namedCountEntry = entry;

        var itemCount = new NamedCountItem();
        // Same null-to-zero rule as the open-services count, applied to the history-services
        // count.
        var historyServicesCount = assetDetails.getHistoryServicesCount() == null ? "0" : assetDetails.getHistoryServicesCount();
            itemCount.count = Integer.parseInt(historyServicesCount);
            itemCount.label = String.valueOf(assetDetails.getAssetId());
        out.namedCountItem = itemCount;

        // Asset attachments come first and template attachments after, each part in server order;
        // a null list adds nothing.
        var atts = new ArrayList<AssetAttachment>();
        if(assetDetails.getAssetAttachments() != null)
            atts.addAll(mapItems(assetDetails.getAssetAttachments()));
        if(assetDetails.getTemplateAttachments() != null)
            atts.addAll(mapItems(assetDetails.getTemplateAttachments()));
        out.templateAttachments = atts;
        // Ownership data is built separately because the section filled depends on the ownership
        // type code.
        out.ownershipDetails = createOwnership(assetDetails);
        // The gateway and battery texts stay unset when their CodeValue is null.
        if(assetDetails.getGatewayStatus() != null)
            out.gatewayStatusText = assetDetails.getGatewayStatus().getValue();
        if(assetDetails.getBatteryStatus() != null)
            out.batteryStatusText = assetDetails.getBatteryStatus().getValue();

        out.assetActive = assetDetails.isManufacturerIntegratedAsset();
        out.assetTracked = assetDetails.isSapAsset();

        // Gateway details are built only for a non-null tracking with an id above zero; otherwise
        // out.gatewayDetails is left untouched.
        if(gatewayTracking != null && gatewayTracking.getId() > 0){
            int id = gatewayTracking.getId();
            boolean flag = gatewayTracking.isCurrentlyTracked();
            var gatewaySection = new ArrayList<GatewaySectionParcelableItem>();
            // Each location becomes a section holding its gateways. A location with a null gateway
            // list still yields a section, with an empty list.
            if(gatewayTracking.getLocations() != null) {
                for (app.tracking.model.GatewayLocation p : gatewayTracking.getLocations()) {
                    var p2 = new ArrayList<GatewayParcelableItem>();
                    if (p.getGateways() != null) {
                        for (var p3 : p.getGateways()) {
                            var p4 = new GatewayParcelableItem(p3.getId(), p3.getName(), p3.getIotTimeStamp(), p3.getUpdatedOn());
                            p2.add(p4);
                        }
                    }
                    var p5 = new GatewaySectionParcelableItem(p.getId(), p.getName(), p2);
                    gatewaySection.add(p5);
                }
            }

            // Storage assets go into a second section list, built the same way as the locations
            // above.
            var gatewayLocationSection = new ArrayList<GatewaySectionParcelableItem>();
            if(gatewayTracking.getStorageAssets() != null){
                for (var p : gatewayTracking.getStorageAssets()) {
                    var p2 = new ArrayList<GatewayParcelableItem>();
                    if (p.getGateways() != null) {
                        for (var p3 : p.getGateways()) {
                            var p4 = new GatewayParcelableItem(p3.getId(), p3.getName(), p3.getIotTimeStamp(), p3.getUpdatedOn());
                            p2.add(p4);
                        }
                    }
                    var p5 = new GatewaySectionParcelableItem(p.getId(), p.getName(), p2);
                    gatewayLocationSection.add(p5);
                }
            }
            // The id and tracked flag come from the tracking itself, followed by the location
            // sections and then the storage-asset sections.
            var gatewayDetailsItem = new GatewayDetailsModelParcelableItem(id, flag, gatewaySection, gatewayLocationSection);
            out.gatewayDetails = gatewayDetailsItem;
        }

        // Phones go through mapList, which returns an empty list for null. The notes here are the
        // same notes already stored in out.notes.
        var workerDetailsItem = new WorkerDetailsModelParcelableItem(
                assetDetails.getOwnerName(),
                assetDetails.getResponsibleEmployeeName(),
                mapList(assetDetails.getResponsibleEmployeePhones()),
                assetDetails.getResponsibleEmployeeEmail(),
                assetDetails.getResponsibleEmployeeDesignation(),
                assetDetails.getResponsibleEmployeeLanguage(),
                AssetUtilsKt.getValueOrEmpty(assetDetails.getOwnerShipTypeDetails()),
                assetDetails.getNotes(),
                assetDetails.getOwnerId(),
                assetDetails.getResponsibleEmployeeId());
        out.workerDetails = workerDetailsItem;

        // The last four values come from the tracking payloads: position latitude, longitude and
        // accuracy, then the scan timestamp.
        var locationDetails = new LocationDetailsModelParcelableItem(
            assetDetails.getCurrentLocationName(),
            assetDetails.getCurrentLocationId(),
            AssetUtilsKt.getValueOrEmpty(assetDetails.getCurrentLocationState()),
            assetDetails.getDefaultLocationName(),
            assetDetails.getDefaultLocationId(),
            AssetUtilsKt.getValueOrEmpty(assetDetails.getDefaultLocationState()),
            assetDetails.getStorageLocation(),
            assetDetails.getDefaultWorkerId(),
            assetDetails.getDefaultWorkerName(),
            assetDetails.getDefaultParentId(),
            assetDetails.getDefaultParentName(),
            AssetUtilsKt.getCodeOrEmpty(assetDetails.getDefaultLocationTypeDetails()),
            AssetUtilsKt.getValueOrEmpty(assetDetails.getDefaultLocationTypeDetails()),
            trackingPayloads.getPosition().getLatitude(),
            trackingPayloads.getPosition().getLongitude(),
            trackingPayloads.getPosition().getAccuracy(),
            trackingPayloads.getScanTimestamp());
            out.locationDetails = locationDetails;

        // Each label name becomes an item with zero for both numeric fields.
        // CollectionUtils.isEmpty treats null and empty alike, so either leaves the list empty.
        var labels = new ArrayList<LabelModelParcelableItem>();
        if(!com.google.android.gms.common.util.CollectionUtils.isEmpty(assetDetails.getLabelNames())) {
            for (String labelName : assetDetails.getLabelNames()) {
                var model = new LabelModelParcelableItem(0, labelName, 0);
                labels.add(model);
            }
        }

        CodeValue currentCode = assetDetails.getAssetStatus();
        CodeValue currentStatus = assetDetails.getAssetState();
        CodeValue batteryStatus = assetDetails.getBatteryStatus();
        CodeValue gatewayStatus = assetDetails.getGatewayStatus();

        // The status, state, battery and gateway values plus the tag items are merged into one
        // ordered badge list.
        var labels2 = convertToFinalStatus(currentCode, currentStatus,labels, batteryStatus, gatewayStatus);
        out.attachments = labels2;

        return out;
    }

    /**
     * Builds the ownership model from the record's ownership type code. At most one of the owned,
     * rented, fleet or loaned sections is set.
     */
    private OwnershipDetails createOwnership(app.asset.datamodel2.AssetDetails assetDetails) {
        var ownershipCode = AssetUtilsKt.getCodeOrEmpty(assetDetails.getOwnerShipTypeDetails());
        var ownershipName = AssetUtilsKt.getValueOrEmpty(assetDetails.getOwnerShipTypeDetails());
        var ownershipType = new OwnershipType(ownershipCode, ownershipName);
        var ownership = new OwnershipDetails(ownershipType);
        // The type is set both through the constructor and here. It is all the ownership holds
        // when the code is empty, because the switch is then skipped. A nonempty code not declared
        // in OwnershipKind makes valueOf throw IllegalArgumentException.
        ownership.setOwnershipType(ownershipType);

        // Picks the ownership section by the declaration order of the ownership type codes
        if (!TextUtils.isEmpty(ownershipCode))
        switch (OwnershipType.OwnershipKind.valueOf(AssetUtilsKt.getCodeOrEmpty(assetDetails.getOwnerShipTypeDetails())).ordinal()) {
            // Ordinal 0 fills the owned section; ordinals 1, 2 and 3 fill rented, fleet and
            // loaned.
            case 0: {
                var owned = new OwnedOwnership();
                OwnedAssetDetails ownedDetails = assetDetails.getOwnedAssetDetails();
                if (ownedDetails != null) {
                    owned.setPurchaseDate(ownedDetails.getPurchaseDate());
                    owned.setPurchaseOrderNo(ownedDetails.getPurchaseOrderNumber());
                    var currencyCode = ownedDetails.getPurchaseCurrencyCode();
                    // The currency keeps only the code. Its name is left empty, and a null
                    // code gives no currency at all.
                    owned.setPurchaseCurrency(currencyCode != null ? new CurrencyInfo("", currencyCode) : null);
                    owned.setPurchasePrice(ownedDetails.getPurchasePrice());
                    owned.setWarrantyExpDate(ownedDetails.getWarrantyExpirationDate());
                    owned.setVendor(ownedDetails.getVendor());
                }
                // The cost code comes from the top-level asset, so it is set even when the
                // type-specific details are null. The same holds for the other ownership cases.
                owned.setCostCode(assetDetails.getCostCode());
                // The purchase cost takes the record's replacement cost, the same field the other
                // ownership cases store as replacement cost.
                owned.setPurchaseCost(assetDetails.getReplacementCost());
                ownership.setOwnedOwnership(owned);
                break;
            }
            // Rental fields are copied only when rented details exist; the cost code and
            // replacement cost are set either way.
            case 1: {
                var rented = new RentedOwnership();
                RentedAssetDetails rentedDetails = assetDetails.getRentedAssetDetails();
                if (rentedDetails != null) {
                    rented.setRentalToolClaim(rentedDetails.getRentalToolClaim());
                    rented.setRentalStartDate(rentedDetails.getRentalStartDate());
                    rented.setRentalReturnDate(rentedDetails.getRentalReturnDate());
                }
                rented.setRentalCostCode(assetDetails.getCostCode());
                rented.setReplacementCost(assetDetails.getReplacementCost());
                ownership.setRentedOwnership(rented);
                break;
            }
            // The fleet currency follows the same rule as the owned purchase currency: code only,
            // and null when the code is null.
            case 2: {
                var fleet = new FleetOwnership();
                FleetAssetDetails fleetDetails = assetDetails.getFleetAssetDetails();
                if (fleetDetails != null) {
                    fleet.setDeliveryDate(fleetDetails.getFleetDeliveryDate());
                    fleet.setExchangeWarrantyDate(fleetDetails.getFleetExchangeOrWarrantyDate());
                    fleet.setInventoryNo(fleetDetails.getFleetInventoryNumber());
                    fleet.setOrgRefNo(fleetDetails.getFleetOrganizationReferenceNumber());
                    fleet.setCostCenter(fleetDetails.getFleetCostCenter());
                    fleet.setPurchaseOrderNo(fleetDetails.getFleetPurchaseOrderNumber());
                    fleet.setMonthlyRate(fleetDetails.getMonthlyFleetRate());
                    var currencyCode = fleetDetails.getFleetCurrencyCode();
                    fleet.setCurrency(currencyCode != null ? new CurrencyInfo("", currencyCode) : null);
                    fleet.setLoanToolClaim(fleetDetails.getLoanToolClaim());
                    fleet.setTheftInsurance(fleetDetails.getTheftInsurance());
                }
                fleet.setCostCode(assetDetails.getCostCode());
                fleet.setReplacementCost(assetDetails.getReplacementCost());
                ownership.setFleetOwnership(fleet);
                break;
            }
            // Loans carry only start and end dates beyond the shared cost code and replacement
            // cost.
            case 3: {
                var loaned = new LoanOwnership();
                LoanedAssetDetails loanedDetails = assetDetails.getLoanedAssetDetails();
                if (loanedDetails != null) {
                    loaned.setStartDate(loanedDetails.getLoanStartDate());
                    loaned.setEndDate(loanedDetails.getLoanEndDate());
                }
                loaned.setCostCode(assetDetails.getCostCode());
                loaned.setReplacementCost(assetDetails.getReplacementCost());
                ownership.setLoanOwnership(loaned);
                break;
            }
        }
        // An ordinal above 3 matches no case, so the result then holds only the type.
        return ownership;
    }


    /**
     * Maps each phone's type, number, country code and public flag in order. A null input gives an
     * empty list rather than null.
     */
    private List<AssetLinkInfo> mapList(List<ResponsibleEmployeePhone> responsibleEmployeePhones){
        var items = new ArrayList<AssetLinkInfo>();
        if(responsibleEmployeePhones != null){
            for (var item: responsibleEmployeePhones){
                var mappedItem = new AssetLinkInfo(item.getPhoneType(), item.getPhoneNumber(), item.getCountryCode(), item.isPublic());
                items.add(mappedItem);
            }
        }
        return items;
    }

    /**
     * Orders the badges: the status, battery and gateway group first, then the asset state, then
     * the tags. Battery and gateway badges appear only when the status code is nonempty, since
     * they are added inside that branch.
     */
    private ArrayList<AssetLabel> convertToFinalStatus(CodeValue statusCode, CodeValue status,
                                                       final ArrayList<LabelModelParcelableItem> currentLabels, CodeValue battery, CodeValue gatewayStatus) {

        ArrayList<AssetLabel> finalLabels = new ArrayList<>();

        // Getting Gateway Label Ready
        AssetLabel gatewayStatusLabel =  null;
        // Only a code equal to the ONLINE name gets SUCCESS. Any other code, including null, gets
        // CRITICAL. A null value shows as empty text.
        if(gatewayStatus != null){
            if(Objects.equals(gatewayStatus.getCode(), GatewayStatus.ONLINE.name()))
                gatewayStatusLabel = new AssetLabel(gatewayStatus.getValue() != null ? gatewayStatus.getValue() : "", BadgeSeverity.SUCCESS);
            else
                gatewayStatusLabel = new AssetLabel(gatewayStatus.getValue() != null ? gatewayStatus.getValue() : "", BadgeSeverity.CRITICAL);
        }

        // Getting Battery Label Ready
        AssetLabel batteryLabel =  null;
        // A battery badge needs a nonempty value and always uses WARNING severity.
        if(battery != null && !TextUtils.isEmpty(battery.getValue()))
            batteryLabel = new AssetLabel(battery.getValue(), BadgeSeverity.WARNING);


        // Getting Status Label Ready
        AssetLabel statusLabel = null;
        // AssetStatus.valueOf throws IllegalArgumentException for a nonempty code not declared in
        // AssetStatus.
        if(statusCode != null && !TextUtils.isEmpty(statusCode.getCode())) {
            var statusCode2 = AssetStatus.valueOf(statusCode.getCode());
            var labelText = AssetUtilsKt.getValueOrEmpty(statusCode);

            // Severity follows the declaration order of the status codes
            int ordinal = statusCode2.ordinal();
            // Ordinal 0 gives SUCCESS, ordinals 1 and 3 give CRITICAL, and every other ordinal
            // gives INFORMATIVE. For example, ordinal 2 ends up INFORMATIVE.
            BadgeSeverity labelStatus = ordinal != 0
                    ? ordinal != 1 && ordinal != 3 ? BadgeSeverity.INFORMATIVE : BadgeSeverity.CRITICAL
                    : BadgeSeverity.SUCCESS;

            statusLabel = new AssetLabel(labelText, labelStatus);

            // For OPR the status badge goes last, after battery and gateway. For any other status
            // it goes first.
            if (statusCode2 == AssetStatus.OPR) {
                if (batteryLabel != null)
                    finalLabels.add(batteryLabel);
                if (gatewayStatusLabel != null)
                    finalLabels.add(gatewayStatusLabel);
                finalLabels.add(statusLabel);
            } else {
                finalLabels.add(statusLabel);
                if (batteryLabel != null)
                    finalLabels.add(batteryLabel);
                if (gatewayStatusLabel != null)
                    finalLabels.add(gatewayStatusLabel);
            }
        }


        // Getting Current Status Label Ready
        if(status != null  && !TextUtils.isEmpty(status.getCode()))
            finalLabels.add(new AssetLabel(AssetUtilsKt.getValueOrEmpty(status), BadgeSeverity.INFORMATIVE));


        // Adding tag labels
        if(currentLabels.size() > 1) {
            // When the list has more than one item, ItemComparator sorts the caller's list in
            // place, so the list passed in is reordered as well.
            var comparer = new ItemComparator();
            Collections.sort(currentLabels, comparer);
        }

        // Each tag becomes a TAG badge after all status badges, including the state badge added
        // just above with INFORMATIVE severity whenever its code is nonempty.
        for (var tag : currentLabels) {
            finalLabels.add(new AssetLabel(tag.getLabelName(), BadgeSeverity.TAG));
        }

        // Example: a non-OPR status with a battery value, an ONLINE gateway and a state code gives
        // status, battery as WARNING, gateway as SUCCESS, state as INFORMATIVE, then the tags.
        return finalLabels;
    }

}
