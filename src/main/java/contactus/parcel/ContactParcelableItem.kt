/*
 * Bundles all six contact channels and three policy URLs into one Parcelable for passing between
 * Android components. For each channel, writeToParcel emits a presence flag and, when the flag is
 * set, the nested ContactInfoParcelableItem's strings. It then writes the three URLs. The creator
 * reads the same sequence back and hands each present channel to the nested item's CREATOR.
 * Equality and hashing cover all nine fields.
 */
package contactus.parcel

import android.os.Parcel
import android.os.Parcelable

/**
 * privacyPolicyUrl and releaseNotesUrl are non-null while dsrUrl may be null; the creator turns a
 * missing string for the first two into an empty string.
 */
internal class ContactParcelableItem(
    @JvmField var callUsDetails: ContactInfoParcelableItem?,
    @JvmField var letUsCallYouBackInfo: ContactInfoParcelableItem?,
    @JvmField var sendMessageInfo: ContactInfoParcelableItem?,
    @JvmField var findStoreInfo: ContactInfoParcelableItem?,
    @JvmField var liveChatInfo: ContactInfoParcelableItem?,
    @JvmField var websiteInfo: ContactInfoParcelableItem?,
    @JvmField var privacyPolicyUrl: String,
    @JvmField var releaseNotesUrl: String,
    @JvmField var dsrUrl: String?
) : Parcelable {

    /**
     * Returns 0 since neither this object nor its nested items write file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // 2. writeToParcel
    // Each optional item is preceded by a 1/0 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // For example, with only websiteInfo set the parcel holds the ints 0,0,0,0,0,1, then
        // websiteInfo's four strings, then the three URL strings.
        if (callUsDetails != null) {
            parcel.writeInt(1)
            // Nested items are written inline with flags 0 rather than through writeParcelable, so
            // no class name is stored and reading must call the nested creator directly.
            callUsDetails?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (letUsCallYouBackInfo != null) {
            parcel.writeInt(1)
            letUsCallYouBackInfo?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (sendMessageInfo != null) {
            parcel.writeInt(1)
            sendMessageInfo?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (findStoreInfo != null) {
            parcel.writeInt(1)
            findStoreInfo?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (liveChatInfo != null) {
            parcel.writeInt(1)
            liveChatInfo?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (websiteInfo != null) {
            parcel.writeInt(1)
            websiteInfo?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // The URLs come last, after every channel block. The creator reads them at this position,
        // so inserting a field elsewhere shifts every later read.
        parcel.writeString(privacyPolicyUrl)
        parcel.writeString(releaseNotesUrl)
        parcel.writeString(dsrUrl)
    }

    // 3. Creator
    internal class ContactParcelableCreator : Parcelable.Creator<ContactParcelableItem> {
        /**
         * Each readInt consumes one presence flag: a 0 yields null, and any other value parses the
         * next four strings as a channel. Arguments evaluate left to right, which mirrors the
         * write order.
         */
        override fun createFromParcel(parcel: Parcel): ContactParcelableItem {
            return ContactParcelableItem(
                if (parcel.readInt() == 0) null else ContactInfoParcelableItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ContactInfoParcelableItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ContactInfoParcelableItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ContactInfoParcelableItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ContactInfoParcelableItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ContactInfoParcelableItem.CREATOR.createFromParcel(parcel),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ContactParcelableItem>(size)
    }

    /**
     * Channels compare through ContactInfoParcelableItem.equals, so two objects rebuilt from
     * identical parcel contents are equal.
     */
    override fun equals(other: Any?): Boolean {
        // self check
        if (this === other)
            return true
        // null check
        if (other !is ContactParcelableItem)
            return false
        return this.callUsDetails == other.callUsDetails &&
            this.letUsCallYouBackInfo == other.letUsCallYouBackInfo &&
            this.sendMessageInfo == other.sendMessageInfo &&
            this.findStoreInfo == other.findStoreInfo &&
            this.liveChatInfo == other.liveChatInfo &&
            this.websiteInfo == other.websiteInfo &&
            this.privacyPolicyUrl == other.privacyPolicyUrl &&
            this.releaseNotesUrl == other.releaseNotesUrl &&
            this.dsrUrl == other.dsrUrl
    }

    /**
     * Folds all nine fields with multiplier 31, hashing the two non-null URLs directly. An object
     * with every nullable field null and both URLs empty hashes to 0.
     */
    override fun hashCode(): Int {
        var hashCode = 0
        hashCode = (31 * hashCode) + (this.callUsDetails?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (this.letUsCallYouBackInfo?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (this.sendMessageInfo?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (this.findStoreInfo?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (this.liveChatInfo?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (this.websiteInfo?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (this.privacyPolicyUrl.hashCode())
        hashCode = (31 * hashCode) + (this.releaseNotesUrl.hashCode())
        hashCode = (31 * hashCode) + (this.dsrUrl?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "ContactParcelableItem(callUsDetails=$callUsDetails, " +
            "letUsCallYouBackInfo=$letUsCallYouBackInfo, " +
            "sendMessageInfo=$sendMessageInfo, " +
            "findAcmeStoreInfo=$findStoreInfo, " +
            "liveChatInfo=$liveChatInfo, " +
            "website=$websiteInfo, " +
            "privacyPolicyUrl=$privacyPolicyUrl, " +
            "releaseNotesUrl=$releaseNotesUrl, " +
            "dsrUrl=$dsrUrl)"
    }

    /**
     * JvmField makes CREATOR a static field, the name Android reflects on to rebuild this type
     * from a parcel.
     */
    companion object {
        @JvmField
        val CREATOR = ContactParcelableCreator()
    }
}
