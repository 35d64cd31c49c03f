/*
 * Holds one code/value pair that Gson reads from the JSON keys code and value, and gives it
 * value-based equality, hashing and a readable string. equals and hashCode use the same two
 * fields, so equal instances hash alike and behave consistently as set members or map keys.
 */
package app.landalia.asset.model

import com.google.gson.annotations.SerializedName

class CodeValueResponse {
    @SerializedName("code")
    val code: String? = null


    @SerializedName("value")
    val value: String? = null

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }
            other !is CodeValueResponse -> {
                false
            }
            this.code != other.code -> {
                false
            }
            this.value != other.value -> {
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Folds code and then value with the multiplier 31, counting null as 0, and lets Int overflow
     * wrap silently; for code "a" and a null value, 97 * 31 + 0 gives 3007.
     */
    override fun hashCode(): Int {
        val hashCode: Int
        if (this.code != null) {
            hashCode = this.code.hashCode()
        } else {
            hashCode = 0
        }
        val codePart: Int = hashCode * 31
        val valueHash: Int
        if (this.value != null) {
            valueHash = this.value.hashCode()
        } else {
            valueHash = 0
        }

        val result: Int = codePart + valueHash
        return result
    }

    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        val prefix: StringBuilder = builder.append("CodeValueResponse(code=").append(this.code).append(", value=")
        val valueText: String? = this.value
        val suffix: String = ")"
        val text: String = prefix.append(valueText).append(suffix).toString()
        return text
    }
}
