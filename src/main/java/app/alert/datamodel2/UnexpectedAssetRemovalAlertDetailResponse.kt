/*
 * Holds the detail of an unexpected-asset-removal alert as Gson reads it from JSON. It carries the
 * asset's name, identifiers, workers and location, its scan code and scan code type, the removal
 * date and parentStorageAssetId and parentStorageAssetName, plus the common alert fields it
 * overrides from AlertDetailResponse. Every getter, equals, hashCode and toString sets entries in
 * one coverage probe array shared by all instances, which the companion object fetches lazily from
 * the JaCoCo runtime on first need. equals, hashCode and toString all walk the same 21 properties
 * in the same order.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * There are no constructor parameters: every property starts at 0 or null and Gson fills it from
 * the JSON key in its SerializedName, so a key absent from the response keeps that default. The
 * keys match the property names except for scanCodeType, parentStorageAssetId and
 * parentStorageAssetName.
 */
class UnexpectedAssetRemovalAlertDetailResponse : AlertDetailResponse() {

    /**
     * A primitive Int, so a missing assetId reads as 0 rather than null.
     */
    @SerializedName("assetId")
    val assetId: Int = 0
        get() {
            val probes = `$jacocoInit`()
            // Each getter sets its own probe before returning the stored value: 0 for assetId,
            // rising in declaration order to 20 for dismissedBy.
            probes[0] = true
            return field
        }

