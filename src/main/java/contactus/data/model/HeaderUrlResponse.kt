/*
 * Holds a header and URL pair from the response. Only the URL has a getter, but both fields take
 * part in equality, hashing and printing.
 */
package contactus.data.model

import com.google.gson.annotations.SerializedName

class HeaderUrlResponse(
    @SerializedName("header")
    private val header: String? = null,
    @SerializedName("url")
    private val url: String? = null
) {
    fun getUrl(): String? = url

    override fun equals(other: Any?): Boolean {
        // self check
        if (this === other)
            return true
        // null check
        if (other !is HeaderUrlResponse)
            return false
        return this.header == other.header && this.url == other.url
    }

    /**
     * For example, header null and url "a" hash to (0·31+0)·31+97 = 97.
     */
    override fun hashCode(): Int {
        var hashCode = 0
        hashCode = (31 * hashCode) + (header?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (url?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "HeaderUrlResponse(header=$header, url=$url)"
    }
}
