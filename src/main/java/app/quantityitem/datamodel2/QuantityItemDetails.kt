/*
 * Holds one quantity item's details read from JSON, binding each property to its key through
 * SerializedName. It also gives value equality, a hash and a text form over those properties.
 * Every getter, and equals, hashCode and toString too, fetches one shared probe array through
 * $jacocoInit and sets its own index in it. The array is created on the first such call and kept
 * in the companion for all instances.
 */
package app.quantityitem.datamodel2

import com.google.gson.annotations.SerializedName
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Response model filled by Gson from JSON. Every setter is private, so values come only from
 * deserialization, which writes the fields directly. Each getter marks a coverage probe before it
 * returns.
 */
class QuantityItemDetails
{
    // The primitive fields keep their Kotlin defaults (0, 0.0, false) when the key is absent from
    // the JSON. A missing value therefore looks the same as a real zero or false.
    @SerializedName("id")
    var id = 0
        get() {
            // The getters take even slots in declaration order, from 0 for id up to 48 for
            // lastPurchaseDetails. Whichever getter or method runs first triggers creation of the
            // array.
            `$jacocoInit`()[0] = true
            return field
        }
        // Only code inside this class may call the setter. Gson fills the backing field directly,
        // so it does not go through this setter.
        private set
    @SerializedName("manufacturerId")
    var manufacturerId: Int? = null
        get() {
            // As a nullable Int, a missing or JSON-null manufacturerId stays null, while id falls
            // back to 0.
            `$jacocoInit`()[2] = true
            return field
        }
        private set
    @SerializedName("manufacturerName")
    var manufacturerName: String? = null
        get() {
            `$jacocoInit`()[4] = true
            return field
        }
        private set
    @SerializedName("model")
    var model: String? = null
        get() {
            `$jacocoInit`()[6] = true
            return field
        }
        private set
    @SerializedName("totalStockQuantity")
    var totalStockQuantity = 0.0
        get() {
            // Being a Double, a fractional stock such as 2.5 is kept as it is. A missing key reads
            // as 0.0.
            `$jacocoInit`()[8] = true
            return field
        }
        private set
    @SerializedName("stockUnitId")
    var stockUnitId = 0
        get() {
            `$jacocoInit`()[10] = true
            return field
        }
        private set
    @SerializedName("stockUnitName")
    var stockUnitName: String? = null
        get() {
            `$jacocoInit`()[12] = true
            return field
        }
        private set
    // The JSON key is "canConsume"; only the Kotlin name carries the "is" prefix. Renaming the
    // property leaves the wire format unchanged, because only the key is read.
    @SerializedName("canConsume")
    var isCanConsume = false
        get() {
            `$jacocoInit`()[14] = true
            return field
        }
        private set
    @SerializedName("quantityItemImageId")
    var quantityItemImageId: String? = null
        get() {
            `$jacocoInit`()[16] = true
            return field
        }
        private set
    @SerializedName("groupId")
    var groupId = 0
        get() {
            `$jacocoInit`()[18] = true
            return field
        }
        private set
    @SerializedName("groupName")
    var groupName: String? = null
        get() {
            `$jacocoInit`()[20] = true
            return field
        }
        private set
    @SerializedName("name")
    var name: String? = null
        get() {
            `$jacocoInit`()[22] = true
            return field
        }
        private set
    @SerializedName("description")
    var description: String? = null
        get() {
            `$jacocoInit`()[24] = true
            return field
        }
        private set
    @SerializedName("labelIds")
    var labelIds: List<Int?>? = null
        get() {
            // The element type admits null, so a JSON array such as [3, null] keeps its null entry
            // and callers must handle it.
            `$jacocoInit`()[26] = true
            return field
        }
        private set
    @SerializedName("labelNames")
    var labelNames: List<String>? = null
        get() {
            `$jacocoInit`()[28] = true
            return field
        }
        private set
    @SerializedName("torriLorDetails")
    var scanCodeTypeDetails: CodeValueResponse? = null
        get() {
            // The property name differs from its key "torriLorDetails", so looking for
            // "scanCodeTypeDetails" in the JSON finds nothing. toString prints the key as well.
            `$jacocoInit`()[30] = true
            return field
        }
        private set
    @SerializedName("inventoryNumberTypeDetails")
    var inventoryNumberTypeDetails: CodeValueResponse? = null
        get() {
            `$jacocoInit`()[32] = true
            return field
        }
        private set
    @SerializedName("scanCode")
    var scanCode: String? = null
        get() {
            `$jacocoInit`()[34] = true
            return field
        }
        private set
    @SerializedName("inventoryNumber")
    var inventoryNumber: String? = null
        get() {
            `$jacocoInit`()[36] = true
            return field
        }
        private set
    @SerializedName("ownedAssetDetails")
    var ownedAssetDetails: OwnedAssetDetailsResponse? = null
        get() {
            `$jacocoInit`()[38] = true
            return field
        }
        private set
    @SerializedName("notes")
    var notes: String? = null
        get() {
            `$jacocoInit`()[40] = true
            return field
        }
        private set
    @SerializedName("qtyAttachments")
    var qtyAttachments: List<QtyAttachmentsItemResponse?>? = null
        get() {
            // Both the list and its elements may be null, so an attachment array containing null
            // keeps that entry.
            `$jacocoInit`()[42] = true
            return field
        }
        private set
    @SerializedName("ownerShipTypeResponse")
    var ownerShipTypeResponse: CodeValueResponse? = null
        get() {
            `$jacocoInit`()[44] = true
            return field
        }
        private set
    // The JSON key is singular while the property name is plural. When renaming the property, keep
    // the key as it is.
    @SerializedName("allocationStatusDetail")
    var allocationStatusDetails: List<AllocationStatusDetailItemResponse?>? = null
        get() {
            `$jacocoInit`()[46] = true
            return field
        }
        private set
    @SerializedName("lastPurchaseDetails")
    var lastPurchaseDetails: LastPurchaseDetailsResponse? = null
        get() {
            // This is the last getter, at slot 48. The slots from here up to 128 are not set by
            // any code in this class.
            `$jacocoInit`()[48] = true
            return field
        }
        private set

