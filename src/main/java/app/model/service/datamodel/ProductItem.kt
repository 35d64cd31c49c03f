/*
 * Gson-mapped product record from the provided-models response that exposes only model and
 * rangeId, while manufacturer, description and images stay private and are read only by toString,
 * equals and hashCode.
 */
package app.model.service.datamodel

import com.google.gson.annotations.SerializedName

class ProductItem {
    @SerializedName("manufacturer")
    private val manufacturer: String? = null

    @SerializedName("model")
    val model: String? = null

    @SerializedName("rangeId")
    val rangeId: String? = null

    @SerializedName("description")
    private val description: String? = null

    /**
     * The element type is Any, so Gson fills the list with generic values such as strings or maps,
     * and equality compares those values.
     */
    @SerializedName("images")
    private val images: List<Any>? = null

    override fun toString(): String {
        return "ProductItem(manufacturer=$manufacturer, model=$model, rangeId=$rangeId, description=$description, images=$images)"
    }

    /**
     * Combines the five fields in declaration order with factor 31, nulls counting as 0, and
     * covers exactly the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = manufacturer?.hashCode() ?: 0
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (rangeId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductItem) return false

        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false
        if (rangeId != other.rangeId) return false
        if (description != other.description) return false
        if (images != other.images) return false

        return true
    }
}
