/*
 * Holds a code/value pair read from JSON through Gson's SerializedName keys and gives it value
 * semantics, with equals, hashCode and toString all built from the same two fields.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class AlertTypeResponse() {
    @SerializedName("code")
    private var code: String? = null

    fun getCode(): String? {
        return code
    }

    @SerializedName("value")
    private var value: String? = null

    fun getValue(): String? {
        return value
    }

    /**
     * The safe cast runs first, so null or another type ends in false. Otherwise both fields must
     * match, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val clsObj = other as? AlertTypeResponse
        if (this === other) {
            return true
        } else if (clsObj == null) {
            return false
        } else if (this.code != clsObj.code) {
            return false
        } else if (this.value != clsObj.value) {
            return false
        }
        return true
    }

    /**
     * A null field hashes as 0, and the code hash is weighted by 31 before value is added. For
     * example, code "A" (hash 65) with a null value gives 65 * 31 + 0 = 2015.
     */
    override fun hashCode(): Int {
        val hashCode: Int
        val nullCheck: String? = this.code
        if (nullCheck != null) {
            hashCode = nullCheck.hashCode()
        } else {
            hashCode = 0
        }
        val result: Int = hashCode * 31
        val hashCode2: Int
        val nullCheck2: String? = this.value
        if (nullCheck2 != null) {
            hashCode2 = nullCheck2.hashCode()
        } else {
            hashCode2 = 0
        }
        val result2: Int = result + hashCode2
        return result2
    }

    override fun toString(): String {
        return "AlertTypeResponse(code=" + this.code + ", value=" + this.value + ')'
    }
}