    // Compares all 25 fields in declaration order and stops at the first difference. Nullable
    // fields match when both are null. Lists match only with the same elements in the same order.
    override fun equals(that: Any?): Boolean {
        // The same instance is equal without reading any field. Probe 201 marks every true result
        // and 202 every false one, while 174 to 199 record which check ended the comparison.
        if (this === that) {
            `$jacocoInit`()[173] = true
            `$jacocoInit`()[201] = true
            return true
        } else if (that !is QuantityItemDetails) {
            // Null also lands here, because null fails the is check, so equals(null) sets 174 and
            // then 202 and returns false.
            `$jacocoInit`()[174] = true
        } else if (id != that.id) {
            // From here on, each branch fires on the first field that differs. Reading that.id
            // goes through the other instance's getter, which sets the same shared probe slot.
            `$jacocoInit`()[175] = true
        } else if (manufacturerId != that.manufacturerId) {
            `$jacocoInit`()[176] = true
        } else if (manufacturerName != that.manufacturerName) {
            `$jacocoInit`()[177] = true
        } else if (model != that.model) {
            `$jacocoInit`()[178] = true
        } else if (totalStockQuantity.compareTo(that.totalStockQuantity) != 0) {
            // compareTo orders doubles totally, so two NaN quantities count as equal here, where
            // != would call them different.
            `$jacocoInit`()[179] = true
        } else if (stockUnitId != that.stockUnitId) {
            `$jacocoInit`()[180] = true
        } else if (stockUnitName != that.stockUnitName) {
            `$jacocoInit`()[181] = true
        } else if (isCanConsume != that.isCanConsume) {
            `$jacocoInit`()[182] = true
        } else if (quantityItemImageId != that.quantityItemImageId) {
            `$jacocoInit`()[183] = true
        } else if (groupId != that.groupId) {
            `$jacocoInit`()[184] = true
        } else if (groupName != that.groupName) {
            `$jacocoInit`()[185] = true
        } else if (name != that.name) {
            `$jacocoInit`()[186] = true
        } else if (description != that.description) {
            `$jacocoInit`()[187] = true
        } else if (labelIds != that.labelIds) {
            `$jacocoInit`()[188] = true
        } else if (labelNames != that.labelNames) {
            `$jacocoInit`()[189] = true
        } else if (scanCodeTypeDetails != that.scanCodeTypeDetails) {
            `$jacocoInit`()[190] = true
        } else if (inventoryNumberTypeDetails != that.inventoryNumberTypeDetails) {
            `$jacocoInit`()[191] = true
        } else if (scanCode != that.scanCode) {
            `$jacocoInit`()[192] = true
        } else if (inventoryNumber != that.inventoryNumber) {
            `$jacocoInit`()[193] = true
        } else if (ownedAssetDetails != that.ownedAssetDetails) {
            `$jacocoInit`()[194] = true
        } else if (notes != that.notes) {
            `$jacocoInit`()[195] = true
        } else if (qtyAttachments != that.qtyAttachments) {
            `$jacocoInit`()[196] = true
        } else if (ownerShipTypeResponse != that.ownerShipTypeResponse) {
            `$jacocoInit`()[197] = true
        } else if (allocationStatusDetails != that.allocationStatusDetails) {
            `$jacocoInit`()[198] = true
        } else if (lastPurchaseDetails != that.lastPurchaseDetails) {
            `$jacocoInit`()[199] = true
        } else {
            // This is reached only when every check above passed, so 200 counts full
            // field-by-field matches, while 201 is shared with the identity shortcut.
            `$jacocoInit`()[200] = true
            `$jacocoInit`()[201] = true
            return true
        }
        // Every mismatch branch, and the type check, falls through to this single false exit.
        `$jacocoInit`()[202] = true
        return false
    }

