/*
 * Holds an optional numeric error code and a message, and defines equality, hashing and text
 * output by value over both fields.
 */
package addqty.datamodel

class AddAllocationError(
    val errorCode: Int?,
    val errorMessage: String,
) {

    override fun toString() = "AddAllocationError(errorCode=$errorCode, errorMessage=$errorMessage)"

    override fun hashCode(): Int {
        // A null code adds 0, so only the message then varies the hash.
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + errorMessage.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddAllocationError) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }
}
