/*
 * Holds one attachment's id, display name and file name as a value object. Its equals and hashCode
 * cover all three fields, so attachment lists inside AddQuantityItemResponseItem compare by
 * content.
 */
package com.am.shared.addqty.domain.datamodel

class AttachmentItem(
    val attachmentId: String?,
    val displayName: String?,
    val fileName: String?){
    override fun toString(): String {
        return buildString {
            append("AttachmentItem")
            append("(attachmentId=$attachmentId")
            append(", displayName=$displayName")
            append(", fileName=$fileName)")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachmentItem) return false

        if (attachmentId != other.attachmentId) return false
        if (displayName != other.displayName) return false
        if (fileName != other.fileName) return false

        return true
    }

    override fun hashCode(): Int {
        // On a nullable String, hashCode resolves to Kotlin's Any?.hashCode extension, which
        // returns 0 for null, so null fields hash without throwing.
        var result = attachmentId.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + fileName.hashCode()
        return result
    }

}