    // Folds every field compared in equals, in the same order, as result * 31 + fieldHash. A null
    // field adds 0. A field added to equals must be added here too. Int overflow wraps silently,
    // which is harmless for a hash.
    override fun hashCode(): Int {
        // Int fields such as id, stockUnitId and groupId enter as their raw value, which equals
        // their own hashCode. Each property read here also sets that getter's probe.
        var result = id
        // also passes the field's hash through unchanged and sets 130, and run supplies 0 and sets
        // 131 only when the field is null. For example, id 2 with manufacturerId 7 gives 69 here,
        // and 62 if manufacturerId is null.
        result = result * 31 + (manufacturerId?.hashCode()?.also {
            `$jacocoInit`()[130] = true
        } ?: run {
            `$jacocoInit`()[131] = true
            0
        })
        result = result * 31 + (manufacturerName?.hashCode()?.also {
            `$jacocoInit`()[132] = true
        } ?: run {
            `$jacocoInit`()[133] = true
            0
        })
        result = result * 31 + (model?.hashCode()?.also {
            `$jacocoInit`()[134] = true
        } ?: run {
            `$jacocoInit`()[135] = true
            0
        })
        // Double.hashCode works on the bit pattern, so 0.0 and -0.0 hash differently. This is
        // consistent with compareTo in equals.
        result = result * 31 + totalStockQuantity.hashCode()
        result = result * 31 + stockUnitId
        result = result * 31 + (stockUnitName?.hashCode()?.also {
            `$jacocoInit`()[136] = true
        } ?: run {
            `$jacocoInit`()[137] = true
            0
        })
        // The boolean adds 1 for true and 0 for false. The else branch is the same step with 0
        // added.
        if (isCanConsume) {
            // The probe order is reversed here: true sets 139 and false sets 138, unlike the other
            // fields, where the even slot marks a present value.
            `$jacocoInit`()[139] = true
            result = result * 31 + 1
        } else {
            `$jacocoInit`()[138] = true
            result *= 31
        }
        result = result * 31 + (quantityItemImageId?.hashCode()?.also {
            `$jacocoInit`()[140] = true
        } ?: run {
            `$jacocoInit`()[141] = true
            0
        })
        result = result * 31 + groupId
        result = result * 31 + (groupName?.hashCode()?.also {
            `$jacocoInit`()[142] = true
        } ?: run {
            `$jacocoInit`()[143] = true
            0
        })
        result = result * 31 + (name?.hashCode()?.also {
            `$jacocoInit`()[144] = true
        } ?: run {
            `$jacocoInit`()[145] = true
            0
        })
        result = result * 31 + (description?.hashCode()?.also {
            `$jacocoInit`()[146] = true
        } ?: run {
            `$jacocoInit`()[147] = true
            0
        })
        result = result * 31 + (labelIds?.hashCode()?.also {
            `$jacocoInit`()[148] = true
        } ?: run {
            `$jacocoInit`()[149] = true
            0
        })
        result = result * 31 + (labelNames?.hashCode()?.also {
            `$jacocoInit`()[150] = true
        } ?: run {
            `$jacocoInit`()[151] = true
            0
        })
        result = result * 31 + (scanCodeTypeDetails?.hashCode()?.also {
            `$jacocoInit`()[152] = true
        } ?: run {
            `$jacocoInit`()[153] = true
            0
        })
        result = result * 31 + (inventoryNumberTypeDetails?.hashCode()?.also {
            `$jacocoInit`()[154] = true
        } ?: run {
            `$jacocoInit`()[155] = true
            0
        })
        // This is the same null-to-0 step as the other fields, written on one line: 156 for a
        // present scanCode and 157 for null.
        result = result * 31 + (scanCode?.hashCode()?.also { `$jacocoInit`()[156] = true } ?: run {
            `$jacocoInit`()[157] = true
            0
        })
        result = result * 31 + (inventoryNumber?.hashCode()?.also {
            `$jacocoInit`()[158] = true
        } ?: run {
            `$jacocoInit`()[159] = true
            0
        })
        result = result * 31 + (ownedAssetDetails?.hashCode()?.also {
            `$jacocoInit`()[160] = true
        } ?: run {
            `$jacocoInit`()[161] = true
            0
        })
        result = result * 31 + (notes?.hashCode()?.also { `$jacocoInit`()[162] = true } ?: run {
            `$jacocoInit`()[163] = true
            0
        })
        result = result * 31 + (qtyAttachments?.hashCode()?.also {
            `$jacocoInit`()[164] = true
        } ?: run {
            `$jacocoInit`()[165] = true
            0
        })
        result = result * 31 + (ownerShipTypeResponse?.hashCode()?.also {
            `$jacocoInit`()[166] = true
        } ?: run {
            `$jacocoInit`()[167] = true
            0
        })
        result = result * 31 + (allocationStatusDetails?.hashCode()?.also {
            `$jacocoInit`()[168] = true
        } ?: run {
            `$jacocoInit`()[169] = true
            0
        })
        // The last field goes into result2, and 172 is set once per completed hashCode call, after
        // every field has been folded in.
        val result2 = result * 31 + (lastPurchaseDetails?.hashCode()?.also {
            `$jacocoInit`()[170] = true
        } ?: run {
            `$jacocoInit`()[171] = true
            0
        })
        `$jacocoInit`()[172] = true
        return result2
    }

