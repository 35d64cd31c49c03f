/*
 * Drives an expandable list on an asset details screen, with one group per AssetDetailSection in
 * items, shown in list order. getGroupView builds each section's header, and getChildView builds
 * its body. getChildrenCount decides whether a group has a body at all, and no group has more than
 * one child row. Both view builders read the same shared AssetDetails, Activity and
 * AssetDetailsHolder. Most cases inflate a fresh layout rather than reusing convertView. The three
 * public listener fields are read while views are being built, so they must be assigned before the
 * list first renders. onGroupExpanded and notifyListeners send analytics events through
 * viewModel.imageLoader.
 */
package app.assetdetails.presentation.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.ButterKnife;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.google.android.gms.maps.MapView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.AssetBasicDetailsChildView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.AssetBasicDetailsGroupView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.AssetImagesGroupView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.AttachmentGroupView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.HistoryServiceCountView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.LastTransferChildView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.LastTransferGroupView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.LocationChildView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.NotesChildView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.NotesGroupView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.OpenServiceCountView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.OwnershipFleetView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.OwnershipGroupView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.OwnershipLoanedView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.OwnershipOwnedView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.OwnershipRentedView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.ResponsibleWorkerChildView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.ResponsibleWorkerGroupView;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.TemplateGroupView;

import app.analytics.Notifier;
import design.badge.datamodel.Badge;
import design.badge.datamodel.BadgeLayoutStyle;
import app.asset.enums.AssetStatus;
import app.helpers.CommonHelpers;
import app.asset.add.repository.AssetNotes;
import app.asset.add.repository.FleetOwnership;
import app.asset.add.repository.IdentificationDetails;
import app.asset.add.repository.LoanOwnership;
import app.asset.add.repository.OwnedOwnership;
import app.asset.add.repository.OwnershipDetails;
import app.asset.add.repository.RentedOwnership;
import app.asset.status.model.OwnershipType;
import app.asset.details.model.AssetDetailSection;
import app.asset.details.model.AssetDetailsHolder;
import asset.details.transfer.TransferDetails;
import asset.details.view.attachment.AttachmentListView;
import assetmap.marker.AssetMapReadyCallback;
import app.model.asset.AssetDetails;
import unnamed.AssetDetailsClickListener;
import app.asset.add.repository.AssetInfo;
import app.model.asset.AssetLabel;
import app.model.asset.AttachmentInfo;
import app.asset.type.AssetType;
import app.model.asset.GatewayDetailsModelParcelableItem;
import app.model.asset.GatewaySectionParcelableItem;
import app.model.asset.LocationDetailsModelParcelableItem;
import app.model.asset.WorkerDetailsModelParcelableItem;
import app.alerts.detail.AssetUtilsKt;
import app.download.ui.DownloadAttachmentActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static app.extensions.CommonExtensionsKt.formatDate;
import static app.extensions.CommonExtensionsKt.timeAgo;
import static app.extensions.StringExtensionsKt.formatNumber;

/**
 * Implements Notifier so that the adapter can hand itself to AttachmentListView in the attachments
 * child. Events raised through that list then end up in notifyListeners.
 */
public class AssetDetailsExpandableAdapter extends BaseExpandableListAdapter implements Notifier {
    public final Activity activity;
    /**
     * The single model that every section reads from. Many branches dereference its nested objects
     * without null checks, so the sections present in items need their matching parts of this
     * model filled in.
     */
    public final AssetDetails assetDetailsModel;
    /**
     * Group order and group count come straight from this list. The same section listed twice
     * yields two identical groups, since every lookup is done by position.
     */
    public final List<AssetDetailSection> items;
    /**
     * Supplies imageLoader for analytics logging, plus navigator and resourceProvider for the
     * attachment and image sections.
     */
    public final AssetDetailsHolder viewModel;
    /**
     * Not read as a count anywhere in this adapter. It is only forwarded as requestCode to the
     * history and open service count headers.
     */
    public final int serviceCount;
    /**
     * Captured when the storage link headers are built, so a value assigned later does not reach
     * holders that already exist.
     */
    public ItemActionListener itemListener;
    /**
     * Handed to BatteryStatusHolder when the battery header is built. It has to be set before that
     * group renders for the holder to receive it.
     */
    public BatteryActionListener batteryListener;
    /**
     * Passed into LastTransferChildView's constructor each time the transfer child is built, so
     * its value at that moment is the one used.
     */
    public HeaderActionListener headerListener;

    /**
     * Keeps the references it is given. Nothing is copied or validated, and any later change to
     * items or the model only shows up when the list rebuilds its views.
     */
    public AssetDetailsExpandableAdapter(Activity activity,
                                         AssetDetails assetDetailsModel,
                                         List<AssetDetailSection> items,
                                         int serviceCount, AssetDetailsHolder viewModel) {
        this.activity = activity;
        this.assetDetailsModel = assetDetailsModel;
        this.items = items;
        this.serviceCount = serviceCount;
        this.viewModel = viewModel;
    }

