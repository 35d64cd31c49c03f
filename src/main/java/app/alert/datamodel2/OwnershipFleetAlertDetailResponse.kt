/*
 * Holds one alert detail that Gson parses from JSON, with nineteen properties written straight
 * into their backing fields. Every getter, equals, hashCode and toString first fetches the
 * class-wide probe array from $jacocoInit and marks a fixed slot. Getters use slots 0 to 18,
 * toString uses 80, hashCode uses 81 to 115 and equals uses 116 to 139. Because equals, hashCode
 * and toString read properties through these getters, they also mark getter slots.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * Gson response model for one alert detail. All properties are vals with defaults, so Gson fills
 * backing fields through the no-argument constructor. Keys absent from the JSON leave 0 or null.
 */
class OwnershipFleetAlertDetailResponse : AlertDetailResponse() {

    /**
     * A missing "assetId" key leaves 0, which is indistinguishable from a real 0.
     */
    @SerializedName("assetId")
    val assetId: Int = 0
        get() {
            // Each getter records its fixed probe slot before returning the field. Slots must stay
            // unique and below the array length of 140.
            val probes = `$jacocoInit`()
            probes[0] = true
            return field
        }

    /**
     * Null here means either that the key was absent or that its JSON value was null; the model
     * cannot tell those two cases apart.
     */
    @SerializedName("assetName")
    val assetName: String? = null
        get() {
            val probes = `$jacocoInit`()
            // The slot is marked on every read, including the reads that equals, hashCode and
            // toString make on this instance and on the other one.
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
     * The JSON key differs from the property name, and toString prints this value under the label
     * "torriLor" rather than "scanCodeType". Renaming either side changes parsing or output.
     */
    @SerializedName("torriLor")
    val scanCodeType: ScanCodeTypeResponse? = null
        get() {
            val probes = `$jacocoInit`()
            probes[9] = true
            return field
        }

    /**
     * fleetExchangeDate is kept as the raw JSON string, with no date parsing at this point.
     */
    @SerializedName("fleetExchangeDate")
    val fleetExchangeDate: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[10] = true
            return field
        }

    /**
     * Overrides the base response property, and Gson reads "id" into this class's own backing
     * field.
     */
    @SerializedName("id")
    override val id: Int = 0
        get() {
            val probes = `$jacocoInit`()
            probes[11] = true
            return field
        }

    /**
     * alertType, alertStatus and group are nested response objects, so their equality and their
     * hash come from those classes.
     */
    @SerializedName("alertType")
    override val alertType: AlertTypeResponse? = null
        get() {
            val probes = `$jacocoInit`()
            probes[12] = true
            return field
        }

    @SerializedName("alertStatus")
    override val alertStatus: AlertStatusResponse? = null
        get() {
            val probes = `$jacocoInit`()
            probes[13] = true
            return field
        }

    @SerializedName("group")
    override val group: AlertGroupResponse? = null
        get() {
            val probes = `$jacocoInit`()
            probes[14] = true
            return field
        }

