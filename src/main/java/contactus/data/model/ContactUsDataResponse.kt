/*
 * Holds one contact channel's details as nullable strings filled by Gson and exposed through
 * getters, with field-by-field equality, hashing and text output.
 */
package contactus.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a channel object that lacks some keys still deserializes, and
 * its getters return null for those keys.
 */
class ContactUsDataResponse(
    @SerializedName("contactNumber")
    private val contactNumber: String? = null,
    @SerializedName("message")
    private val message: String? = null,
    @SerializedName("url")
    private val url: String? = null,
    @SerializedName("openingHours")
    private val openingHours: String? = null
) {
    fun getContactNumber(): String? = contactNumber
    fun getMessage(): String? = message
    fun getUrl(): String? = url
    fun getOpeningHours(): String? = openingHours

    override fun equals(other: Any?): Boolean {
        // self check
        if (this === other)
            return true
        // null check
        if (other !is ContactUsDataResponse)
            return false
        return this.contactNumber == other.contactNumber &&
            this.message == other.message &&
            this.url == other.url &&
            this.openingHours == other.openingHours
    }

    /**
     * Combines the four string hashes with multiplier 31, with null counting as 0. For example,
     * only url = "a" gives ((0·31+0)·31+97)·31+0 = 3007.
     */
    override fun hashCode(): Int {
        var hashCode = 0
        hashCode = (31 * hashCode) + (contactNumber?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (message?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (url?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (openingHours?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "ContactUsDataResponse(contactNumber=$contactNumber, " +
            "message=$message, " +
            "url=$url, " +
            "openingHours=$openingHours)"
    }
}
