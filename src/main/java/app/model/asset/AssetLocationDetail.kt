/*
 * Holds an optional location id and a name, parcelled by Parcelize.
 */
package app.model.asset

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AssetLocationDetail(val locationId: Int?, val locationName: String) : Parcelable
