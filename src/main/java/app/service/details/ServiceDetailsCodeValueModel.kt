/*
 * A code/value pair of nullable strings that Gson fills from the "code" and "value" JSON keys and
 * that Android can pass between components as a Parcelable.
 */
package app.service.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServiceDetailsCodeValueModel(
    @SerializedName("code") val code: String?,
    @SerializedName("value") val value: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceDetailsCodeValueModel> = CodeValueCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(value)
    }

    class CodeValueCreator : Parcelable.Creator<ServiceDetailsCodeValueModel> {
        override fun createFromParcel(`in`: Parcel): ServiceDetailsCodeValueModel {
            // The strings are read back in the order writeToParcel wrote them, code then value, so
            // the two methods must change together.
            return ServiceDetailsCodeValueModel(`in`.readString(), `in`.readString())
        }

        override fun newArray(size: Int): Array<ServiceDetailsCodeValueModel?> {
            return arrayOfNulls(size)
        }
    }
}
