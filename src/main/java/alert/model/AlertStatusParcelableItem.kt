/*
 * Holds an alert's status code and text, parcels them as two strings in a fixed order, and maps
 * the code to an AlertStatus value.
 */
package alert.model

import android.os.Parcel
import android.os.Parcelable
import app.core.model.alert.status.AlertStatusType as AlertStatus

data class AlertStatusParcelableItem(
    val alertCode: String,
    val alertValue: String
) : Parcelable {

    private class AlertStatusParcelableItemCreator : Parcelable.Creator<AlertStatusParcelableItem> {
        override fun createFromParcel(parcel: Parcel) = AlertStatusParcelableItem(
            alertCode = parcel.readString()!!,
            alertValue = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<out AlertStatusParcelableItem?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alertCode)
        parcel.writeString(alertValue)
    }

    // Picks the status by keywords in the alert code; anything unmatched counts as overdue.
    fun resolveStatus(): AlertStatus {
        // Matching ignores case because the code is lowercased first.
        val code = alertCode.lowercase()
        // Branches are tried top to bottom and the first keyword found wins; for example
        // "REPLACEMENT_FAILED_OFFLINE" becomes FAILED, not OFFLINE, because the failed check runs
        // first.
        return when {
            code.contains("replacement_complete") -> AlertStatus.COMPLETE
            code.contains("replacement_failed") -> AlertStatus.FAILED
            // A code containing "min" anywhere in it also counts as upcoming.
            code.contains("upcoming") || code.contains("min") -> AlertStatus.UPCOMING
            code.contains("offline") -> AlertStatus.OFFLINE
            code.contains("unexpected_removal") -> AlertStatus.UNEXPECTED_REMOVAL
            else -> AlertStatus.OVERDUE
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertStatusParcelableItem> =
            AlertStatusParcelableItemCreator()
    }
}
