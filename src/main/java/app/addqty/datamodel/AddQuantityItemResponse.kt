/*
 * Moves an item's full description, as a response model, between Android components by flattening
 * it into a Parcel and rebuilding it in the nested creator. Writer and reader must handle the
 * fields in exactly the same order, since a Parcel carries no field names. Nullable ints and the
 * attachment list are each preceded by an int flag, 1 for present and 0 for null.
 */
package app.addqty.datamodel

import android.os.Parcel
import android.os.Parcelable

data class AddQuantityItemResponse(
        val id:Int,
        val manufacturerId:Int?,
        val manufacturerName:String?,
        val model:String?,
        val stockUnitId:Int,
        val stockUnitName:String?,
        val canConsume:Boolean,
        var quantityItemImageId:String?,
        val groupId:Int?,
        val groupName:String?,
        val name:String?,
        val description:String?,
        val labelNames:List<String>?,
        val scanCode:String?,
        val torriLor:String?,
        val inventoryNumber:String?,
        val notes:String?,
        val qtyAttachments:List<Attachment>?): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            // Present writes 1 and then the value; null writes only 0, so the reader must check
            // the flag before reading a value.
            if(manufacturerId != null) {
                writeInt(1)
                writeInt(manufacturerId)
            } else {
                writeInt(0)
            }

            writeString(manufacturerName)
            writeString(model)
            writeInt(stockUnitId)
            writeString(stockUnitName)
            // The reader treats any nonzero int as true.
            writeInt(if(canConsume) 1 else 0)
            writeString(quantityItemImageId)
            if(groupId != null) {
                writeInt(1)
                writeInt(groupId)
            } else {
                writeInt(0)
            }
            writeString(groupName)
            writeString(name)
            writeString(description)
            writeStringList(labelNames)
            writeString(scanCode)
            writeString(torriLor)
            writeString(inventoryNumber)
            writeString(notes)
            // Two attachments write 1, 2 and then each attachment's own data. An empty list writes
            // 1, 0 and reads back as an empty list rather than null.
            if(qtyAttachments != null) {
                writeInt(1)
                writeInt(qtyAttachments.size)
                qtyAttachments.forEach {
                    it.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ResponseCreator : Parcelable.Creator<AddQuantityItemResponse> {

        override fun createFromParcel(parcel: Parcel): AddQuantityItemResponse {
            return parcel.run {
                val id = readInt()
                // The flag is consumed first, and only a nonzero flag causes the id to be read,
                // matching the writer's branch.
                val manufacturerId = if(readInt() != 0) readInt() else null
                val manufacturerName = readString()
                val model = readString()
                val stockUnitId = readInt()
                val stockUnitName = readString()
                val canConsume = readInt() != 0
                val quantityItemImageId = readString()
                val groupId = if(readInt() != 0) readInt() else null
                val groupName = readString()
                val name = readString()
                val description = readString()
                val labels = createStringArrayList()
                val scanCode = readString()
                val torriLor = readString()
                val inventoryNumber = readString()
                val notes = readString()
                // The list is rebuilt with its stored size, and each entry is read by the
                // attachment's own creator in the written order.
                val attachmentList = if(readInt() != 0) {
                    val size = readInt()
                    ArrayList<Attachment>(size).also { result ->
                        repeat(size) {
                            result.add(Attachment.CREATOR.createFromParcel(this))
                        }
                    }
                } else {
                    null
                }

                // Arguments must follow the constructor's declaration order, because several
                // adjacent parameters share a type and a swap would still compile.
                AddQuantityItemResponse(id, manufacturerId, manufacturerName, model, stockUnitId, stockUnitName, canConsume, quantityItemImageId, groupId, groupName, name, description, labels, scanCode, torriLor, inventoryNumber, notes, attachmentList)
            }
        }

        override fun newArray(size: Int): Array<AddQuantityItemResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR = ResponseCreator()
    }

}
