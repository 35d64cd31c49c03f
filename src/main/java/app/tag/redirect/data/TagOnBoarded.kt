/*
 * Holds one onboarded-tag record, eleven nullable strings and a migrated flag, and carries it
 * between Android components as a Parcelable. writeToParcel and the nested creator's
 * createFromParcel must agree on field order, because a Parcel stores values without names. equals
 * and hashCode cover the same twelve fields, so equal records always hash alike. Each method also
 * sets flags in a probe array that the companion fetches once from the JaCoCo Offline runtime and
 * shares across every instance.
 */
package app.tag.redirect.data

import android.os.Parcel
import android.os.Parcelable
import app.helpers.CommonHelpers
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class TagOnBoarded(
    val id: String?,
    val bleTagId: String?,
    val deviceId: String?,
    val ffe: String?,
    val vfe: String?,
    val status: String?,
    val tenantId: String?,
    val iotRegistrationStatus: String?,
    val registeredDate: String?,
    val statusUpdateTime: String?,
    val errorMsg: String?,
    val migrated: Boolean,
) : Parcelable {

    /**
     * Flags construction; the first getProbes call also fetches and caches the array.
     */
    init {
        getProbes()[12] = true
    }

    /**
     * Returns 0 because the record holds only strings and a boolean, so no
     * CONTENTS_FILE_DESCRIPTOR bit is needed.
     */
    override fun describeContents(): Int {
        getProbes()[118] = true
        return 0
    }

    /**
     * Writes fields in declaration order, and createFromParcel reads them back in exactly this
     * order. Changing a field here without the same change there shifts every later value into the
     * wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val probes = getProbes()
        dest.writeString(id)
        dest.writeString(bleTagId)
        dest.writeString(deviceId)
        dest.writeString(ffe)
        dest.writeString(vfe)
        dest.writeString(status)
        dest.writeString(tenantId)
        dest.writeString(iotRegistrationStatus)
        dest.writeString(registeredDate)
        dest.writeString(statusUpdateTime)
        dest.writeString(errorMsg)
        // migrated is written as an int, 1 for true and 0 for false; the reader maps any nonzero
        // int back to true.
        dest.writeInt(if (migrated) 1 else 0)
        probes[119] = true
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch. An argument that
     * is not a TagOnBoarded, null included, also gives false. Strings use Kotlin's null-safe ==,
     * so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val probes = getProbes()
        if (this === other) {
            probes[101] = true
            probes[116] = true
            return true
        }
        if (other !is TagOnBoarded) {
            probes[102] = true
        } else if (id != other.id) {
            probes[103] = true
        } else if (bleTagId != other.bleTagId) {
            probes[104] = true
        } else if (deviceId != other.deviceId) {
            probes[105] = true
        } else if (ffe != other.ffe) {
            probes[106] = true
        } else if (vfe != other.vfe) {
            probes[107] = true
        } else if (status != other.status) {
            probes[108] = true
        } else if (tenantId != other.tenantId) {
            probes[109] = true
        } else if (iotRegistrationStatus != other.iotRegistrationStatus) {
            probes[110] = true
        } else if (registeredDate != other.registeredDate) {
            probes[111] = true
        } else if (statusUpdateTime != other.statusUpdateTime) {
            probes[112] = true
        } else if (errorMsg != other.errorMsg) {
            probes[113] = true
        } else if (migrated != other.migrated) {
            probes[114] = true
        } else {
            probes[115] = true
            probes[116] = true
            return true
        }
        probes[117] = true
        return false
    }

    /**
     * Folds the twelve fields in declaration order as result = result * 31 + fieldHash, with a
     * null string counting 0 and migrated counting 1 or 0. Example: with every string null, result
     * stays 0 through the first eleven steps, so migrated true gives 1 and false gives 0. Int
     * overflow wraps around without error.
     */
    override fun hashCode(): Int {
        val probes = getProbes()
        val id: String? = this.id
        val idHash: Int = if (id != null) {
            probes[76] = true
            id.hashCode()
        } else {
            probes[77] = true
            0
        }
        var result = idHash
        result *= 31
        val bleTagId = this.bleTagId
        result += if (bleTagId != null) {
            probes[78] = true
            bleTagId.hashCode()
        } else {
            probes[79] = true
            0
        }
        result *= 31
        val deviceId = this.deviceId
        result += if (deviceId != null) {
            probes[80] = true
            deviceId.hashCode()
        } else {
            probes[81] = true
            0
        }
        result *= 31
        val ffe = this.ffe
        result += if (ffe != null) {
            probes[82] = true
            ffe.hashCode()
        } else {
            probes[83] = true
            0
        }
        result *= 31
        val vfe = this.vfe
        result += if (vfe != null) {
            probes[84] = true
            vfe.hashCode()
        } else {
            probes[85] = true
            0
        }
        result *= 31
        val status = this.status
        result += if (status != null) {
            probes[86] = true
            status.hashCode()
        } else {
            probes[87] = true
            0
        }
        result *= 31
        val tenantId = this.tenantId
        result += if (tenantId != null) {
            probes[88] = true
            tenantId.hashCode()
        } else {
            probes[89] = true
            0
        }
        result *= 31
        val iotRegistrationStatus = this.iotRegistrationStatus
        result += if (iotRegistrationStatus != null) {
            probes[90] = true
            iotRegistrationStatus.hashCode()
        } else {
            probes[91] = true
            0
        }
        result *= 31
        val registeredDate = this.registeredDate
        result += if (registeredDate != null) {
            probes[92] = true
            registeredDate.hashCode()
        } else {
            probes[93] = true
            0
        }
        result *= 31
        val statusUpdateTime: String? = this.statusUpdateTime
        result += if (statusUpdateTime != null) {
            probes[94] = true
            statusUpdateTime.hashCode()
        } else {
            probes[95] = true
            0
        }
        result *= 31
        val errorMsg: String? = this.errorMsg
        result += if (errorMsg != null) {
            probes[96] = true
            errorMsg.hashCode()
        } else {
            probes[97] = true
            0
        }
        result *= 31
        result += if (migrated) {
            probes[99] = true
            1
        } else {
            probes[98] = true
            0
        }
        probes[100] = true
        return result
    }

    /**
     * Lists every field in declaration order as name=value pairs after the fixed prefix
     * TagOnBoardedParcelable(, which differs from the class's own name.
     */
    override fun toString(): String {
        val probes = getProbes()
        val str = CommonHelpers.newBuilderWithString("TagOnBoardedParcelable(id=")
            .append(id).append(", bleTagId=")
            .append(bleTagId).append(", deviceId=")
            .append(deviceId).append(", ffe=")
            .append(ffe).append(", vfe=")
            .append(vfe).append(", status=")
            .append(status).append(", tenantId=")
            .append(tenantId).append(", iotRegistrationStatus=")
            .append(iotRegistrationStatus).append(", registeredDate=")
            .append(registeredDate).append(", statusUpdateTime=")
            .append(statusUpdateTime).append(", errorMsg=")
            .append(errorMsg).append(", migrated=")
        // The text built so far, migrated and the closing parenthesis go to this helper, and its
        // return value is the final string.
        val obj = CommonHelpers.appendBooleanAndString(str, migrated, ")")
        probes[75] = true
        return obj
    }

    /**
     * Rebuilds a TagOnBoarded from a Parcel; Android's Parcel reaches it through the CREATOR field
     * in the companion below.
     */
    class TagOnBoardedCreator : Parcelable.Creator<TagOnBoarded> {
        init {
            getProbes()[0] = true
        }

        override fun createFromParcel(source: Parcel): TagOnBoarded {
            val probes = getProbes()
            val migrated: Boolean

            // Reads must mirror writeToParcel one to one, or values land in the wrong fields.
            val id = source.readString()
            val bleTagId = source.readString()
            val deviceId = source.readString()
            val ffe = source.readString()
            val vfe = source.readString()
            val status = source.readString()
            val tenantId = source.readString()
            val iotRegistrationStatus = source.readString()
            val registeredDate = source.readString()
            val statusUpdateTime = source.readString()
            val errorMsg = source.readString()
            val migratedInt = source.readInt()
            // Only a written 0 gives false; writeToParcel itself only ever writes 1 or 0.
            if (migratedInt != 0) {
                probes[2] = true
                migrated = true
            } else {
                probes[3] = true
                migrated = false
            }
            val data = TagOnBoarded(
                id,
                bleTagId,
                deviceId,
                ffe,
                vfe,
                status,
                tenantId,
                iotRegistrationStatus,
                registeredDate,
                statusUpdateTime,
                errorMsg,
                migrated
            )
            probes[4] = true
            return data
        }

        /**
         * Returns a null-filled array of the requested length for the framework to fill; size 0
         * gives an empty array.
         */
        override fun newArray(size: Int): Array<TagOnBoarded?> {
            val probes = getProbes()
            val data = arrayOfNulls<TagOnBoarded>(size)
            probes[1] = true
            return data
        }

        companion object {
            private var probes: BooleanArray? = null

            // Coverage probe array for the creator, fetched on first use.
            fun getProbes(): BooleanArray {
                var booleans: BooleanArray? = probes
                if (booleans == null) {
                    // Count 5 sets the array length, allowing indexes 0 to 4, exactly those the
                    // creator sets.
                    booleans = Offline.getProbes(
                        1011236984671077517L,
                        "com/am/feature/tags/presentation/tagoption/viewmodel/TagOnBoardedParcelable\$Creator",
                        5
                    )
                    probes = booleans
                }
                return booleans!!
            }
        }
    }

    companion object {
        private var probes: BooleanArray? = null

        @JvmField
        val CREATOR: Parcelable.Creator<TagOnBoarded> = TagOnBoardedCreator()

        /**
         * Runs once during class initialization, so this flag marks loading rather than any
         * instance.
         */
        init {
            getProbes()[120] = true
        }

        // Coverage probe array for this class, fetched on first use.
        fun getProbes(): BooleanArray {
            var booleans: BooleanArray? = probes
            if (booleans == null) {
                // Count 121 allows indexes 0 to 120, and 120 is the highest this class sets.
                booleans = Offline.getProbes(
                    8099500168671495392L,
                    "com/am/feature/tags/presentation/tagoption/viewmodel/TagOnBoardedParcelable",
                    121
                )
                probes = booleans
            }
            return booleans!!
        }
    }
}
