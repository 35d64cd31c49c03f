/*
 * Groups the six contact channels of the support response, each an optional ContactUsDataResponse
 * parsed by Gson. Getters expose the channels, and equals, hashCode and toString recurse into
 * those nested objects.
 */
package contactus.data.model

import com.google.gson.annotations.SerializedName

/**
 * The fifth property is filled from a JSON key that differs from its own name. Renaming the
 * property leaves parsing unchanged, while editing the annotation string changes which key is
 * read.
 */
class ContactUsInfoResponse(
    @SerializedName("callUs")
    private val callUs: ContactUsDataResponse? = null,
    @SerializedName("letUsCallYouBack")
    private val letUsCallYouBack: ContactUsDataResponse? = null,
    @SerializedName("sendMessage")
    private val sendMessage: ContactUsDataResponse? = null,
    @SerializedName("findLandaliaStore")
    private val findStore: ContactUsDataResponse? = null,
    @SerializedName("liveChat")
    private val liveChat: ContactUsDataResponse? = null,
    @SerializedName("website")
    private val website: ContactUsDataResponse? = null
) {
    fun getCallUsInfoResponse(): ContactUsDataResponse? = callUs
    fun getLetUsCallYouBackInfoResponse(): ContactUsDataResponse? = letUsCallYouBack
    fun getSendMessageInfoResponse(): ContactUsDataResponse? = sendMessage
    fun getFindStoreResponse(): ContactUsDataResponse? = findStore
    fun getLiveChatResponse(): ContactUsDataResponse? = liveChat
    fun getWebsiteResponse(): ContactUsDataResponse? = website

    /**
     * Equality requires all six channels to match, checked in declared order and stopping at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        // self check
        if (this === other)
            return true
        // null check
        if (other !is ContactUsInfoResponse)
            return false
        return this.callUs == other.callUs &&
            this.letUsCallYouBack == other.letUsCallYouBack &&
            this.sendMessage == other.sendMessage &&
            this.findStore == other.findStore &&
            this.liveChat == other.liveChat &&
            this.website == other.website
    }

    /**
     * Hashes the six channels in the same order equals compares them, so equal objects hash alike;
     * with every channel null the result is 0.
     */
    override fun hashCode(): Int {
        var hashCode = 0
        hashCode = (31 * hashCode) + (callUs?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (letUsCallYouBack?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (sendMessage?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (findStore?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (liveChat?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (website?.hashCode() ?: 0)
        return hashCode
    }

    /**
     * Each channel prints through its own toString, or as null when absent; the fifth label
     * differs from the property name.
     */
    override fun toString(): String {
        return "ContactUsInfoResponse(callUs=$callUs, " +
            "letUsCallYouBack=$letUsCallYouBack, " +
            "sendMessage=$sendMessage, " +
            "findAcmeStore=$findStore, " +
            "liveChat=$liveChat, " +
            "website=$website)"
    }
}
