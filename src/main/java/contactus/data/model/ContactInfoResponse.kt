/*
 * Holds the parsed top-level contact support response. Gson fills its four optional sections by
 * JSON key, and callers read them through getters. Value-style equals, hashCode and toString cover
 * the whole tree by delegating to the nested response classes.
 */
package contactus.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every section defaults to null, so a key missing from the JSON leaves that getter returning
 * null.
 */
class ContactInfoResponse(
    @SerializedName("contactUs")
    private val contactUs: ContactUsInfoResponse? = null,
    @SerializedName("dataSubjectRights")
    private val dataSubjectRights: HeaderUrlResponse? = null,
    @SerializedName("privacyPolicy")
    private val privacyPolicy: HeaderUrlResponse? = null,
    @SerializedName("releaseNotes")
    private val releaseNotes: HeaderUrlResponse? = null
) {
    fun getContactUsInfoResponse(): ContactUsInfoResponse? = contactUs
    fun getDataSubjectRightResponse(): HeaderUrlResponse? = dataSubjectRights
    fun getPrivacyPolicyResponse(): HeaderUrlResponse? = privacyPolicy
    fun getReleaseNotesResponse(): HeaderUrlResponse? = releaseNotes

    /**
     * Two instances are equal when all four sections are equal by their own equals; Kotlin's ==
     * treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        // self check
        if (this === other)
            return true
        // null check
        if (other !is ContactInfoResponse)
            return false
        return this.contactUs == other.contactUs &&
            this.dataSubjectRights == other.dataSubjectRights &&
            this.privacyPolicy == other.privacyPolicy &&
            this.releaseNotes == other.releaseNotes
    }

    /**
     * Folds the four section hashes with multiplier 31, using 0 for null, so a response with every
     * section null hashes to 0.
     */
    override fun hashCode(): Int {
        var hashCode = 0
        hashCode = (31 * hashCode) + (contactUs?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (dataSubjectRights?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (privacyPolicy?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (releaseNotes?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "ContactInfoResponse(contactUsInfoResponse=$contactUs, " +
            "dataSubjectRightResponse=$dataSubjectRights, " +
            "privacyPolicyResponse=$privacyPolicy, " +
            "releaseNotesResponse=$releaseNotes)"
    }
}
