/*
 * Holds one alert-setting entry for a user: an id, a type object under the JSON key name, and a
 * list of channel entries under communicationChannels. It is built through its constructor, whose
 * init copies the arguments into private vals, and read through get functions. Equality and
 * hashing reach down into the list. Two settings therefore match only if their channel lists hold
 * equal UserAlertSettingsChannelsResponse objects in the same order.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * The parameter names differ from the field and JSON names: userAlertSettingsTypeResponse is
 * stored in name, and userAlertSettingChannelsResponse is stored in communicationChannels.
 */
class UserAlertSettingsResponse(
    id: Int,
    userAlertSettingsTypeResponse: UserAlertSettingsTypeResponse,
    userAlertSettingChannelsResponse: List<UserAlertSettingsChannelsResponse>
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
                probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(4012399828948524041L,
                        "com/am/shared/alert/model/service/datamodel/UserAlertSettingsResponse", 30)
                probe = probes
            }
            return probes!!
        }
    }

    @SerializedName("id")
    private val id: Int

    @SerializedName("name")
    private val name: UserAlertSettingsTypeResponse

    /**
     * The list reference is stored as given, and getCommunicationChannels returns that same
     * reference. If the caller passed a mutable list, later changes to it show through this object
     * and alter its hashCode and equals results.
     */
    @SerializedName("communicationChannels")
    private val communicationChannels: List<UserAlertSettingsChannelsResponse>

    init {
        val probes = initProbes()
        probes[3] = true
        this.id = id
        this.name = userAlertSettingsTypeResponse
        this.communicationChannels = userAlertSettingChannelsResponse
        probes[4] = true
    }

    fun getId(): Int {
        val probes = initProbes()
        probes[0] = true
        return id
    }

    fun getName(): UserAlertSettingsTypeResponse {
        val probes = initProbes()
        probes[1] = true
        return name
    }

    fun getCommunicationChannels(): List<UserAlertSettingsChannelsResponse> {
        val probes = initProbes()
        probes[2] = true
        return communicationChannels
    }

    /**
     * Labels use the constructor parameter names, not the JSON keys, and the list prints through
     * its own toString.
     */
    override fun toString(): String {
        val probes = initProbes()
        probes[16] = true
        val stringBuilder = StringBuilder()
        stringBuilder.append("UserAlertSettingsResponse(")
        stringBuilder.append("id=")
        stringBuilder.append(this.id)
        stringBuilder.append(", userAlertSettingsTypeResponse=")
        stringBuilder.append(this.name)
        stringBuilder.append(", userAlertSettingChannelsResponse=")
        stringBuilder.append(this.communicationChannels)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }

    /**
     * Uses the same 31-based scheme as the channel class. The list's hashCode follows the List
     * contract and folds each channel's hashCode in order, so reordering the channels changes the
     * result, as does adding or removing one.
     */
    override fun hashCode(): Int {
        val probes = initProbes()
        var result_server = id
        result_server *= 31
        val name = this.name
        if (name != null) {
            probes[17] = true
            result_server += name.hashCode()
        } else {
            probes[18] = true
        }
        result_server *= 31
        var i = 0
        val communicationChannels = this.communicationChannels
        if (communicationChannels != null) {
            probes[19] = true
            i = communicationChannels.hashCode()
        } else {
            probes[20] = true
        }
        probes[21] = true
        return result_server + i
    }

    /**
     * Checks identity, then type, then id, name and the list, stopping at the first mismatch. List
     * equality requires the same size and pairwise equal elements in order, using
     * UserAlertSettingsChannelsResponse.equals.
     */
    override fun equals(other: Any?): Boolean {
        val probes = initProbes()
        if (this !== other) {
            if (other is UserAlertSettingsResponse) {
                if (id != other.id) {
                    probes[24] = true
                } else {
                    if (name != other.name) {
                        probes[25] = true
                    } else {
                        if (communicationChannels != other.communicationChannels) {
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