    /**
     * Like fleetExchangeDate, this stays a raw string, so equals and hashCode compare text: the
     * same instant written in two formats counts as different.
     */
    @SerializedName("alertGeneratedDate")
    override val alertGeneratedDate: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[15] = true
            return field
        }

    /**
     * numOfDays is also text, so "3" and "03" differ in both equals and hashCode.
     */
    @SerializedName("numOfDays")
    override val numOfDays: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[16] = true
            return field
        }

    @SerializedName("alertName")
    override val alertName: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[17] = true
            return field
        }

    @SerializedName("dismissedBy")
    override val dismissedBy: String? = null
        get() {
            val probes = `$jacocoInit`()
            probes[18] = true
            return field
        }

    /**
     * Equal only when all nineteen properties match, compared in declaration order with the first
     * mismatch ending the check. Null matches null.
     */
    override fun equals(other: Any?): Boolean {
        // One array fetch serves the whole call. Each exit marks the slot of the branch that
        // decided it, then marks 138 for a true result or 139 for a false one.
        val probes = `$jacocoInit`()

        // Identity short-cuts the comparison. Null or an object of another type falls through to
        // false.
        if (this === other) {
            probes[116] = true
            probes[138] = true
            return true
        } else if (other !is OwnershipFleetAlertDetailResponse) {
            // Null and any other type end here as unequal, including another AlertDetailResponse
            // subclass with the same values.
            probes[117] = true
        } else if (this.assetId != other.assetId) {
            // assetId is a primitive comparison. The nullable properties below use Kotlin's !=,
            // which is null-safe and calls equals on non-null values.
            probes[118] = true
        } else if (this.assetName != other.assetName) {
            probes[119] = true
        } else if (this.currentLocation != other.currentLocation) {
            probes[120] = true
        } else if (this.inventoryNumber != other.inventoryNumber) {
            probes[121] = true
        } else if (this.inventoryWorker != other.inventoryWorker) {
            probes[122] = true
        } else if (this.manufacturer != other.manufacturer) {
            probes[123] = true
        } else if (this.model != other.model) {
            probes[124] = true
        } else if (this.responsibleWorker != other.responsibleWorker) {
            probes[125] = true
        } else if (this.scanCode != other.scanCode) {
            probes[126] = true
        } else if (this.scanCodeType != other.scanCodeType) {
            // Nested objects such as scanCodeType compare through their own equals, so whether
            // they match depends on how ScanCodeTypeResponse defines equality.
            probes[127] = true
        } else if (this.fleetExchangeDate != other.fleetExchangeDate) {
            probes[128] = true
        } else if (this.id != other.id) {
            // id is compared after the subclass's own fields even though it overrides a base
            // property. The order only changes which slot is marked, not the result.
            probes[129] = true
        } else if (this.alertType != other.alertType) {
            probes[130] = true
        } else if (this.alertStatus != other.alertStatus) {
            probes[131] = true
        } else if (this.group != other.group) {
            probes[132] = true
        } else if (this.alertGeneratedDate != other.alertGeneratedDate) {
            probes[133] = true
        } else if (this.numOfDays != other.numOfDays) {
            probes[134] = true
        } else if (this.alertName != other.alertName) {
            probes[135] = true
        } else {
            // dismissedBy is checked last, so every earlier property already matched here.
            if (this.dismissedBy == other.dismissedBy) {
                // Both true exits mark 138, so slot 138 counts every equal result, while 137 and
                // 116 tell which path produced it.
                probes[137] = true
                probes[138] = true
                return true
            }

            // Reached only when dismissedBy alone differs.
            probes[136] = true
        }

        // Every mismatch branch, slots 117 to 136, falls through to this single false exit.
        probes[139] = true
        return false
    }

    /**
     * This must hash exactly the properties equals compares, so equal objects keep equal hashes.
     */
    override fun hashCode(): Int {
        // With only alertName = "a" set (hash 97) and both Ints at 0, every earlier step adds 0,
        // and the result is 97 * 31 = 3007.
        val probes = `$jacocoInit`()
        // Polynomial hash with multiplier 31: hash = sum of h(i) * 31^(18 - i) for i from 0 to 18.
        // With only numOfDays set, the result is 961 * numOfDays.hashCode(). Overflow wraps
        // silently.
        var result = this.assetId * 31
        // fieldHash is reused for every nullable property and is reassigned on both branches
        // before each use.
        var fieldHash: Int

        val assetName = this.assetName
        // Each nullable property uses a pair of slots: the odd one marks a non-null hash and the
        // even one a null, from 81/82 up to 113/114.
        if (assetName != null) {
            fieldHash = assetName.hashCode()
            probes[81] = true
        } else {
            // A null property contributes 0.
            probes[82] = true
            fieldHash = 0
        }

        // Adding the previous property and then multiplying lifts everything already summed by one
        // more power of 31.
        result = (result + fieldHash) * 31
        val currentLocation = this.currentLocation
        if (currentLocation != null) {
            fieldHash = currentLocation.hashCode()
            probes[83] = true
        } else {
            probes[84] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val inventoryNumber = this.inventoryNumber
        if (inventoryNumber != null) {
            fieldHash = inventoryNumber.hashCode()
            probes[85] = true
        } else {
            probes[86] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val inventoryWorker = this.inventoryWorker
        if (inventoryWorker != null) {
            fieldHash = inventoryWorker.hashCode()
            probes[87] = true
        } else {
            probes[88] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val manufacturer = this.manufacturer
        if (manufacturer != null) {
            fieldHash = manufacturer.hashCode()
            probes[89] = true
        } else {
            probes[90] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val model = this.model
        if (model != null) {
            fieldHash = model.hashCode()
            probes[91] = true
        } else {
            probes[92] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val responsibleWorker = this.responsibleWorker
        if (responsibleWorker != null) {
            fieldHash = responsibleWorker.hashCode()
            probes[93] = true
        } else {
            probes[94] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val scanCode = this.scanCode
        if (scanCode != null) {
            fieldHash = scanCode.hashCode()
            probes[95] = true
        } else {
            probes[96] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val scanCodeType = this.scanCodeType
        if (scanCodeType != null) {
            fieldHash = scanCodeType.hashCode()
            probes[97] = true
        } else {
            probes[98] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val fleetExchangeDate = this.fleetExchangeDate
        if (fleetExchangeDate != null) {
            fieldHash = fleetExchangeDate.hashCode()
            probes[99] = true
        } else {
            probes[100] = true
            fieldHash = 0
        }

        // After this multiply, id enters with coefficient 31^7. With only id = 1 set, that power
        // wraps in Int and the hash is 1742810335.
        result = (result + fieldHash) * 31
        // id is a non-null Int and is added directly.
        result = (this.id + result) * 31
        // alertType, alertStatus and group contribute their own hashCode, which has to agree with
        // their equals for this class's hash to stay consistent with its equality.
        val alertType = this.alertType
        if (alertType != null) {
            fieldHash = alertType.hashCode()
            probes[101] = true
        } else {
            probes[102] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val alertStatus = this.alertStatus
        if (alertStatus != null) {
            fieldHash = alertStatus.hashCode()
            probes[103] = true
        } else {
            probes[104] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val group = this.group
        if (group != null) {
            fieldHash = group.hashCode()
            probes[105] = true
        } else {
            probes[106] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        // alertGeneratedDate hashes its string content, matching the text comparison in equals.
        val alertGeneratedDate = this.alertGeneratedDate
        if (alertGeneratedDate != null) {
            fieldHash = alertGeneratedDate.hashCode()
            probes[107] = true
        } else {
            probes[108] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val numOfDays = this.numOfDays
        if (numOfDays != null) {
            fieldHash = numOfDays.hashCode()
            probes[109] = true
        } else {
            probes[110] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val alertName = this.alertName
        if (alertName != null) {
            fieldHash = alertName.hashCode()
            probes[111] = true
        } else {
            probes[112] = true
            fieldHash = 0
        }

        result = (result + fieldHash) * 31
        val dismissedBy = this.dismissedBy
        if (dismissedBy != null) {
            fieldHash = dismissedBy.hashCode()
            probes[113] = true
        } else {
            probes[114] = true
            fieldHash = 0
        }

        // The final property gets coefficient 1 because no multiply follows it.
        probes[115] = true
        // dismissedBy's hash is added without a multiply, so with only dismissedBy set the result
        // equals dismissedBy.hashCode().
        return result + fieldHash
    }

    /**
     * Lists every property with its value, and nulls print as "null".
     */
    override fun toString(): String {
        // One StringBuilder chain builds the text, and nested objects such as alertType print
        // through their own toString.
        val probes = `$jacocoInit`()
        // The printed label is "OwnershipFleetAlertDetailResponse", this class's own name.
        val text = StringBuilder("OwnershipFleetAlertDetailResponse(assetId=").append(this.assetId)
            .append(", assetName=").append(this.assetName)
            .append(", currentLocation=").append(this.currentLocation)
            .append(", inventoryNumber=").append(this.inventoryNumber)
            .append(", inventoryWorker=").append(this.inventoryWorker)
            .append(", manufacturer=").append(this.manufacturer)
            .append(", model=").append(this.model)
            .append(", responsibleWorker=").append(this.responsibleWorker)
            .append(", scanCode=").append(this.scanCode)
            .append(", torriLor=").append(this.scanCodeType)
            .append(", fleetExchangeDate=").append(this.fleetExchangeDate)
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
        // Slot 80 is marked only after the whole string is built, so an exception thrown by a
        // nested toString leaves it unset.
        probes[80] = true
        return text
    }

    /**
     * The companion holds the probe cache that every instance and every method of the class share.
     */
    companion object {
        /**
         * Marked transient so serialization skips the cached probe array.
         */
        @JvmField
        @Transient
        var `$jcTransientField`: BooleanArray? = null

        // Lazily fetches this class's coverage probe array from the instrumentation runtime
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // The cached field is read into a local so the null check and the return use the same
            // value.
            var probes = `$jcTransientField`
            // After the first call the cached array is reused, so marks accumulate across all
            // instances.
            if (probes == null) {
                // The last argument is the array length, so every probe index in this class must
                // be below 140.
                probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-7024006399541442883L, "com/am/shared/alert/model/service/datamodel/OwnershipFleetAlertDetailResponse", 140)
                `$jcTransientField` = probes
            }

            // probes is non-null on both paths here, so the !! cannot throw.
            return probes!!
        }
    }
}
