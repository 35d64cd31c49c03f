/*
 * Holds an optional worker id and a name, parcelled by Parcelize.
 */
package app.model.asset

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AssetWorkerDetail(val workerId: Int?, val workerName: String) : Parcelable