    /**
     * The adapter passes itself to AttachmentListView as the fourth constructor argument, which is
     * how this download event can be logged from the attachment rows.
     */
    @Override
    public void notifyListeners() {
        viewModel.imageLoader.logEvent("download_asset_attachment");
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final AssetDetailSection item = items.get(groupPosition);
        // The inflater is fetched from the activity on every call. Everything it inflates
        // therefore uses the activity's theme.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        switch (item) {
            case SECTION_NOTES :
                NotesChildView notesChildView = new NotesChildView();
                AssetNotes assetNotes = assetDetailsModel.notes;
                // A missing notes object becomes an empty string, so the text view is cleared
                // rather than left with its layout default.
                String notes = assetNotes != null ? assetNotes.getNotes() : "";
                convertView = inflater.inflate(R.layout.asset_detail_notes_child_item, null);
                // Binding fills the holder's annotated fields from the newly inflated view. It
                // must come after inflate and before any field such as notesText is used.
                ButterKnife.bind(notesChildView, convertView);
                notesChildView.notesText.setText(notes);
                break;

            case SECTION_OWNERSHIP_DETAILS :
                OwnershipDetails ownershipDetails = assetDetailsModel.ownershipDetails;
                // Enum.valueOf throws IllegalArgumentException for a code that names no constant,
                // and NullPointerException for a null code. getChildrenCount returns 0 when the
                // type is null or the code is empty, which keeps this row from being requested in
                // those cases. A constant not matched below leaves convertView as it was passed
                // in.
                switch (OwnershipType.OwnershipKind.valueOf(ownershipDetails.getOwnershipType().getOwnershipTypeCode())) {
                    case OWNED :
                        // Assumes getOwnedOwnership is non-null whenever the code says OWNED.
                        // Every field below dereferences it.
                        OwnedOwnership owned = ownershipDetails.getOwnedOwnership();
                        OwnershipOwnedView ownedView = new OwnershipOwnedView();
                        convertView = inflater.inflate(R.layout.asset_detail_ownership_type_owned, null);
                        ButterKnife.bind(ownedView, convertView);

                        ownedView.assetDetailsOwnedPurchaseDate.setText(formatDate(owned.getPurchaseDate()));
                        ownedView.ownedPurchasePrice.setText(formatNumber(owned.getPurchasePrice()));
                        ownedView.ownedReplacementCost.setText(formatNumber(owned.getPurchaseCost()));
                        // With a currency, its code is shown. Without one, the
                        // text_no_server_value placeholder is shown instead, taken from the
                        // resources of the text view's own context.
                        if(owned.getPurchaseCurrency()!=null)
                            ownedView.ownedPurchaseCurrency.setText(owned.getPurchaseCurrency().getCode());
                        else{
                            ownedView.ownedPurchaseCurrency.setText(ownedView.ownedPurchaseCurrency.getContext().getResources().getString(R.string.text_no_server_value));
                        }
                        ownedView.ownedOrderNumber.setText(owned.getPurchaseOrderNo());
                        ownedView.ownedExpiration.setText(formatDate (owned.getWarrantyExpDate()));
                        ownedView.ownedVendor.setText(owned.getVendor());
                        ownedView.ownedCostCode.setText(owned.getCostCode());
                        break;

                    case RENT :
                        // Only the rented fields are filled here. Other labels in this layout keep
                        // their XML text.
                        RentedOwnership rented = ownershipDetails.getRentedOwnership();
                        OwnershipRentedView rentedView = new OwnershipRentedView();
                        convertView = inflater.inflate(R.layout.asset_detail_ownership_type_rented, null);
                        ButterKnife.bind(rentedView, convertView);

                        rentedView.rentedToolClaim.setText(rented.getRentalToolClaim());
                        rentedView.rentedReplacementCost.setText(formatNumber(rented.getReplacementCost()));
                        rentedView.rentedStartDate.setText(formatDate(rented.getRentalStartDate()));
                        rentedView.rentedReturnDate.setText(formatDate(rented.getRentalReturnDate()));
                        rentedView.rentedCostCode.setText(rented.getRentalCostCode());
                        break;

                    case LOAN :
                        // The loan view shows two formatted dates, a formatted replacement cost
                        // and the raw cost code string.
                        LoanOwnership loan = ownershipDetails.getLoanOwnership();
                        OwnershipLoanedView loanedView = new OwnershipLoanedView();
                        convertView = inflater.inflate(R.layout.asset_detail_ownership_type_loaned, null);
                        ButterKnife.bind(loanedView, convertView);

                        loanedView.assetDetailsLoanStartDate.setText(formatDate(loan.getStartDate()));
                        loanedView.assetDetailsLoanEndDate.setText(formatDate(loan.getEndDate()));
                        loanedView.assetDetailsLoanReplacementCost.setText(formatNumber(loan.getReplacementCost()));
                        loanedView.assetDetailsLoanCostCode.setText(loan.getCostCode());
                        break;

                    case FLEET :
                        // Fleet rows have the most fields. The dates go through formatDate and the
                        // two amounts go through formatNumber.
                        FleetOwnership fleet = ownershipDetails.getFleetOwnership();
                        OwnershipFleetView fleetView = new OwnershipFleetView();
                        convertView = inflater.inflate(R.layout.asset_detail_ownership_type_fleet, null);
                        ButterKnife.bind(fleetView, convertView);

                        fleetView.assetDetailsFleetDeliveryDate.setText(formatDate(fleet.getDeliveryDate()));
                        fleetView.assetDetailsFleetExchangeDate.setText(formatDate(fleet.getExchangeWarrantyDate()));
                        fleetView.assetDetailsFleetInventoryNumber.setText(fleet.getInventoryNo());
                        fleetView.assetDetailsFleetOrgRefNo.setText(fleet.getOrgRefNo());
                        fleetView.assetDetailsFleetCostCenter.setText(fleet.getCostCenter());
                        fleetView.assetDetailsFleetOrderNumber.setText(fleet.getPurchaseOrderNo());
                        fleetView.assetDetailsReplacementCostNumber.setText(formatNumber(fleet.getReplacementCost()));
                        fleetView.assetDetailsMonthlyFleetRate.setText(formatNumber(fleet.getMonthlyRate()));
                        // If the fleet has no currency, the currency view keeps whatever text the
                        // layout defines. No placeholder is set here, unlike the owned case.
                        if(fleet.getCurrency()!=null)
                            fleetView.assetDetailsCurrency.setText(fleet.getCurrency().getCode());
                        fleetView.assetDetailsCostCode.setText(fleet.getCostCode());
                        // The two booleans are turned into display values by the holder's
                        // setYesNoValue helper, instead of calling setText directly.
                        fleetView.setYesNoValue(fleetView.assetDetailsLoanToolClaim, fleet.isLoanToolClaim());
                        fleetView.setYesNoValue(fleetView.assetDetailsTheftInsurance, fleet.isTheftInsurance());
                        break;
                }
                break;

            case SECTION_BASIC_DETAILS :

                // Despite the variable name, this holder binds the basic details child layout, not
                // the header.
                AssetBasicDetailsChildView basicDetailsGroup = new AssetBasicDetailsChildView();

                convertView = inflater.inflate(R.layout.asset_detail_view_child_item, null);
                ButterKnife.bind(basicDetailsGroup, convertView);

                AssetDetails assetDetails = assetDetailsModel;
                Context context = inflater.getContext();
                // Identification data such as the scan code, inventory number and serial numbers
                // is read from the model's category field.
                IdentificationDetails identificationDetails = assetDetails.category;
                // The category name, template name, usage condition and condition date below all
                // come from this lastTransfer object's name, type, description and createdAt
                // fields.
                AttachmentInfo assetInfo = assetDetails.lastTransfer;

                // With no scan code, only the scan code type value is shown. Otherwise the text is
                // "scanCode <separator> typeValue", for example "123 <separator> T" where the
                // separator comes from text_or_seperator.
                if (TextUtils.isEmpty(identificationDetails.getScanCode())) {
                    basicDetailsGroup.scanCodeType.setText(
                            String.valueOf(assetDetails.category.getScanCodeType().getScanCodeTypeResponseValue()));
                } else {
                    basicDetailsGroup.scanCodeType.setText(String.format("%s %s %s",
                            identificationDetails.getScanCode(), context.getResources()
                                    .getString(R.string.text_or_seperator),
                            assetDetails.category.getScanCodeType().getScanCodeTypeResponseValue()));
                }
                basicDetailsGroup.categoryText.setText(assetInfo.name);
                basicDetailsGroup.inventoryNumber.setText(identificationDetails.getInventoryNo());
                basicDetailsGroup.assetTemplateName.setText(assetInfo.type);
                basicDetailsGroup.assetGroup.setText(assetDetails.location.getAssetGroup().getGroupName());
                basicDetailsGroup.serialNumber.setText(identificationDetails.getSerialNo());
                // The previous and replacement serial numbers go through setTextAndVisibility,
                // whereas every other field here uses plain setText.
                basicDetailsGroup.previousSerialNumber.setTextAndVisibility(identificationDetails.getPreviousSerialNumber());
                basicDetailsGroup.replacementSerialNumber.setTextAndVisibility(identificationDetails.getReplacementSerialNumber());
                basicDetailsGroup.description.setText(assetDetails.header.getDescription());
                basicDetailsGroup.assetCurrentUsageCondition.setText(assetInfo.description);
                // The usage condition date is formatted with the same formatDate helper used by
                // the ownership rows.
                basicDetailsGroup.assetUsageConditionDate.setText(formatDate(assetInfo.createdAt));
                break;
            case SECTION_TRANSFER :

                // The header listener is captured at construction time. If the field is still null
                // here, this child view receives null.
                LastTransferChildView lastTransferChildView = new LastTransferChildView(headerListener);

                convertView = inflater.inflate(R.layout.asset_detail_last_transfer_child_item, null);
                ButterKnife.bind(lastTransferChildView, convertView);
                // The context is assigned before the placeholder lookups below, all of which read
                // resources through it.
                lastTransferChildView.context = inflater.getContext();

                TransferDetails transferDetails = assetDetailsModel.transferDetails;

                // An empty transfer date or task code is replaced with the text_no_server_value
                // placeholder. The location and worker names are shown as they come.
                if (TextUtils.isEmpty (transferDetails.getTransferDate()))
                    lastTransferChildView.transferDate.setText(lastTransferChildView.context.getResources().getString(R.string.text_no_server_value));
                else
                    lastTransferChildView.transferDate.setText(transferDetails.getTransferDate());

                // All four detail objects are dereferenced without checks, so transferDetails and
                // its to/from location and worker details must be non-null.
                lastTransferChildView.toLocation.setText(transferDetails.getToLocationDetails().getLocationName());
                lastTransferChildView.fromLocation.setText(transferDetails.getFromLocationDetails().getLocationName());
                lastTransferChildView.toWorker.setText(transferDetails.getToWorkerDetails().getWorkerName());
                lastTransferChildView.fromWorker.setText(transferDetails.getFromWorkerDetails().getWorkerName());

                if (TextUtils.isEmpty (transferDetails.getTaskCode()))
                    lastTransferChildView.taskCode.setText(lastTransferChildView.context.getResources().getString(R.string.text_no_server_value));
                else
                    lastTransferChildView.taskCode.setText(transferDetails.getTaskCode());

                // True only when all six values are empty, and in that case the history layout is
                // hidden. For example, a transfer with only a task code set yields false, so the
                // layout is shown.
                boolean isTransferInfoAvailable = TextUtils.isEmpty(transferDetails.getTransferDate())
                        && TextUtils.isEmpty(transferDetails.getToLocationDetails().getLocationName())
                        && TextUtils.isEmpty(transferDetails.getFromLocationDetails().getLocationName())
                        && TextUtils.isEmpty(transferDetails.getToWorkerDetails().getWorkerName())
                        && TextUtils.isEmpty(transferDetails.getFromWorkerDetails().getWorkerName())
                        && TextUtils.isEmpty(transferDetails.getTaskCode());
                lastTransferChildView.transferHistoryLayout.setVisibility(isTransferInfoAvailable ? View.GONE : View.VISIBLE);
                // The click listener wraps the whole child holder, so it can reach the views and
                // the header listener captured above.
                lastTransferChildView.transferHistoryLayout.setOnClickListener(new LastTransferClickListener(lastTransferChildView));

                break;
            case SECTION_LOCATION_DETAILS :
                LocationChildView locationGroup = new LocationChildView();

                // Assumes locationDetails is non-null. Its fields are read directly below.
                LocationDetailsModelParcelableItem locationDetailsModel = assetDetailsModel.locationDetails;

                convertView = inflater.inflate(R.layout.asset_detail_location_child_item, null);
                ButterKnife.bind(locationGroup, convertView);
                locationGroup.currentLocationState.setText(locationDetailsModel.getCurrentLocationState());
                locationGroup.storageLocation.setText(locationDetailsModel.getStorageLocation());
                // Picks the first non-empty value from this chain: default parent name, then
                // default location, then default worker name. Null is treated the same as empty at
                // each step.
                String defaultLoc = locationDetailsModel.getDefaultParentName() != null ? locationDetailsModel.getDefaultParentName() : "";
                if (defaultLoc.length() == 0) {
                    defaultLoc = locationDetailsModel.getDefaultLocation() != null ? locationDetailsModel.getDefaultLocation() : "";
                }
                if (defaultLoc.length() == 0) {
                    defaultLoc = locationDetailsModel.getDefaultWorkerName() != null ? locationDetailsModel.getDefaultWorkerName() : "";
                }

                // When a default was found, it is built through CommonHelpers from defaultLoc, "
                // (", the default location type value and a closing ')' character.
                if (defaultLoc.length() > 0) {
                    defaultLoc = CommonHelpers.appendStringAndChar
                            (CommonHelpers.builderOfTwoStrings(defaultLoc, " ("),
                                    locationDetailsModel.getDefaultLocationTypeValue(),
                                    ')');
                }
                locationGroup.defaultLocationId.setText(defaultLoc);
                // The default location state is written only when some default exists. Otherwise
                // the state view keeps its layout text.
                if (!defaultLoc.isEmpty()) {
                    locationGroup.defaultLocationState.setText(locationDetailsModel.getDefaultLocationState());
                }
                break;

            case SECTION_RESPONSIBLE_WORKER_DETAILS :
                ResponsibleWorkerChildView responsibleWorker = new ResponsibleWorkerChildView();
                WorkerDetailsModelParcelableItem workerDetailsModel = assetDetailsModel.workerDetails;
                convertView = inflater.inflate(R.layout.asset_detail_worker_child_item, null);
                ButterKnife.bind(responsibleWorker, convertView);

                // This reuses the context variable declared in the basic details case. Switch
                // cases share one scope, so it is assigned here instead of being declared again.
                context = inflater.getContext();

                responsibleWorker.workEmailTitle.setText(workerDetailsModel.getWorkerEmail());
                responsibleWorker.designation.setText(workerDetailsModel.getWorkerDesignation());
                responsibleWorker.language.setText(workerDetailsModel.getWorkerLanguage());

                String workerNameAndNumber;
                // The name part comes from extractNameBeforeParentheses(getWorkerName()). If it is
                // empty, only the employee number is shown. Otherwise the text is "name
                // <separator> number", for example "Ana <separator> 42".
                if (TextUtils.isEmpty(workerDetailsModel.extractNameBeforeParentheses(workerDetailsModel.getWorkerName()))) {
                    workerNameAndNumber = String.valueOf(workerDetailsModel.getResponsibleEmployeeNumber());
                } else {
                    workerNameAndNumber = String.format("%s %s %s", workerDetailsModel.extractNameBeforeParentheses(workerDetailsModel.getWorkerName()),
                            context.getResources().getString(R.string.text_or_seperator),
                            workerDetailsModel.getResponsibleEmployeeNumber());
                }

                responsibleWorker.inventoryWorkerName.setText(workerNameAndNumber);
                responsibleWorker.ownershipType.setText(workerDetailsModel.getWorkerOwnershipType());
                break;
            case SECTION_GATEWAY:
                // One helper is shared by every info icon listener created in this row.
                AssetDialogHelper helperHolder = new AssetDialogHelper();
                convertView = inflater.inflate(R.layout.asset_details_gateway_child_item, null);
                // These views are looked up by id instead of through a bound holder. Each one is
                // final so that the listeners created in the loops below can capture it.
                final TextView gatewayUpdatedNamedText = convertView.findViewById(R.id.gatewayUpdatedTimeText);
                final LinearLayout locationGatewayContainer = convertView.findViewById(R.id.locationGatewayContainer);
                final LinearLayout storageGatewayContainer = convertView.findViewById(R.id.storageGatewayContainer);
                final TextView trackingStatus = convertView.findViewById(R.id.trackingStatusLabel);
                final TextView locationGatewayTitle = convertView.findViewById(R.id.locationGatewayTitle);
                final TextView storageGatewayAssetTitle = convertView.findViewById(R.id.welriBexGatewayTitle);

                // Gateway data is read through both this local and
                // assetDetailsModel.gatewayDetails below. Both refer to the same object.
                GatewayDetailsModelParcelableItem gatewayDetailsItem = assetDetailsModel.gatewayDetails;

                // There are three outcomes. If the gateway is tracked, the location and storage
                // rows are listed. If it is not tracked but either list has entries, a "no
                // tracking" status with the last update time is shown. If both lists are empty or
                // null, a "never tracked" status is shown.
                if (gatewayDetailsItem.isCurrentlyTracked()) {
                    // Each location gets its own inflated row with an info icon that opens a
                    // dialog for that entry. The "updates every 5 minutes" text is set once per
                    // row, always to the same string.
                    if (!(gatewayDetailsItem.getLocations() == null || gatewayDetailsItem.getLocations().isEmpty())) {
                        for (GatewaySectionParcelableItem gatewaySectionItem : gatewayDetailsItem.getLocations()) {
                            final View locationContainerView = inflater.inflate(R.layout.location_gateway_list_item, null);
                            final TextView locationGatewayTextView = locationContainerView.findViewById(R.id.locationGatewayTitleContainer);
                            final AppCompatImageView infoImageView = locationContainerView.findViewById(R.id.gatewayInfoIcon);
                            infoImageView.setOnClickListener(new DialogClickListener(helperHolder, activity, gatewaySectionItem));
                            locationGatewayTextView.setText(gatewaySectionItem.summary());
                            gatewayUpdatedNamedText.setText(activity.getString(R.string.gateway_update_every_5_minutes));
                            locationGatewayContainer.addView(locationContainerView);
                        }
                    }

                    // Storage assets are only checked for null. An empty list simply adds no rows.
                    if (assetDetailsModel.gatewayDetails.getStorageAssets() != null) {
                        for (GatewaySectionParcelableItem gatewaySectionItem : assetDetailsModel.gatewayDetails.getStorageAssets()) {
                            final View storageContainerView = inflater.inflate(R.layout.welribex_gateway_list_item, null);
                            final TextView storageAssetGatewayTitleTextView = storageContainerView.findViewById(R.id.welriBexGatewayTitleContainer);
                            final AppCompatImageView infoImageView = storageContainerView.findViewById(R.id.storageGatewayInfoIcon);
                            // This listener receives the inflater, activity, update text and
                            // storage container along with the entry. It therefore keeps
                            // references to views belonging to this child row.
                            infoImageView.setOnClickListener(
                                    new ChildListClickListener(gatewaySectionItem, helperHolder,
                                            inflater, activity, gatewayUpdatedNamedText, storageGatewayContainer));
                            storageAssetGatewayTitleTextView.setText(gatewaySectionItem.summary());
                            gatewayUpdatedNamedText.setText(activity.getString(R.string.gateway_update_every_5_minutes));
                            storageGatewayContainer.addView(storageContainerView);
                        }
                    }

                } else if (!gatewayDetailsItem.isCurrentlyTracked() && !((gatewayDetailsItem.getLocations() == null || gatewayDetailsItem.getLocations().isEmpty())
                        && (assetDetailsModel.gatewayDetails.getStorageAssets() == null || assetDetailsModel.gatewayDetails.getStorageAssets().isEmpty()))) {
                    // Reached when tracking is off but at least one of the location or storage
                    // lists has entries. The storage container is hidden and only the location
                    // title stays visible.
                    locationGatewayTitle.setVisibility(View.VISIBLE);
                    storageGatewayAssetTitle.setVisibility(View.GONE);
                    storageGatewayContainer.setVisibility(View.GONE);
                    trackingStatus.setVisibility(View.VISIBLE);
                    gatewayUpdatedNamedText.setVisibility(View.VISIBLE);
                    trackingStatus.setText(activity.getString(R.string.gateway_no_tracking_title));
                    // The latest date is taken from the locations when there are any, and from the
                    // storage assets only when there are no locations.
                    Date lastUpdatedAt = null;
                    if (!(gatewayDetailsItem.getLocations() == null || gatewayDetailsItem.getLocations().isEmpty())) {
                        lastUpdatedAt = AssetUtilsKt.latestDate(gatewayDetailsItem.getLocations());
                    } else if (!(gatewayDetailsItem.getStorageAssets() == null || gatewayDetailsItem.getStorageAssets().isEmpty())) {
                        lastUpdatedAt = AssetUtilsKt.latestDate(gatewayDetailsItem.getStorageAssets());
                    }
                    // A missing date becomes 0 milliseconds before it goes to timeAgo, which fills
                    // the gateway_updated string.
                    long lastUpdated = lastUpdatedAt != null ?
                            lastUpdatedAt.getTime() : 0;
                    gatewayUpdatedNamedText.setText(activity.getString(R.string.gateway_updated,
                            timeAgo(lastUpdated, activity)));
                } else {
                    // Neither list has data here, so the last update line is hidden and only the
                    // "never tracked" status is shown.
                    locationGatewayTitle.setVisibility(View.VISIBLE);
                    storageGatewayAssetTitle.setVisibility(View.GONE);
                    trackingStatus.setVisibility(View.VISIBLE);
                    trackingStatus.setText(activity.getString(R.string.gateway_never_tracked_title));
                    gatewayUpdatedNamedText.setVisibility(View.GONE);
                    // New layout params replace the status view's existing ones, so any margins or
                    // weight set in XML for trackingStatus are dropped.
                    ViewGroup.MarginLayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                    // MarginLayoutParams.setMargins takes pixels, so this adds 16 px above and
                    // below the status text regardless of screen density.
                    layoutParams.setMargins(0, 16, 0, 16);
                    trackingStatus.setLayoutParams(layoutParams);
                }
                break;
            case SECTION_ATTACHMENTS:
                // The attachment list is only shown when the host screen can handle downloads
                if (activity instanceof DownloadAttachmentActivity) {
                    // The cast is safe because the instanceof check above has passed. The same
                    // activity is also passed as the third constructor argument.
                    DownloadAttachmentActivity downloadActivity = (DownloadAttachmentActivity) activity;
                    AttachmentListView attachmentListView = new AttachmentListView(downloadActivity,
                            viewModel.navigator, downloadActivity, this);
                    // Any rows already present are removed, so that setData starts from an empty
                    // list.
                    if (attachmentListView.getChildCount() > 0) {
                        attachmentListView.removeAllViews();
                    }
                    attachmentListView.setData(assetDetailsModel.templateAttachments);
                    // The attachment list view itself becomes the child row, with no inflated
                    // wrapper.
                    convertView = attachmentListView;
                }
                // Outside a DownloadAttachmentActivity nothing is built and the incoming
                // convertView is returned. getChildrenCount reports 0 for that case, so the row is
                // not normally requested.
                break;
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // items.get throws for an out-of-range position. For the ownership section,
        // ownershipDetails must be non-null, because the check dereferences it.
        AssetDetailSection item = items.get(groupPosition);
        // Image, the two storage link sections, template headers, the service count and battery
        // sections, attachments outside a download screen and ownership without a type or type code
        // have no child row. Every other section has exactly one, so getChildView serves child position 0 only.
        return item == AssetDetailSection.SECTION_IMAGE
                || item == AssetDetailSection.SECTION_STORAGE_PARENT_LINK
                || item == AssetDetailSection.SECTION_STORAGE_CHILD_LINK
                || item == AssetDetailSection.SECTION_TEMPLATE
                || item == AssetDetailSection.SECTION_HISTORY_SERVICE_COUNT
                || item == AssetDetailSection.SECTION_OPEN_SERVICE_COUNT
                || item == AssetDetailSection.SECTION_NCP_BATTERY_STATUS
                || (item == AssetDetailSection.SECTION_ATTACHMENTS && !(activity instanceof DownloadAttachmentActivity))
                || (item == AssetDetailSection.SECTION_OWNERSHIP_DETAILS
                        && (assetDetailsModel.ownershipDetails.getOwnershipType() == null
                        || TextUtils.isEmpty(assetDetailsModel.ownershipDetails.getOwnershipType().getOwnershipTypeCode())))
                ? 0 : 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Groups are not exposed as objects. Every caller in this adapter resolves a section by
        // position through items.
        return null;
    }

