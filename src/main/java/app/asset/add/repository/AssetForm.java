/*
 * Gathers every section of the add-asset form into one Gson-mapped object, with each field tied to
 * a JSON key by @SerializedName and with the photo map and catalog entry as public fields. The
 * two-argument constructor builds an empty object for each section. The no-argument constructor
 * leaves every section null and is the one Gson can use when reading JSON. Getters return the live
 * section objects, so callers edit a section in place rather than through setters on this class.
 */
package app.asset.add.repository;

import app.asset.datamodel.AssetDetailItem;
import app.asset.status.model.AssetStatusParcelableItem;
import app.asset.status.model.OwnershipType;
import app.asset.type.AssetType;
import app.assetmetadata.template.presentation.datamodel.ExistingTemplateDetailsParcelableItem;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

public class AssetForm {

    /**
     * Typed as AssignHistoryScreen but stored under the template-details key, and it can be
     * swapped through setTemplateDetails.
     */
    @SerializedName("templateDetailsModel")
    private AssignHistoryScreen templateDetails;

    @SerializedName("addItemAssetDetailsModel")
    private AssetInfo addItemAssetDetails;

    @SerializedName("identificationDetailsModel")
    private IdentificationDetails identificationDetails;

    @SerializedName("assetType")
    private AssetType assetType;

    @SerializedName("aucDetailsModel")
    private AuctionInfo aucDetails;

    @SerializedName("locationDetailsModel")
    private LocationDetails locationDetails;

    @SerializedName("responsibleWorkerModel")
    private ResponsibleWorkerDetails responsibleWorker;

    @SerializedName("notesModel")
    private AssetNotes notes;

    @SerializedName("ownershipDetailsModel")
    private OwnershipDetails ownershipDetails;

    /**
     * Stays null after the two-argument constructor until setExistingTemplateDetails is called.
     */
    @SerializedName("existingTemplateDetailsParcelableItem")
    private ExistingTemplateDetailsParcelableItem existingTemplateDetails;

    /**
     * Defaults to false, because neither constructor sets it.
     */
    @SerializedName("isRepeatEnable")
    private boolean repeatEnabled;

    public AssetDetailItem assetCatalog;
    /**
     * The LinkedHashMap from the two-argument constructor keeps photos in insertion order; the
     * field is null after the no-argument constructor.
     */
    public Map<String, AssetPhotoItem> assetImages;


    public AssetInfo getAddItemAssetDetails() {
        return this.addItemAssetDetails;
    }

    public AuctionInfo getAucDetails() {
        return this.aucDetails;
    }

    public ExistingTemplateDetailsParcelableItem getExistingTemplateDetails() {
        return this.existingTemplateDetails;
    }

    public IdentificationDetails getIdentificationDetails() {
        return this.identificationDetails;
    }

    public LocationDetails getLocationDetails() {
        return this.locationDetails;
    }

    public AssetNotes getNotes() {
        return this.notes;
    }

    public OwnershipDetails getOwnershipDetails() {
        return this.ownershipDetails;
    }

    public ResponsibleWorkerDetails getResponsibleWorker() {
        return this.responsibleWorker;
    }

    public AssignHistoryScreen getTemplateDetails() {
        return this.templateDetails;
    }

    public AssetType getAssetType() {
        return this.assetType;
    }

    public boolean isRepeatEnabled() {
        return this.repeatEnabled;
    }

    /**
     * Every field keeps its default (null objects, a false flag), so any getter may return null on
     * an instance built here.
     */
    public AssetForm() {

    }

    /**
     * assetStatus goes into the new AssetInfo and ownershipType into the new OwnershipDetails,
     * which also creates an empty OwnedOwnership. assetType starts as NORMAL, so
     * IdentificationRule passes false for the gateway flag until setAssetType changes it.
     * LocationWorkerRule reads the location and worker sections without null checks, so it depends
     * on them being created here.
     */
    public AssetForm(AssetStatusParcelableItem assetStatus, OwnershipType ownershipType) {
        this.templateDetails = new AssignHistoryScreen();
        this.addItemAssetDetails = new AssetInfo(assetStatus);
        this.identificationDetails = new IdentificationDetails();
        this.assetType = AssetType.NORMAL;
        this.aucDetails = new AuctionInfo();
        this.locationDetails = new LocationDetails();
        this.responsibleWorker = new ResponsibleWorkerDetails();
        this.ownershipDetails = new OwnershipDetails(ownershipType);
        this.notes = new AssetNotes();
        this.assetImages = new LinkedHashMap<>();
    }

    public void setAssetType(AssetType assetType) {
        this.assetType = assetType;
    }

    public void setExistingTemplateDetails(ExistingTemplateDetailsParcelableItem existingTemplateDetails) {
        this.existingTemplateDetails = existingTemplateDetails;
    }

    public void setRepeatEnabled(boolean enabled) {
        this.repeatEnabled = enabled;
    }

    public void setTemplateDetails(AssignHistoryScreen assetTemplate) {
        this.templateDetails = assetTemplate;
    }

    /**
     * Swaps in a fresh IdentificationDetails rather than clearing fields, so references taken
     * earlier through getIdentificationDetails keep the old values, and activeTrackingEnabled goes
     * back to true.
     */
    public void resetIdentificationDetails() {
        this.identificationDetails = new IdentificationDetails();
    }
}
