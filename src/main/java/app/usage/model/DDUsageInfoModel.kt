/*
 * Bundles a device's info with two lists of usage groups and turns them into a Parcel and back.
 * writeToParcel and createFromParcel must stay in step: device info comes first, then each list as
 * a count followed by that many items, with last-job usage before lifetime usage.
 */
package app.usage.model

import android.os.Parcel
import android.os.Parcelable

data class DDUsageInfoModel(
    val deviceInfoModel: DeviceInfoModel,
    val lastJobUsage: List<UsageInfoGroupItem>,
    val lifeTimeUsage: List<UsageInfoGroupItem>
) : Parcelable{
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism
         * requires of every Parcelable class.
         */
        @JvmField
        val CREATOR : Parcelable.Creator<DDUsageInfoModel> = UsageInfoModelCreator()
    }

    class UsageInfoModelCreator : Parcelable.Creator<DDUsageInfoModel> {

        override fun createFromParcel(parcel: Parcel): DDUsageInfoModel{
            val deviceInformation = DeviceInfoModel.CREATOR.createFromParcel(parcel)
            // The count read here sets the list size, and each slot reads one item, so a list
            // written with 3 entries reads back exactly 3 items.
            val lastJobUsage = MutableList(parcel.readInt()) {
                parcel.readParcelable<UsageInfoGroupItem>(DDUsageInfoModel::class.java.classLoader) as UsageInfoGroupItem
            }
            val lifeTimeUsage = MutableList(parcel.readInt()) {
                parcel.readParcelable<UsageInfoGroupItem>(DDUsageInfoModel::class.java.classLoader) as UsageInfoGroupItem
            }
            val ddUsageInfoModel =
                DDUsageInfoModel(deviceInformation, lastJobUsage, lifeTimeUsage)
            return ddUsageInfoModel
        }

        override fun newArray(size: Int): Array<DDUsageInfoModel?> {
            return arrayOfNulls<DDUsageInfoModel>(size)
        }
    }

    override fun describeContents(): Int{
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int){
        // Written without a class header, which matches the direct CREATOR call on the read side.
        deviceInfoModel.writeToParcel(parcel, 0)
        parcel.writeInt(lastJobUsage.size)
        val iterator1 = lastJobUsage.iterator()
        while (iterator1.hasNext()) {
            val element: UsageInfoGroupItem = iterator1.next()
            parcel.writeParcelable(element, flags)
        }
        parcel.writeInt(lifeTimeUsage.size)
        val iterator2 = lifeTimeUsage.iterator()
        while (iterator2.hasNext()) {
            val element = iterator2.next()
            parcel.writeParcelable(element, flags)
        }
    }
}