    @Override
    public int getGroupCount() {
        // The group count always equals the length of items.
        return items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The position doubles as the id. Since hasStableIds returns false, the ids carry no
        // identity across data changes.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        AssetDetailSection item = items.get(groupPosition);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        switch (item) {
            // Each case has its own braces, so names like view, assetDetails and temp can be
            // declared again in later cases.
            case SECTION_STORAGE_PARENT_LINK: {
                View view = inflater.inflate(R.layout.asset_detail_stored_asset_parent_header_item, null);
                // Bundles the activity, the model and the current itemListener for the link click
                // handler. The holder's copy of the model is then read to get the parent name.
                ParentIdCallbackHolder parentIdCallbackHolder = new ParentIdCallbackHolder(activity, assetDetailsModel, itemListener);

                AppCompatTextView parentTextView = view.findViewById(R.id.parentName);
                String parentName = parentIdCallbackHolder.assetDetailsModel.parentName;
                // The parent name is made visible only when it is non-null. Otherwise the view
                // keeps its XML visibility.
                if (parentName != null) {
                    parentTextView.setText(parentName);
                    parentTextView.setVisibility(View.VISIBLE);
                }

                AppCompatTextView linkDesrciption = view.findViewById(R.id.linkDescription);
                linkDesrciption.setText(R.string.view_asset_list_text);

                LinearLayout linkLayout = view.findViewById(R.id.linkLayout);
                linkLayout.setOnClickListener(new ParentIdClickListener(parentIdCallbackHolder));

                convertView = view;
                break;
            }

            case SECTION_STORAGE_CHILD_LINK: {
                View view = inflater.inflate(R.layout.asset_detail_stored_asset_child_header_item, null);
                // The holder that both stored item rows share. Its activity supplies resources,
                // and its model supplies the two counts.
                AssetDetailsContext holder = new AssetDetailsContext(activity, assetDetailsModel, itemListener);

                AppCompatTextView childHeaderTextView = view.findViewById(R.id.assetStorageChildHeader);
                childHeaderTextView.setText(R.string.stored_items_title);

                LinearLayout storedUniqueItemsRow = view.findViewById(R.id.storedUniqueAssetsRow);
                AppCompatTextView storedItemTitle = storedUniqueItemsRow.findViewById(R.id.storedItemTitle);
                // getQuantityString uses the count twice. The first argument picks the plural
                // form, and the second fills the format argument. For example, a childCount of 1
                // selects the "one" form where the locale has one.
                storedItemTitle.setText(
                        holder.getActivity().getResources().getQuantityString(
                                R.plurals.storedUniqueAssetsCount,
                                holder.getAssetDetailsModel().childCount, holder.getAssetDetailsModel().childCount));

                // Index 0 marks the unique assets row, and index 1 below marks the quantity items
                // row. Both listeners share the same holder.
                storedUniqueItemsRow.setOnClickListener(new AssetDetailsClickListener(0, holder));

                // The quantity row is filled and made visible only when at least one quantity item
                // exists. A count of 0 leaves the row as the layout defines it.
                if (holder.getAssetDetailsModel().immediateQtyItemCount > 0) {
                    LinearLayout storedQuantityItemsRow = view.findViewById(R.id.storedQtyItemsRow);
                    AppCompatTextView quantityTextView = storedQuantityItemsRow.findViewById(R.id.storedItemTitle);
                    quantityTextView.setText(
                            holder.getActivity().getResources().getQuantityString(
                                    R.plurals.storedQtyItemsCount,
                                    holder.getAssetDetailsModel().immediateQtyItemCount, holder.getAssetDetailsModel().immediateQtyItemCount));
                    storedQuantityItemsRow.setOnClickListener(new AssetDetailsClickListener(1, holder));
                    storedQuantityItemsRow.setVisibility(View.VISIBLE);
                }

                convertView = view;
                break;
            }

            case SECTION_BASIC_DETAILS: {
                AssetBasicDetailsGroupView groupHolder = new AssetBasicDetailsGroupView();
                // This header is rebuilt on every call, so the indicator state always follows the
                // current isExpanded value.
                convertView = inflater.inflate(R.layout.asset_detail_view_header_item, null);
                ButterKnife.bind(groupHolder, convertView);
                AssetDetails assetDetails = assetDetailsModel;
                // When expanded, the header shows ic_expand_less with the description_expand text.
                // When collapsed, it shows ic_expand_more with description_collapse. The other
                // sections use the same pairing.
                if (isExpanded) {
                    groupHolder.viewHeaderIndicator.setImageResource(R.drawable.ic_expand_less);
                    groupHolder.viewHeaderIndicator.setContentDescription(LandaliaApplication.instance.getString(R.string.description_expand));
                } else {
                    groupHolder.viewHeaderIndicator.setImageResource(R.drawable.ic_expand_more);
                    groupHolder.viewHeaderIndicator.setContentDescription(LandaliaApplication.instance.getString(R.string.description_collapse));
                }
                // The type line depends on what is present. Manufacturer and model together give
                // "Acme X2", only a model gives "X2", only a manufacturer gives "Acme", and with
                // neither the whole name container is hidden.
                if (TextUtils.isEmpty(assetDetails.header.getManufacturer().getManufacturerName())) {
                    if(TextUtils.isEmpty(assetDetails.header.getModel()))
                    groupHolder.viewAssetNameContainer.setVisibility(View.GONE);
                    else
                     groupHolder.viewHeaderAssetType.setText(assetDetails.header.getModel());
                } else if (TextUtils.isEmpty(assetDetails.header.getModel())) {
                    groupHolder.viewHeaderAssetType.setText(assetDetails.header.getManufacturer().getManufacturerName());
                } else {
                    groupHolder.viewAssetNameContainer.setVisibility(View.VISIBLE);
                    String headerText = String.format("%s %s", assetDetails.header.getManufacturer().getManufacturerName(), assetDetails.header.getModel());
                    groupHolder.viewHeaderAssetType.setText(headerText);
                }
                // The asset name is trimmed before display. An empty name hides the view.
                String temp = assetDetails.location.getAssetName();
                if (TextUtils.isEmpty(temp)) {
                    groupHolder.viewHeaderAssetName.setVisibility(View.GONE);
                } else {
                    groupHolder.viewHeaderAssetName.setVisibility(View.VISIBLE);
                    groupHolder.viewHeaderAssetName.setText(temp.trim());
                }
                temp = "";
                // The first part is the scan code type wrapped in the open and close bracket
                // strings, for example "(QR)". It stays empty when there is no type value.
                if (!TextUtils.isEmpty(assetDetails.category.getScanCodeType().getScanCodeTypeResponseValue())) {
                    temp = String.format("%s%s%s",
                            LandaliaApplication.instance.getResources().getString(R.string.asset_view_open_bracket),
                            assetDetails.category.getScanCodeType().getScanCodeTypeResponseValue(),
                            LandaliaApplication.instance.getResources().getString(R.string.asset_view_close_bracket));
                }
                // temp1 starts as the inventory number. If there is neither a scan code nor a
                // type, it is shown as is, or as an empty string if there is no inventory number
                // either.
                String temp1 = "";
                if (!TextUtils.isEmpty(assetDetails.category.getInventoryNo())) {
                    temp1 = assetDetails.category.getInventoryNo();
                }
                String firstPart = "";
                String secondPart = "";
                if (!TextUtils.isEmpty(temp)) {
                    firstPart = temp;
                }
                if (!TextUtils.isEmpty(assetDetails.category.getScanCode())) {
                    secondPart = assetDetails.category.getScanCode();
                }
                // With a scan code "123", type "QR" and inventory "INV9", the text is "123 (QR)
                // <text_scan_type> INV9". Without an inventory number it is "123 (QR)". With no
                // scan code it starts with a space, giving " (QR)".
                if (!TextUtils.isEmpty(firstPart) || !TextUtils.isEmpty(secondPart)) {
                    if (TextUtils.isEmpty(temp1)) {
                        temp1 = String.format("%s %s", secondPart, temp);
                    } else {
                        temp1 = String.format("%s %s %s %s", secondPart, temp,
                                LandaliaApplication.instance.getResources().getString(R.string.text_scan_type), assetDetails.category.getInventoryNo());
                    }
                }
                groupHolder.viewHeaderAssetScanCodeDetails.setText(temp1);
                // Only gateway assets show the status icon. The string comparison is exact and
                // case-sensitive, and any other value, including null, gets the offline icon.
                if (assetDetails.assetType == AssetType.GATEWAY) {
                    if ("Online".equals(assetDetails.gatewayStatusText))
                        groupHolder.assetGatewayIndicator.setImageResource(R.drawable.ic_gateway_online);
                    else
                        groupHolder.assetGatewayIndicator.setImageResource(R.drawable.ic_gateway_offline);

                    groupHolder.assetGatewayIndicator.setVisibility(View.VISIBLE);
                }


                // Every label becomes a badge with all three flags false. The list must be
                // non-null, because the for-each loop iterates it directly.
                List<AssetLabel> assetLabelList = assetDetails.attachments;
                ArrayList<Badge> badgesList = new ArrayList<Badge>();
                for (AssetLabel label : assetLabelList) {
                    Badge badge = new Badge(label.getName(), label.getLabelType(), false, false, false);
                    badgesList.add(badge);
                }
                // Badges wrap onto several lines when the section is expanded and stay on one line
                // when it is collapsed.
                groupHolder.badgeViewLayout.setBadges(badgesList, isExpanded ? BadgeLayoutStyle.MULTI_LINE : BadgeLayoutStyle.SINGLE_LINE);
                break;
            }
            case SECTION_TRANSFER: {
                // The transfer header only reflects the expand state. Its details are all in the
                // child row.
                LastTransferGroupView lastTransferGroupView = new LastTransferGroupView();
                convertView = inflater.inflate(R.layout.asset_detail_last_transfer_header_item, null);
                ButterKnife.bind(lastTransferGroupView, convertView);
                if (isExpanded) {
                    lastTransferGroupView.lastTransferHeaderIndicator.setImageResource(R.drawable.ic_expand_less);
                    lastTransferGroupView.lastTransferHeaderIndicator.setContentDescription(LandaliaApplication.instance.getString(R.string.description_expand));
                } else {
                    lastTransferGroupView.lastTransferHeaderIndicator.setImageResource(R.drawable.ic_expand_more);
                    lastTransferGroupView.lastTransferHeaderIndicator.setContentDescription(LandaliaApplication.instance.getString(R.string.description_collapse));
                }
                break;
            }
            case SECTION_HISTORY_SERVICE_COUNT: {
                HistoryServiceCountView historyServiceCountView = new HistoryServiceCountView();
                convertView = inflater.inflate(R.layout.asset_details_history_service_count_item, null);
                ButterKnife.bind(historyServiceCountView, convertView);
                // The status is copied into a new AssetStatus only when location is present. Once
                // it is, getAssetStatus is assumed to be non-null.
                if (assetDetailsModel.location != null) {
                    historyServiceCountView.assetStatus = new app.asset.datamodel2.AssetStatus(assetDetailsModel.location.getAssetStatus().getStatusCode(), assetDetailsModel.location.getAssetStatus().getStatusText());
                }
                historyServiceCountView.activity = activity;
                historyServiceCountView.analyticsTracker = viewModel.imageLoader;
                // Integer.parseInt throws NumberFormatException unless the label is a plain
                // decimal integer. The history header reads namedCountItem, while the open service
                // header reads namedCountEntry.
                historyServiceCountView.assetId = Integer.parseInt(assetDetailsModel.namedCountItem.label);
                historyServiceCountView.requestCode = serviceCount;
                historyServiceCountView.numberOfServices = String.valueOf(assetDetailsModel.namedCountItem.count);
                // The text is "<label> <count>". For example, a count of 3 shows as the historic
                // services string followed by " 3".
                historyServiceCountView.historyServiceTextView.setText(String.format("%s %s",
                        activity.getString(R.string.asset_details_historic_services_count), historyServiceCountView.numberOfServices));
                break;
            }
            case SECTION_OPEN_SERVICE_COUNT: {
                OpenServiceCountView openServiceCountView = new OpenServiceCountView();
                convertView = inflater.inflate(R.layout.asset_details_open_service_count_item, null);
                ButterKnife.bind(openServiceCountView, convertView);
                if (assetDetailsModel.location != null) {
                    openServiceCountView.assetStatus = new app.asset.datamodel2.AssetStatus(assetDetailsModel.location.getAssetStatus().getStatusCode(), assetDetailsModel.location.getAssetStatus().getStatusText());
                }
                openServiceCountView.activity = activity;
                openServiceCountView.analyticsTracker = viewModel.imageLoader;
                // This follows the same steps as the history header, using namedCountEntry for
                // both the asset id and the displayed count.
                openServiceCountView.assetId = Integer.parseInt(assetDetailsModel.namedCountEntry.label);
                openServiceCountView.requestCode = serviceCount;
                openServiceCountView.numberOfServices = String.valueOf(assetDetailsModel.namedCountEntry.count);
                openServiceCountView.openServiceCountTextView.setText(String.format("%s %s",
                        activity.getString(R.string.asset_details_upcoming_services_count), openServiceCountView.numberOfServices));
                break;
            }
            case SECTION_TEMPLATE: {
                TemplateGroupView templateGroupView = new TemplateGroupView();
                convertView = inflater.inflate(R.layout.asset_details_template_header_item, null);
                ButterKnife.bind(templateGroupView, convertView);
                // The template header gets only a context, the tracker and the model. Its group
                // has no child row, so it has no indicator to update.
                templateGroupView.context = inflater.getContext();
                templateGroupView.analyticsTracker = viewModel.imageLoader;
                templateGroupView.templateViewModel = assetDetailsModel;
                break;
            }
            case SECTION_LOCATION_DETAILS: {
                // A new header object is created on every call, and its view becomes the group
                // row. The model is assigned right after construction, before the fields below
                // read it.
                AssetLocationHeader assetLocationHeader = new AssetLocationHeader(activity, viewModel.imageLoader);
                convertView = assetLocationHeader.view;
                assetLocationHeader.assetDetailsModel = assetDetailsModel;
                AppCompatImageView locationHeaderIndicator = (AppCompatImageView) assetLocationHeader.findCachedView(R.id.locationHeaderIndicator);
                if (isExpanded) {
                    locationHeaderIndicator.setImageResource(R.drawable.ic_expand_less);
                    locationHeaderIndicator.setContentDescription(locationHeaderIndicator.getContext().getString(R.string.description_expand));
                } else {
                    locationHeaderIndicator.setImageResource(R.drawable.ic_expand_more);
                    locationHeaderIndicator.setContentDescription(locationHeaderIndicator.getContext().getString(R.string.description_collapse));
                }
                LocationDetailsModelParcelableItem locationDetails = assetLocationHeader.assetDetailsModel.locationDetails;
                // An id of zero or below shows the placeholder. For example, 0 shows
                // text_no_server_value and 42 shows "42".
                if (locationDetails.getCurrentLocationId() <= 0) {
                    ((LabelValueCustomView) assetLocationHeader.findCachedView(R.id.currentLocationIDContainer))
                            .setText(assetLocationHeader.context.getString(R.string.text_no_server_value));
                } else {
                    ((LabelValueCustomView) assetLocationHeader.findCachedView(R.id.currentLocationIDContainer))
                            .setText(String.valueOf(locationDetails.getCurrentLocationId()));
                }
                // The map is set up only once per header and only when coordinates are known
                if (!assetLocationHeader.isMapLoaded) {
                    LocationDetailsModelParcelableItem modelLocationDetails = assetDetailsModel.locationDetails;
                    // The map and the last seen line are shown only when both latitude and
                    // longitude are present. Otherwise both views are hidden.
                    if (modelLocationDetails.getLatitude() != null && modelLocationDetails.getLongitude() != null) {
                        MapView mapView = (MapView) assetLocationHeader.findCachedView(R.id.map);
                        AssetMapReadyCallback mapReadyCallback = new AssetMapReadyCallback(mapView.getContext(),
                                assetLocationHeader.assetDetailsModel, null, assetLocationHeader, 0);
                        // A MapView needs onCreate forwarded to it before getMapAsync. Passing
                        // null means no saved map state is restored.
                        mapView.onCreate(null);
                        mapView.getMapAsync(mapReadyCallback);
                        assetLocationHeader.findCachedView(R.id.mapLayout).setVisibility(View.VISIBLE);
                        assetLocationHeader.findCachedView(R.id.lastSeenContainer).setVisibility(View.VISIBLE);
                        // The last scan time is shown relative to now through timeAgo. A missing
                        // time shows the placeholder.
                        Date lastSeen = assetLocationHeader.assetDetailsModel.locationDetails.getLastScanned();
                        if (lastSeen != null) {
                            ((LabelValueCustomView) assetLocationHeader.findCachedView(R.id.lastSeenContainer))
                                    .setText(timeAgo(lastSeen.getTime(), assetLocationHeader.context));
                        } else {
                            ((LabelValueCustomView) assetLocationHeader.findCachedView(R.id.lastSeenContainer))
                                    .setText(assetLocationHeader.context.getString(R.string.text_no_server_value));
                        }
                    } else {
                        assetLocationHeader.findCachedView(R.id.mapLayout).setVisibility(View.GONE);
                        assetLocationHeader.findCachedView(R.id.lastSeenContainer).setVisibility(View.GONE);
                    }
                    // The flag is set after both branches, so a header without coordinates is also
                    // marked as loaded.
                    assetLocationHeader.isMapLoaded = true;
                }
                // The expand icon's listener is attached on every call, including the calls that
                // skip the map setup.
                assetLocationHeader.findCachedView(R.id.expandMapIcon)
                        .setOnClickListener(new LocationMapClickListener(assetLocationHeader));
                break;
            }
            case SECTION_RESPONSIBLE_WORKER_DETAILS: {
                ResponsibleWorkerGroupView responsibleWorkerGroupView = new ResponsibleWorkerGroupView();
                convertView = inflater.inflate(R.layout.asset_detail_worker_header_item, null);
                ButterKnife.bind(responsibleWorkerGroupView, convertView);
                responsibleWorkerGroupView.context = inflater.getContext();
                responsibleWorkerGroupView.analyticsTracker = viewModel.imageLoader;
                // The header reads getResponsibleEmployeeName for the name, whereas the child row
                // extracts the name from getWorkerName.
                Context context = inflater.getContext();
                if (isExpanded) {
                    responsibleWorkerGroupView.responsibleWorkerHeaderIndicator.setImageResource(R.drawable.ic_expand_less);
                    responsibleWorkerGroupView.responsibleWorkerHeaderIndicator.setContentDescription(context.getString(R.string.description_expand));
                } else {
                    responsibleWorkerGroupView.responsibleWorkerHeaderIndicator.setImageResource(R.drawable.ic_expand_more);
                    responsibleWorkerGroupView.responsibleWorkerHeaderIndicator.setContentDescription(context.getString(R.string.description_collapse));
                }
                AssetDetails assetDetails = assetDetailsModel;
                WorkerDetailsModelParcelableItem workerDetails = assetDetails.workerDetails;
                String temp;

                // With no name, only the employee number is shown. Otherwise the text is "name
                // <separator> number".
                if (TextUtils.isEmpty(workerDetails.getResponsibleEmployeeName())) {
                    temp = String.valueOf(workerDetails.getResponsibleEmployeeNumber());
                } else {
                    temp = String.format("%s %s %s", workerDetails.getResponsibleEmployeeName(),
                            context.getResources().getString(R.string.text_or_seperator),
                            workerDetails.getResponsibleEmployeeNumber());
                }
                responsibleWorkerGroupView.workerName.setText(temp);

                // Only the first contact number is used. With no contacts, the placeholder is
                // shown instead.
                if (com.google.android.gms.common.util.CollectionUtils.isEmpty(workerDetails.getWorkerContactNumbers()))
                    temp = context.getResources().getString(R.string.text_no_server_value);
                else {
                    // The subtitle acts as a prefix part. With subtitle "44" and title "555", the
                    // text becomes "<worker_phone_prefix>44 555". With an empty subtitle it is
                    // just "555".
                    String firstPart = workerDetails.getWorkerContactNumbers().get(0).subtitle;
                    temp = workerDetails.getWorkerContactNumbers().get(0).title;
                    if (!TextUtils.isEmpty(firstPart))
                        temp = String.format("%s%s %s", responsibleWorkerGroupView.context.getResources().getString(R.string.worker_phone_prefix), firstPart, temp);
                }

                // The holder keeps the same string it displays, so phoneNumber always matches what
                // workPhone shows.
                responsibleWorkerGroupView.phoneNumber = temp;
                responsibleWorkerGroupView.workPhone.setText(temp);
                break;
            }
            case SECTION_OWNERSHIP_DETAILS: {
                OwnershipGroupView ownershipGroupView = new OwnershipGroupView();
                convertView = inflater.inflate(R.layout.asset_detail_ownership_header_item, null);
                ButterKnife.bind(ownershipGroupView, convertView);
                AssetDetails assetDetailsAtt = assetDetailsModel;

                if (isExpanded) {
                    ownershipGroupView.ownershipHeaderIndicator.setImageResource(R.drawable.ic_expand_less);
                    ownershipGroupView.ownershipHeaderIndicator.setContentDescription(LandaliaApplication.instance.getString(R.string.description_expand));
                } else {
                    ownershipGroupView.ownershipHeaderIndicator.setImageResource(R.drawable.ic_expand_more);
                    ownershipGroupView.ownershipHeaderIndicator.setContentDescription(LandaliaApplication.instance.getString(R.string.description_collapse));
                }
                // The type text is set only when a type exists. Otherwise the view keeps its
                // layout text, and getChildrenCount reports no child row.
                if (assetDetailsAtt.ownershipDetails.getOwnershipType() != null)
                    ownershipGroupView.assetDetailsOwnershipType.setText(assetDetailsAtt.ownershipDetails.getOwnershipType().getOwnershipTypeText());
                break;
            }
            case SECTION_IMAGE: {
                // The image header is produced entirely by AssetImagesGroupView, using the model,
                // the resource provider and the image loader.
                convertView = new AssetImagesGroupView(viewModel.resourceProvider, viewModel.imageLoader).createView(activity, inflater, assetDetailsModel);
                break;
            }
            case SECTION_NOTES: {
                NotesGroupView notesGroupView = new NotesGroupView();
                AssetDetails assetDetailsAtt = assetDetailsModel;
                convertView = inflater.inflate(R.layout.asset_detail_notes_header_item, null);
                ButterKnife.bind(notesGroupView, convertView);
                // Missing notes are passed as an empty string, and the header itself decides how
                // to show that for the current expand state.
                notesGroupView.updateHeaderState(assetDetailsAtt.notes != null ? assetDetailsAtt.notes.getNotes() : "", isExpanded);
                break;
            }
            case SECTION_ATTACHMENTS: {
                AttachmentGroupView attachmentGroupView = new AttachmentGroupView();
                AssetDetails assetDetails = assetDetailsModel;
                convertView = inflater.inflate(R.layout.asset_detail_attachment_header_item, null);
                ButterKnife.bind(attachmentGroupView, convertView);
                attachmentGroupView.context = inflater.getContext();
                // With no attachments the whole header layout is hidden. templateAttachments must
                // be non-null, since isEmpty is called on it directly.
                if (assetDetails.templateAttachments.isEmpty()) {
                    attachmentGroupView.attachmentsLayout.setVisibility(View.GONE);
                } else {
                    // The header reads "<attachments><colon> n", for example "<attachments><colon>
                    // 3" for three files. The count is formatted with the default locale.
                    attachmentGroupView.attachmentTextView.setText(
                            String.format(Locale.getDefault(),"%s%s %d",
                                    attachmentGroupView.context.getResources().getString(R.string.attachments),
                                    attachmentGroupView.context.getResources().getString(R.string.colon),
                                    assetDetails.templateAttachments.size()));
                    if (isExpanded) {
                        attachmentGroupView.attachmentsHeaderIndicator.setImageResource(R.drawable.ic_expand_less);
                        attachmentGroupView.attachmentsHeaderIndicator.setContentDescription(LandaliaApplication.instance.getString(R.string.description_expand));
                    } else {
                        attachmentGroupView.attachmentsHeaderIndicator.setImageResource(R.drawable.ic_expand_more);
                        attachmentGroupView.attachmentsHeaderIndicator.setContentDescription(LandaliaApplication.instance.getString(R.string.description_collapse));
                    }
                }
                break;
            }
            case SECTION_NCP_BATTERY_STATUS: {
                // The holder receives the current batteryListener, and its view becomes the group
                // row.
                BatteryStatusHolder batteryStatusHolder = new BatteryStatusHolder(activity, batteryListener);
                convertView = batteryStatusHolder.view;
                TextView batteryStatusTextView = (AppCompatTextView) batteryStatusHolder.findChildView(R.id.assetDetailsBatteryStatus);
                String batteryStatus;
                // The mapping uses ordinal positions. Ordinal 1 means disable required, ordinal 2
                // means disposal required, and 0 or any other ordinal means health critical.
                // Reordering that enum's constants would change which text is shown.
                switch (assetDetailsModel.warrantyStatus.toBatteryStatusInfo().getStatus().ordinal()) {
                    case 1:
                        batteryStatus = batteryStatusHolder.context.getString(R.string.text_disable_required);
                        break;
                    case 2:
                        batteryStatus = batteryStatusHolder.context.getString(R.string.text_disposal_required);
                        break;
                    default:
                        batteryStatus = batteryStatusHolder.context.getString(R.string.text_health_critical);
                        break;
                }
                batteryStatusTextView.setText(batteryStatus);
                batteryStatusHolder.findChildView(R.id.ncpBatteryStatusRootView)
                        .setOnClickListener(new BatteryStatusClickListener(batteryStatusHolder));
                break;
            }
            case SECTION_GATEWAY: {
                // The gateway header only reflects the expand state. The tracking details are
                // built in the child row.
                convertView = inflater.inflate(R.layout.asset_detail_gateway_header_item, null);
                AppCompatImageView gatewayHeaderIndicator = convertView.findViewById(R.id.asset_detail_gateway_header_indicator);
                if (isExpanded) {
                    gatewayHeaderIndicator.setImageResource(R.drawable.ic_expand_less);
                    gatewayHeaderIndicator.setContentDescription(LandaliaApplication.instance.getString(R.string.description_expand));
                } else {
                    gatewayHeaderIndicator.setImageResource(R.drawable.ic_expand_more);
                    gatewayHeaderIndicator.setContentDescription(LandaliaApplication.instance.getString(R.string.description_collapse));
                }
                break;
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row reports itself as selectable, whatever its section.
        return true;
    }

    @Override
    public boolean hasStableIds() {
        // Returning false means the list does not rely on the position-based ids to keep rows
        // matched across data changes.
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // After the base call, one analytics event is logged for each section listed below.
        // Sections with no case, such as image or gateway, log nothing when expanded.
        super.onGroupExpanded(groupPosition);
        AssetDetailSection item = items.get(groupPosition);
        switch (item) {
            case SECTION_BASIC_DETAILS:
                viewModel.imageLoader.logEvent("view_main_information");
                break;
            case SECTION_LOCATION_DETAILS:
                viewModel.imageLoader.logEvent("view_location_details");
                break;
            case SECTION_TRANSFER:
                viewModel.imageLoader.logEvent("view_last_transfer");
                break;
            case SECTION_RESPONSIBLE_WORKER_DETAILS:
                viewModel.imageLoader.logEvent("view_responsible_worker");
                break;
            case SECTION_ATTACHMENTS:
                viewModel.imageLoader.logEvent("view_attachment");
                break;
            case SECTION_NOTES:
                viewModel.imageLoader.logEvent("view_notes");
                break;
            case SECTION_OWNERSHIP_DETAILS:
                viewModel.imageLoader.logEvent("view_ownership");
                break;
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Like getGroup, this exposes no data object. Child rows are built directly from
        // assetDetailsModel.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Each group has at most one child, so this is 0 for every row that is actually built.
        return childPosition;
    }

    /**
     * Implementations are handed to LastTransferChildView when the transfer child row is built.
     */
    public interface HeaderActionListener {
        void onHeaderAction();
    }

    /**
     * Implementations are handed to BatteryStatusHolder when the battery status header is built.
     */
    public interface BatteryActionListener {
        void onBatteryAction();
    }

    /**
     * Implementations are passed into the holders behind both storage link headers.
     */
    public interface ItemActionListener {
        void onItemSelected(int viewId);

        void onItemAction(int viewId, String itemUuId);

        void onItemExpanded(int groupPosition);
    }
}
