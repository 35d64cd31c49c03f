/*
 * Parcelable pair of a code and a value describing an allocation status.
 */
package quantity.list.viewmodel.datamodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QuantityAllocationStatus(
    val code: String,
    val value: String
) : Parcelable