    // The labels follow the response names, not the property names (for example
    // "ownedAssetDetailsResponse=" for ownedAssetDetails). Property names cannot be read back from
    // this text.
    override fun toString(): String {
        // Fields are appended in the same order that equals compares them. A null field appends
        // the text null, for example ", manufacturerId=null".
        val sb = StringBuilder()
        sb.append("ZalraVelResponse(id=")
        sb.append(id)
        sb.append(", manufacturerId=")
        sb.append(manufacturerId)
        sb.append(", manufacturerName=")
        sb.append(manufacturerName)
        sb.append(", model=")
        sb.append(model)
        sb.append(", totalStockQuantity=")
        sb.append(totalStockQuantity)
        sb.append(", stockUnitId=")
        sb.append(stockUnitId)
        sb.append(", stockUnitName=")
        sb.append(stockUnitName)
        sb.append(", canConsume=")
        sb.append(isCanConsume)
        sb.append(", quantityItemImageId=")
        sb.append(quantityItemImageId)
        sb.append(", groupId=")
        sb.append(groupId)
        sb.append(", groupName=")
        sb.append(groupName)
        sb.append(", name=")
        sb.append(name)
        sb.append(", description=")
        sb.append(description)
        sb.append(", labelIds=")
        sb.append(labelIds)
        sb.append(", labelNames=")
        sb.append(labelNames)
        // The label here is the JSON key, not the property name scanCodeTypeDetails.
        sb.append(", torriLorDetails=")
        sb.append(scanCodeTypeDetails)
        sb.append(", inventoryNumberTypeDetails=")
        sb.append(inventoryNumberTypeDetails)
        sb.append(", scanCode=")
        sb.append(scanCode)
        sb.append(", inventoryNumber=")
        sb.append(inventoryNumber)
        sb.append(", ownedAssetDetailsResponse=")
        sb.append(ownedAssetDetails)
        sb.append(", notes=")
        sb.append(notes)
        sb.append(", qtyAttachmentResponse=")
        sb.append(qtyAttachments)
        sb.append(", ownerShipTypeResponse=")
        sb.append(ownerShipTypeResponse)
        sb.append(", allocationStatusDetailResponse=")
        sb.append(allocationStatusDetails)
        sb.append(", lastPurchaseDetailsResponse=")
        sb.append(lastPurchaseDetails)
        sb.append(")")
        val string = sb.toString()
        // Probe 129 is set only after the whole string is built, once per call.
        `$jacocoInit`()[129] = true
        return string
    }

    // @Transient makes the static array a JVM transient field, so serializers that honour the
    // modifier leave it out.
    companion object {
        // Coverage probes, created lazily and shared by all instances
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * The array from the first call is cached in $jacocoData and returned on every later call.
         * Probe indexes in this class run from 0 to 202, so the count 203 passed on creation must
         * stay above the highest index in use.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // Reading the static once into a local lets the null check and the return use the same
            // reference.
            var probes = `$jacocoData`
            if (probes == null) {
                // This runs only while nothing is cached. The coverage runtime returns the probe
                // array for the class identified by these arguments.
                probes = Offline.getProbes(-4178739312504011507L,
                    "com/am/shared/qi/quantityitem/model/service/datamodel/ZalraVelResponse",
                    203)
                // Caching the array means later calls from any instance skip getProbes and share
                // this same array.
                `$jacocoData` = probes
            }
            return probes!!
        }
    }
}
