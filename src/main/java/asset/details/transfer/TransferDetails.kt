package asset.details.transfer

import app.model.asset.AssetLocationDetail
import app.model.asset.AssetWorkerDetail
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Transfer details of an asset.
 *
 * @property toWorkerDetails worker the asset was transferred to
 * @property fromWorkerDetails worker the asset was transferred from
 * @property toLocationDetails location the asset was transferred to
 * @property fromLocationDetails location the asset was transferred from
 * */
@Parcelize
class TransferDetails(
    val transferDate: String,
    val toWorkerDetails: AssetWorkerDetail,
    val fromWorkerDetails: AssetWorkerDetail,
    val toLocationDetails: AssetLocationDetail,
    val fromLocationDetails: AssetLocationDetail,
    val taskCode: String
) : Parcelable
