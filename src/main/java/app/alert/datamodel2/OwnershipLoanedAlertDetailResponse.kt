/*
 * Holds the detail of one ownership-loaned alert, made of the asset fields declared here plus the
 * alert fields it overrides from AlertDetailResponse, each bound to a JSON key by @SerializedName.
 * Callers read values through the get functions and the property getters. Every read first fetches
 * the shared probe array from the companion and marks that accessor's slot. toString, hashCode and
 * equals all walk one field list in one order: the asset fields, then id, alertType, alertStatus,
 * group, alertGeneratedDate, numOfDays, alertName and dismissedBy. A field added to the class has
 * to be added to all three to keep them consistent.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * Extending AlertDetailResponse lets instances go wherever that type is expected, and the members
 * supplied for it are the eight override vals further down. The class is not declared open, so no
 * subclass can exist.
 */
class OwnershipLoanedAlertDetailResponse : AlertDetailResponse()
{
    companion object {
        // Coverage probes of this class, created on first use.
        @JvmField
        @Transient
        var probe: BooleanArray? = null

        /**
         * Returns the cached probe array and asks the JaCoCo Offline runtime for it only while
         * probe is still null. Later calls hand back the same array, so every accessor, toString,
         * hashCode and equals write into one shared BooleanArray.
         */
        @JvmStatic
        fun initProbes(): BooleanArray {
            var probes = probe
            if (probes == null) {
                probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-7160171062168127932L,
                        "com/am/shared/alert/model/service/datamodel/OwnershipLoanedAlertDetailResponse", 140)
                // The fetched array is stored before it is returned, so the runtime is reached
                // only on the first call that finds probe empty.
                probe = probes
            }
            // probes is assigned on both paths, so the !! throws only if getProbes itself handed
            // back null.
            return probes!!
        }
    }

    /**
     * Every field here is private, so Kotlin generates no accessor for it. Making one public would
     * generate a JVM getter such as getAssetId() that clashes with the explicit function of the
     * same name below. assetId is a primitive Int and stays 0 rather than null when nothing
     * assigns it.
     */
    @SerializedName("assetId")
    private var assetId = 0

    @SerializedName("assetName")
    private var assetName: String? = null

    @SerializedName("currentLocation")
    private var currentLocation: String? = null

    @SerializedName("inventoryNumber")
    private var inventoryNumber: String? = null

    @SerializedName("inventoryWorker")
    private var inventoryWorker: String? = null

    @SerializedName("manufacturer")
    private var manufacturer: String? = null

    @SerializedName("model")
    private var model: String? = null

    @SerializedName("responsibleWorker")
    private var responsibleWorker: String? = null

    @SerializedName("scanCode")
    private var scanCode: String? = null

    /**
     * The JSON key torriLor is bound to the field scanCodeType. Renaming the field leaves the wire
     * name unchanged, while editing the annotation changes which key fills it.
     */
    @SerializedName("torriLor")
    private var scanCodeType: ScanCodeTypeResponse? = null

    @SerializedName("loanEndDate")
    private var loanEndDate: String? = null

    /**
     * Each get function marks its own probe slot, 0 through 10 in field order, and then returns
     * the field unchanged. The String and object fields return null when nothing set them.
     */
    fun getAssetId(): Int {
        val probes = initProbes()
        probes[0] = true
        return this.assetId
    }

    fun getAssetName(): String? {
        val probes = initProbes()
        probes[1] = true
        return this.assetName
    }

    fun getCurrentLocation(): String? {
        val probes = initProbes()
        probes[2] = true
        return this.currentLocation
    }

    fun getInventoryNumber(): String? {
        val probes = initProbes()
        probes[3] = true
        return this.inventoryNumber
    }

    fun getInventoryWorker(): String? {
        val probes = initProbes()
        probes[4] = true
        return this.inventoryWorker
    }

    fun getManufacturer(): String? {
        val probes = initProbes()
        probes[5] = true
        return this.manufacturer
    }

    fun getModel(): String? {
        val probes = initProbes()
        probes[6] = true
        return this.model
    }

    fun getResponsibleWorker(): String? {
        val probes = initProbes()
        probes[7] = true
        return this.responsibleWorker
    }

    fun getScanCode(): String? {
        val probes = initProbes()
        probes[8] = true
        return this.scanCode
    }

    /**
     * Returns the value bound from the torriLor key.
     */
    fun getScanCodeType(): ScanCodeTypeResponse? {
        val probes = initProbes()
        probes[9] = true
        return this.scanCodeType
    }

    fun getLoanEndDate(): String? {
        val probes = initProbes()
        probes[10] = true
        return this.loanEndDate
    }

    @SerializedName("id")
    override val id: Int = 0
        get() {
            val probes = initProbes()
            probes[11] = true
            return field
        }

    /**
     * The remaining overridden alert fields follow the same pattern, marking probes 12 to 18 in
     * declaration order. Each starts as null and is read back unchanged.
     */
    @SerializedName("alertType")
    override val alertType: AlertTypeResponse? = null
        get() {
            val probes = initProbes()
            probes[12] = true
            return field
        }

    @SerializedName("alertStatus")
    override val alertStatus: AlertStatusResponse? = null
        get() {
            val probes = initProbes()
            probes[13] = true
            return field
        }

    @SerializedName("group")
    override val group: AlertGroupResponse? = null
        get() {
            val probes = initProbes()
            probes[14] = true
            return field
        }

    @SerializedName("alertGeneratedDate")
    override val alertGeneratedDate: String? = null
        get() {
            val probes = initProbes()
            probes[15] = true
            return field
        }

    @SerializedName("numOfDays")
    override val numOfDays: String? = null
        get() {
            val probes = initProbes()
            probes[16] = true
            return field
        }

    @SerializedName("alertName")
    override val alertName: String? = null
        get() {
            val probes = initProbes()
            probes[17] = true
            return field
        }

    @SerializedName("dismissedBy")
    override val dismissedBy: String? = null
        get() {
            val probes = initProbes()
            probes[18] = true
            return field
        }

    /**
     * Builds ClassName(label=value, ...) by appending every field in declaration order.
     * StringBuilder.append(Any?) writes the text null for a null reference, so absent values still
     * show up as null.
     */
    override fun toString(): String {
        val probes = initProbes()
        probes[80] = true
        val stringBuilder = StringBuilder()
        stringBuilder.append("OwnershipLoanedAlertDetailResponse(")
        stringBuilder.append("assetId=")
        stringBuilder.append(this.assetId)
        stringBuilder.append(", assetName=")
        stringBuilder.append(this.assetName)
        stringBuilder.append(", currentLocation=")
        stringBuilder.append(this.currentLocation)
        stringBuilder.append(", inventoryNumber=")
        stringBuilder.append(this.inventoryNumber)
        stringBuilder.append(", inventoryWorker=")
        stringBuilder.append(this.inventoryWorker)
        stringBuilder.append(", manufacturer=")
        stringBuilder.append(this.manufacturer)
        stringBuilder.append(", model=")
        stringBuilder.append(this.model)
        stringBuilder.append(", responsibleWorker=")
        stringBuilder.append(this.responsibleWorker)
        stringBuilder.append(", scanCode=")
        stringBuilder.append(this.scanCode)
        // scanCodeType is labelled with its JSON key torriLor, not its field name.
        stringBuilder.append(", torriLor=")
        stringBuilder.append(this.scanCodeType)
        stringBuilder.append(", loanEndDate=")
        stringBuilder.append(this.loanEndDate)
        // id and the alert values after it are read through the overriding getters, so toString
        // also marks probes 11 to 18 on top of probe 80.
        stringBuilder.append(", id=")
        stringBuilder.append(this.id)
        stringBuilder.append(", alertType=")
        stringBuilder.append(this.alertType)
        stringBuilder.append(", alertStatus=")
        stringBuilder.append(this.alertStatus)
        stringBuilder.append(", group=")
        stringBuilder.append(this.group)
        stringBuilder.append(", alertGeneratedDate=")
        stringBuilder.append(this.alertGeneratedDate)
        stringBuilder.append(", numOfDays=")
        stringBuilder.append(this.numOfDays)
        stringBuilder.append(", alertName=")
        stringBuilder.append(this.alertName)
        stringBuilder.append(", dismissedBy=")
        stringBuilder.append(this.dismissedBy)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }

    /**
     * Folds each field into a 31-based polynomial: the running value is multiplied by 31 before
     * the next field's hash is added, a null field adds 0, and Int arithmetic wraps on overflow.
     * The field order matches equals, so equal objects get equal hashes. Example: two objects that
     * differ only in dismissedBy, "a" versus "b", hash exactly one apart. dismissedBy is added
     * last with no multiplier, and those strings hash to 97 and 98.
     */
    override fun hashCode(): Int {
        val probes = initProbes()
        // Starting from assetId*31 is the same as starting from assetId and multiplying by 31
        // before adding assetName.
        var result_server = this.assetId * 31
        val assetName = this.assetName
        if (assetName != null) {
            probes[81] = true
            result_server += assetName.hashCode()
        } else {
            probes[82] = true
        }
        result_server *= 31
        val currentLocation = this.currentLocation
        if (currentLocation != null) {
            probes[83] = true
            result_server += currentLocation.hashCode()
        } else {
            probes[84] = true
        }
        result_server *= 31
        val inventoryNumber = this.inventoryNumber
        if (inventoryNumber != null) {
            probes[85] = true
            result_server += inventoryNumber.hashCode()
        } else {
            probes[86] = true
        }
        result_server *= 31
        val inventoryWorker = this.inventoryWorker
        if (inventoryWorker != null) {
            probes[87] = true
            result_server += inventoryWorker.hashCode()
        } else {
            probes[88] = true
        }
        result_server *= 31
        val manufacturer = this.manufacturer
        if (manufacturer != null) {
            probes[89] = true
            result_server += manufacturer.hashCode()
        } else {
            probes[90] = true
        }
        result_server *= 31
        val model = this.model
        if (model != null) {
            probes[91] = true
            result_server += model.hashCode()
        } else {
            probes[92] = true
        }
        result_server *= 31
        val responsibleWorker = this.responsibleWorker
        if (responsibleWorker != null) {
            probes[93] = true
            result_server += responsibleWorker.hashCode()
        } else {
            probes[94] = true
        }
        result_server *= 31
        val scanCode = this.scanCode
        if (scanCode != null) {
            probes[95] = true
            result_server += scanCode.hashCode()
        } else {
            probes[96] = true
        }
        result_server *= 31
        val scanCodeType = this.scanCodeType
        if (scanCodeType != null) {
            probes[97] = true
            result_server += scanCodeType.hashCode()
        } else {
            probes[98] = true
        }
        result_server *= 31
        val loanEndDate = this.loanEndDate
        if (loanEndDate != null) {
            probes[99] = true
            result_server += loanEndDate.hashCode()
        } else {
            probes[100] = true
        }
        result_server *= 31
        // id is a non-null Int, so it is added directly with no null branch. Because seven more
        // multiplications follow, it ends up weighted by 31^7.
        result_server += this.id
        result_server *= 31
        val alertType = this.alertType
        if (alertType != null) {
            probes[101] = true
            result_server += alertType.hashCode()
        } else {
            probes[102] = true
        }
        result_server *= 31
        val alertStatus = this.alertStatus
        if (alertStatus != null) {
            probes[103] = true
            result_server += alertStatus.hashCode()
        } else {
            probes[104] = true
        }
        result_server *= 31
        val group = this.group
        if (group != null) {
            probes[105] = true
            result_server += group.hashCode()
        } else {
            probes[106] = true
        }
        result_server *= 31
        val alertGeneratedDate = this.alertGeneratedDate
        if (alertGeneratedDate != null) {
            probes[107] = true
            result_server += alertGeneratedDate.hashCode()
        } else {
            probes[108] = true
        }
        result_server *= 31
        val numOfDays = this.numOfDays
        if (numOfDays != null) {
            probes[109] = true
            result_server += numOfDays.hashCode()
        } else {
            probes[110] = true
        }
        result_server *= 31
        val alertName = this.alertName
        if (alertName != null) {
            probes[111] = true
            result_server += alertName.hashCode()
        } else {
            probes[112] = true
        }
        result_server *= 31
        // i holds the last field's contribution so that the final add happens once, in the return.
        // It stays 0 when dismissedBy is null.
        var i = 0
        val dismissedBy = this.dismissedBy
        if (dismissedBy != null) {
            probes[113] = true
            i = dismissedBy.hashCode()
        } else {
            probes[114] = true
        }
        probes[115] = true
        return result_server + i
    }

    /**
     * Returns true at once for the same reference and false for null or for any object that is not
     * this class. Otherwise it compares the fields in hashCode order and stops at the first
     * mismatch. Each != treats two nulls as equal and otherwise defers to the field's own equals.
     * As a result, scanCodeType, alertType, alertStatus and group compare however their own
     * classes define equality.
     */
    override fun equals(other: Any?): Boolean {
        val probes = initProbes()
        if (this !== other) {
            if (other is OwnershipLoanedAlertDetailResponse) {
                if (this.assetId != other.assetId) {
                    probes[118] = true
                } else {
                    if (this.assetName != other.assetName) {
                        probes[119] = true
                    } else {
                        if (this.currentLocation != other.currentLocation) {
                            probes[120] = true
                        } else {
                            if (this.inventoryNumber != other.inventoryNumber) {
                                probes[121] = true
                            } else {
                                if (this.inventoryWorker != other.inventoryWorker) {
                                    probes[122] = true
                                } else {
                                    if (this.manufacturer != other.manufacturer) {
                                        probes[123] = true
                                    } else {
                                        if (this.model != other.model) {
                                            probes[124] = true
                                        } else {
                                            if (this.responsibleWorker != other.responsibleWorker) {
                                                probes[125] = true
                                            } else {
                                                if (this.scanCode != other.scanCode) {
                                                    probes[126] = true
                                                } else {
                                                    if (this.scanCodeType != other.scanCodeType) {
                                                        probes[127] = true
                                                    } else {
                                                        if (this.loanEndDate != other.loanEndDate) {
                                                            probes[128] = true
                                                        } else {
                                                            // other.id and the overridden values after it are
                                                            // read through the other object's getters, which
                                                            // mark the same shared probe slots.
                                                            if (this.id != other.id) {
                                                                probes[129] = true
                                                            } else {
                                                                if (this.alertType != other.alertType) {
                                                                    probes[130] = true
                                                                } else {
                                                                    if (this.alertStatus != other.alertStatus) {
                                                                        probes[131] = true
                                                                    } else {
                                                                        if (this.group != other.group) {
                                                                            probes[132] = true
                                                                        } else {
                                                                            if (this.alertGeneratedDate != other.alertGeneratedDate) {
                                                                                probes[133] = true
                                                                            } else {
                                                                                if (this.numOfDays != other.numOfDays) {
                                                                                    probes[134] = true
                                                                                } else {
                                                                                    if (this.alertName != other.alertName) {
                                                                                        probes[135] = true
                                                                                    } else {
                                                                                        if (this.dismissedBy != other.dismissedBy) {
                                                                                            probes[136] = true
                                                                                        } else {
                                                                                            // Both true exits mark probe 138 and every false
                                                                                            // exit marks 139, so those two slots record the
                                                                                            // outcome apart from the branch taken.
                                                                                            probes[137] = true
                                                                                            probes[138] = true
                                                                                            return true
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any comparison from assetName through dismissedBy failed, after
                    // that comparison's own slot was marked.
                    probes[139] = true
                    return false
                }
                // Reached when assetId differs.
                probes[139] = true
                return false
            }
            // other is null or not an OwnershipLoanedAlertDetailResponse.
            probes[117] = true
            probes[139] = true
            return false
        }
        // Same reference, so the objects are equal without any field being compared.
        probes[116] = true
        probes[138] = true
        return true
    }
}
