/*
 * Holds one communication channel of a user's alert settings: an id, a code and an info object
 * bound to the JSON keys id, code and info. All three are vals set once in init from the
 * constructor arguments and never reassigned. The get functions, toString, hashCode and equals
 * only read them.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * The parameters are plain constructor arguments, not properties, so init has to copy them into
 * the annotated fields. The third argument ends up in info.
 */
class UserAlertSettingsChannelsResponse(
    id: Int,
    code: String,
    userAlertSettingsChannelInfoResponse: UserAlertSettingsChannelInfoResponse
)
{
    companion object {
        // Coverage probes of this class, created on first use.
        @JvmField
        @Transient
        var probe: BooleanArray? = null

        @JvmStatic
        fun initProbes(): BooleanArray {
            var probes = probe
            if (probes == null) {
                probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-4025296437323891075L,
                        "com/am/shared/alert/model/service/datamodel/UserAlertSettingsChannelsResponse", 30)
                probe = probes
            }
            return probes!!
        }
    }

    @SerializedName("id")
    private val id: Int

    @SerializedName("code")
    private val code: String

    @SerializedName("info")
    private val info: UserAlertSettingsChannelInfoResponse

    /**
     * Runs as part of the constructor. The probes marked before and after the assignments record
     * entry and completion.
     */
    init {
        val probes = initProbes()
        probes[3] = true
        this.id = id
        this.code = code
        this.info = userAlertSettingsChannelInfoResponse
        probes[4] = true
    }

    fun getId(): Int {
        val probes = initProbes()
        probes[0] = true
        return id
    }

    fun getCode(): String {
        val probes = initProbes()
        probes[1] = true
        return code
    }

    fun getInfo(): UserAlertSettingsChannelInfoResponse {
        val probes = initProbes()
        probes[2] = true
        return info
    }

    /**
     * The last label is the constructor parameter name, not the JSON key info.
     */
    override fun toString(): String {
        val probes = initProbes()
        probes[16] = true
        val stringBuilder = StringBuilder()
        stringBuilder.append("UserAlertSettingsChannelsResponse(")
        stringBuilder.append("id=")
        stringBuilder.append(this.id)
        stringBuilder.append(", code=")
        stringBuilder.append(this.code)
        stringBuilder.append(", userAlertSettingsChannelInfoResponse=")
        stringBuilder.append(this.info)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }

    /**
     * Computes (id*31 + code hash)*31 + info hash. For example, id 1, a code hash of 5 and an info
     * hash of 7 give (31+5)*31+7 = 1123. Any field that is null adds 0.
     */
    override fun hashCode(): Int {
        val probes = initProbes()
        var result_server = id
        result_server *= 31
        val code = this.code
        if (code != null) {
            probes[17] = true
            result_server += code.hashCode()
        } else {
            probes[18] = true
        }
        result_server *= 31
        var i = 0
        val info = this.info
        if (info != null) {
            probes[19] = true
            i = info.hashCode()
        } else {
            probes[20] = true
        }
        probes[21] = true
        return result_server + i
    }

    /**
     * Checks identity first, then type, then compares id, code and info in that order and stops at
     * the first mismatch. info equality is whatever UserAlertSettingsChannelInfoResponse.equals
     * defines.
     */
    override fun equals(other: Any?): Boolean {
        val probes = initProbes()
        if (this !== other) {
            if (other is UserAlertSettingsChannelsResponse) {
                if (id != other.id) {
                    probes[24] = true
                } else {
                    if (code != other.code) {
                        probes[25] = true
                    } else {
                        if (info != other.info) {
                            probes[26] = true
                        } else {
                            probes[27] = true
                            probes[28] = true
                            return true
                        }
                    }
                }
                probes[29] = true
                return false
            }
            probes[23] = true
            probes[29] = true
            return false
        }
        probes[22] = true
        probes[28] = true
        return true
    }
}
