/*
 * Holds a nullable code and value pair with value semantics: two instances are equal when both
 * strings match, null matching only null. hashCode is built from the same two strings, so equal
 * pairs hash alike.
 */
package app.alert.model

class AlertFilterAttributeStatusModel(var code: String?, var value: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AlertFilterAttributeStatusModel) {
            return false
        } else if (code != other.code) {
            return false
        } else if (value != other.value) {
            return false
        }
        return true
    }

    /**
     * Computes code's hash times 31 plus value's hash, with null counting as 0. For example, code
     * "a" (hash 97) with a null value gives 97*31+0 = 3007.
     */
    override fun hashCode(): Int {
        val code2: String? = code
        var result = 0
        if (code2 != null) {
            result = code2.hashCode()
        }
        val result2: Int = result * 31
        val value2: String? = value
        var hashCode = 0
        if (value2 != null) {
            hashCode = value2.hashCode()
        }
        val result3: Int = result2 + hashCode
        return result3
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("AlertFilterAttributeStatusModel(code=")
        sb.append(code)
        sb.append(", value=")
        sb.append(value)
        sb.append(")")
        val result: String = sb.toString()
        return result
    }
}