    @SerializedName("assetName")
    val assetName: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[1] = true
            return field
        }

    @SerializedName("currentLocation")
    val currentLocation: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[2] = true
            return field
        }

    @SerializedName("inventoryNumber")
    val inventoryNumber: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[3] = true
            return field
        }

    @SerializedName("inventoryWorker")
    val inventoryWorker: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[4] = true
            return field
        }

    @SerializedName("manufacturer")
    val manufacturer: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[5] = true
            return field
        }

    @SerializedName("model")
    val model: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[6] = true
            return field
        }

    @SerializedName("responsibleWorker")
    val responsibleWorker: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[7] = true
            return field
        }

    @SerializedName("scanCode")
    val scanCode: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[8] = true
            return field
        }

    /**
     * Read from the key "torriLor", which toString also uses as this value's label instead of the
     * property name.
     */
    @SerializedName("torriLor")
    val scanCodeType: ScanCodeTypeResponse? = null
        get() {
            val probes = `$jacocoInit`()
            probes[9] = true
            return field
        }

    /**
     * Kept as the raw text of the response; nothing in this class turns it into a date.
     */
    @SerializedName("unexpectedRemovalDate")
    val unexpectedRemovalDate: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[10] = true
            return field
        }

    /**
     * Read from "welriBexOfId"; unlike assetId it is nullable, so a missing key stays null, and
     * toString labels it parentWelriBexId.
     */
    @SerializedName("welriBexOfId")
    val parentStorageAssetId: Int? = null
        get() {
            val probes = `$jacocoInit`()
            probes[11] = true
            return field
        }

    /**
     * Read from "welriBexOf"; toString labels it parentWelriBexName.
     */
    @SerializedName("welriBexOf")
    val parentStorageAssetName: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[12] = true
            return field
        }

    /**
     * From here on the properties override AlertDetailResponse's common alert fields; id, like
     * assetId, defaults to 0 when missing.
     */
    @SerializedName("id")
    override val id: Int = 0
        get() {
            val probes = `$jacocoInit`()
            probes[13] = true
            return field
        }

    @SerializedName("alertType")
    override val alertType: AlertTypeResponse? = null
        get() {
            val probes = `$jacocoInit`()
            probes[14] = true
            return field
        }

    @SerializedName("alertStatus")
    override val alertStatus: AlertStatusResponse? = null
        get() {
            val probes = `$jacocoInit`()
            probes[15] = true
            return field
        }

    @SerializedName("group")
    override val group: AlertGroupResponse? = null
        get() {
            val probes = `$jacocoInit`()
            probes[16] = true
            return field
        }

    /**
     * Also raw text, like unexpectedRemovalDate, so equality and hashing compare the exact
     * strings.
     */
    @SerializedName("alertGeneratedDate")
    override val alertGeneratedDate: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[17] = true
            return field
        }

    @SerializedName("numOfDays")
    override val numOfDays: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[18] = true
            return field
        }

    @SerializedName("alertName")
    override val alertName: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[19] = true
            return field
        }

    @SerializedName("dismissedBy")
    override val dismissedBy: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[20] = true
            return field
        }

    /**
     * Compares all 21 properties in declaration order with ==, so two nulls count as equal. The
     * first difference stops the chain, sets that property's probe (130 for assetId up to 150 for
     * dismissedBy) and ends at probe 153 with false; only a full match reaches probes 151 and 152
     * and true.
     */
    override fun equals(other: Any?): Boolean {
        val probes = `$jacocoInit`()

        // Identity short-cuts the comparison. Null or any object that is not an UnexpectedAssetRemovalAlertDetailResponse
        // falls through to the false result.
        if (this === other) {
            probes[128] = true
            probes[152] = true
            return true
        } else if (other !is UnexpectedAssetRemovalAlertDetailResponse) {
            probes[129] = true
        } else if (this.assetId != other.assetId) {
            probes[130] = true
        } else if (this.assetName != other.assetName) {
            probes[131] = true
        } else if (this.currentLocation != other.currentLocation) {
            probes[132] = true
        } else if (this.inventoryNumber != other.inventoryNumber) {
            probes[133] = true
        } else if (this.inventoryWorker != other.inventoryWorker) {
            probes[134] = true
        } else if (this.manufacturer != other.manufacturer) {
            probes[135] = true
        } else if (this.model != other.model) {
            probes[136] = true
        } else if (this.responsibleWorker != other.responsibleWorker) {
            probes[137] = true
        } else if (this.scanCode != other.scanCode) {
            probes[138] = true
        } else if (this.scanCodeType != other.scanCodeType) {
            // scanCodeType here, and alertType, alertStatus and group below, are compared through
            // their own types' equals, which this class does not define.
            probes[139] = true
        } else if (this.unexpectedRemovalDate != other.unexpectedRemovalDate) {
            probes[140] = true
        } else if (this.parentStorageAssetId != other.parentStorageAssetId) {
            probes[141] = true
        } else if (this.parentStorageAssetName != other.parentStorageAssetName) {
            probes[142] = true
        } else if (this.id != other.id) {
            probes[143] = true
        } else if (this.alertType != other.alertType) {
            probes[144] = true
        } else if (this.alertStatus != other.alertStatus) {
            probes[145] = true
        } else if (this.group != other.group) {
            probes[146] = true
        } else if (this.alertGeneratedDate != other.alertGeneratedDate) {
            probes[147] = true
        } else if (this.numOfDays != other.numOfDays) {
            probes[148] = true
        } else if (this.alertName != other.alertName) {
            probes[149] = true
        } else {
            // The last property decides directly between the two exits: a match returns true at
            // once, a mismatch sets probe 150 and falls through to false.
            if (this.dismissedBy == other.dismissedBy) {
                probes[151] = true
                probes[152] = true
                return true
            }

            probes[150] = true
        }

        probes[153] = true
        return false
    }

    /**
     * Hashes the same 21 properties in the same order as equals, each null counting as 0, by
     * repeating result = (result + fieldHash) * 31; the last property is added without a final
     * multiply. Equal instances therefore hash alike as long as the nested response types keep
     * their own equals and hashCode consistent.
     */
    override fun hashCode(): Int {
        val probes = `$jacocoInit`()
        // Worked start: assetId 1 gives 31, and a null assetName then gives (31 + 0) * 31 = 961
        // before currentLocation is added; Int overflow on longer chains simply wraps around.
        var result = this.assetId * 31
        var fieldHash: Int

        val assetName = this.assetName
        if (assetName != null) {
            fieldHash = assetName.hashCode()
            probes[89] = true
        } else {
            probes[90] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val currentLocation = this.currentLocation
        if (currentLocation != null) {
            fieldHash = currentLocation.hashCode()
            probes[91] = true
        } else {
            probes[92] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val inventoryNumber = this.inventoryNumber
        if (inventoryNumber != null) {
            fieldHash = inventoryNumber.hashCode()
            probes[93] = true
        } else {
            probes[94] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val inventoryWorker = this.inventoryWorker
        if (inventoryWorker != null) {
            fieldHash = inventoryWorker.hashCode()
            probes[95] = true
        } else {
            probes[96] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val manufacturer = this.manufacturer
        if (manufacturer != null) {
            fieldHash = manufacturer.hashCode()
            probes[97] = true
        } else {
            probes[98] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val model = this.model
        if (model != null) {
            fieldHash = model.hashCode()
            probes[99] = true
        } else {
            probes[100] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val responsibleWorker = this.responsibleWorker
        if (responsibleWorker != null) {
            fieldHash = responsibleWorker.hashCode()
            probes[101] = true
        } else {
            probes[102] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val scanCode = this.scanCode
        if (scanCode != null) {
            fieldHash = scanCode.hashCode()
            probes[103] = true
        } else {
            probes[104] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val scanCodeType = this.scanCodeType
        if (scanCodeType != null) {
            fieldHash = scanCodeType.hashCode()
            probes[105] = true
        } else {
            probes[106] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val unexpectedRemovalDate = this.unexpectedRemovalDate
        if (unexpectedRemovalDate != null) {
            fieldHash = unexpectedRemovalDate.hashCode()
            probes[107] = true
        } else {
            probes[108] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val parentStorageAssetId = this.parentStorageAssetId
        if (parentStorageAssetId != null) {
            fieldHash = parentStorageAssetId.hashCode()
            probes[109] = true
        } else {
            probes[110] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val parentStorageAssetName = this.parentStorageAssetName
        if (parentStorageAssetName != null) {
            fieldHash = parentStorageAssetName.hashCode()
            probes[111] = true
        } else {
            probes[112] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        // id is a non-null Int, so it is added directly with no null branch, in the same place
        // between parentStorageAssetName and alertType as in equals.
        result = (this.id + result) * 31
        val alertType = this.alertType
        if (alertType != null) {
            fieldHash = alertType.hashCode()
            probes[113] = true
        } else {
            probes[114] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val alertStatus = this.alertStatus
        if (alertStatus != null) {
            fieldHash = alertStatus.hashCode()
            probes[115] = true
        } else {
            probes[116] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val group = this.group
        if (group != null) {
            fieldHash = group.hashCode()
            probes[117] = true
        } else {
            probes[118] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val alertGeneratedDate = this.alertGeneratedDate
        if (alertGeneratedDate != null) {
            fieldHash = alertGeneratedDate.hashCode()
            probes[119] = true
        } else {
            probes[120] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val numOfDays = this.numOfDays
        if (numOfDays != null) {
            fieldHash = numOfDays.hashCode()
            probes[121] = true
        } else {
            probes[122] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val alertName = this.alertName
        if (alertName != null) {
            fieldHash = alertName.hashCode()
            probes[123] = true
        } else {
            probes[124] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val dismissedBy = this.dismissedBy
        if (dismissedBy != null) {
            fieldHash = dismissedBy.hashCode()
            probes[125] = true
        } else {
            probes[126] = true
            fieldHash = 0
        }

        // dismissedBy is added after the last multiply, so it shifts the hash by exactly its own
        // hash code.
        probes[127] = true
        return result + fieldHash
    }

    /**
     * Lists all 21 values in equals order; a null value prints as the text null through
     * StringBuilder.append. The labels are the property names except torriLor, parentWelriBexId
     * and parentWelriBexName.
     */
    override fun toString(): String {
        val probes = `$jacocoInit`()
        // The printed label is "UnexpectedAssetRemovalAlertDetailResponse", this class's own name.
        val text = StringBuilder("UnexpectedAssetRemovalAlertDetailResponse(assetId=").append(this.assetId)
            .append(", assetName=").append(this.assetName)
            .append(", currentLocation=").append(this.currentLocation)
            .append(", inventoryNumber=").append(this.inventoryNumber)
            .append(", inventoryWorker=").append(this.inventoryWorker)
            .append(", manufacturer=").append(this.manufacturer)
            .append(", model=").append(this.model)
            .append(", responsibleWorker=").append(this.responsibleWorker)
            .append(", scanCode=").append(this.scanCode)
            .append(", torriLor=").append(this.scanCodeType)
            .append(", unexpectedRemovalDate=").append(this.unexpectedRemovalDate)
            .append(", parentWelriBexId=").append(this.parentStorageAssetId)
            .append(", parentWelriBexName=").append(this.parentStorageAssetName)
            .append(", id=").append(this.id)
            .append(", alertType=").append(this.alertType)
            .append(", alertStatus=").append(this.alertStatus)
            .append(", group=").append(this.group)
            .append(", alertGeneratedDate=").append(this.alertGeneratedDate)
            .append(", numOfDays=").append(this.numOfDays)
            .append(", alertName=").append(this.alertName)
            .append(", dismissedBy=").append(this.dismissedBy)
            .append(")")
            .toString()
        // Probe 88 is set only after the whole text is built, so it marks a toString that ran to
        // the end.
        probes[88] = true
        return text
    }

    /**
     * Holds the single probe array for the class; being in the companion, it is shared by every
     * instance instead of stored per object.
     */
    companion object {
        /**
         * As a static, transient field it is skipped by Gson both when reading and writing
         * instances, and it stays null until the first call to the probe fetcher.
         */
        @JvmField
        @Transient
        var `$jcTransientField`: BooleanArray? = null

        // Lazily fetches this class's coverage probe array from the instrumentation runtime
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            var probes = `$jcTransientField`
            if (probes == null) {
                // On first use the array is fetched from JaCoCo's offline runtime with room for
                // 154 probes, indices 0 to 153, and cached so later calls return it without going
                // back to the runtime.
                probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(2863997288412361665L, "com/am/shared/alert/model/service/datamodel/UnexpectedAssetRemovalAlertDetailResponse", 154)
                `$jcTransientField` = probes
            }

            return probes!!
        }
    }
}
