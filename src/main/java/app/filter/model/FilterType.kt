/*
 * Lists the fields that can be filtered, each paired with the code that getFilterStrings places
 * before its operator. A value is parcelled by its constant name rather than its code, so reading
 * it back with valueOf depends on the names, and a null or unknown name makes createFromParcel
 * throw.
 */
package app.filter.model

import android.os.Parcel
import android.os.Parcelable

enum class FilterType(val code: String) : Parcelable {

    GROUPNAME("groupName"),
    MANUFACTURERNAME("manufacturerName"),
    MODEL("model"),
    ASSETTYPE("assetType"),
    TORRILOR("torriLor"),
    ASSETSTATUS("assetStatus"),
    ALERTACTIVESTATUS("alertstate"),
    ALERTSTATUS("alertStatus"),
    ALERTTYPE("alertType"),
    ALERTNAME("alertName"),
    CURRENTLOC("currentLocationName"),
    CURRENTLOCMANAGER("currentLocationManagerName"),
    RESPONSIBLEWORKER("responsibleEmployeeName"),
    INVENTORYWORKER("ownerName"),
    LABEL("labelNames"),
    ATTACHMENTS("hasAttachments"),
    ALLOCATIONTYPE("allocationType"),
    ALLOCATIONSTATUS("allocationStatus"),
    CANCONSUME("canConsume"),
    IMAGES("hasImage"),
    SMARTTAGSTATUS("tagStatus"),
    ASSETID("assetId");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterType> {

            override fun createFromParcel(source: Parcel): FilterType {
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<FilterType?> = arrayOfNulls(size)
        }
    }
}
