/*
 * Flattens a whole asset record into an Android Parcel and rebuilds it by delegating to each
 * part's own writeToParcel and CREATOR in one fixed order: info, location, employee, then the
 * three optional statuses. A Parcel carries no field names, so reading must consume values in
 * exactly the order writing produced them.
 */
package app.asset.parcel

import android.os.Parcel
import android.os.Parcelable

data class ParcelableAsset(
    val parcelableAssetInfo: ParcelableAssetInfo,
    val parcelableLocationDetail: ParcelableLocationDetail,
    val parcelableResponsibleEmployee: ParcelableResponsibleEmployee,
    val parcelableAssetStatus: ParcelableAssetStatus?,
    val parcelableGatewayStatus: ParcelableGatewayStatus?,
    val parcelableBatteryStatus: ParcelableBatteryStatus?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ParcelableAsset> {
        override fun createFromParcel(parcel: Parcel): ParcelableAsset {
            // Reads the three required parts first. For each optional status it then reads an int
            // flag and parses the status only when the flag is nonzero, which mirrors the flags
            // that writeToParcel writes.
            return ParcelableAsset(
                parcelableAssetInfo = ParcelableAssetInfo.CREATOR.createFromParcel(parcel),
                parcelableLocationDetail = ParcelableLocationDetail.CREATOR.createFromParcel(parcel),
                parcelableResponsibleEmployee = ParcelableResponsibleEmployee.CREATOR.createFromParcel(parcel),
                parcelableAssetStatus = if (parcel.readInt() != 0) ParcelableAssetStatus.CREATOR.createFromParcel(parcel) else null,
                parcelableGatewayStatus = if (parcel.readInt() != 0) ParcelableGatewayStatus.CREATOR.createFromParcel(parcel) else null,
                parcelableBatteryStatus = if (parcel.readInt() != 0) ParcelableBatteryStatus.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ParcelableAsset?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // If the order of these calls changes, createFromParcel must change in the same way, or
        // later reads will misinterpret the data.
        parcelableAssetInfo.writeToParcel(parcel, 0)
        parcelableLocationDetail.writeToParcel(parcel, 0)
        parcelableResponsibleEmployee.writeToParcel(parcel, 0)
        // Each nullable part is preceded by a presence flag (1 = present, 0 = null)
        parcelableAssetStatus?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcelableGatewayStatus?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcelableBatteryStatus?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }
}
