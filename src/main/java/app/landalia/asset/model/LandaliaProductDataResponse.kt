/*
 * Holds product data that Gson decodes from JSON, matching each @SerializedName key to the private
 * field under it. No setter exists, so each field keeps its initial null or false until
 * deserialization writes it, and a key absent from the JSON leaves that default in place. Callers
 * read values through the getters. equals, hashCode and toString all cover the same eight fields,
 * so equal objects get equal hashes.
 */
package app.landalia.asset.model

import com.google.gson.annotations.SerializedName

class LandaliaProductDataResponse {
    @SerializedName("manufacturerName")
    private var manufacturerName: String? = null

    @SerializedName("model")
    private var model: String? = null

    /**
     * The JSON key "imageUrl" lands in this field, which getImageUrl returns and toString prints
     * as pdpImageUrl.
     */
    @SerializedName("imageUrl")
    private var pdpImageUrl: String? = null

    /**
     * Starts as false, so a response without this key reads as having no template.
     */
    @SerializedName("assetTemplateExist")
    private var assetTemplateExist: Boolean = false

    @SerializedName("templateId")
    private var templateId: Int? = null

    @SerializedName("templateImageId")
    private var templateImageId: String? = null

    @SerializedName("rangeId")
    private var rangeId: String? = null

    @SerializedName("description")
    private var description: String? = null

    val isAssetTemplateExist: Boolean
        get() {
            return this.assetTemplateExist
        }

    fun getDescription(): String? {
        return this.description
    }

    fun getManufacturerName(): String? {
        return this.manufacturerName
    }

    fun getModel(): String? {
        return this.model
    }

    fun getImageUrl(): String? {
        return this.pdpImageUrl
    }

    fun getRangeId(): String? {
        return this.rangeId
    }

    fun getTemplateId(): Int? {
        return this.templateId
    }

    fun getTemplateImageId(): String? {
        return this.templateImageId
    }


    /**
     * Compares all eight fields with ==, so two nulls in the same field count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LandaliaProductDataResponse) return false

        if (this.manufacturerName != other.manufacturerName) return false
        if (this.model != other.model) return false
        if (this.pdpImageUrl != other.pdpImageUrl) return false
        if (this.assetTemplateExist != other.assetTemplateExist) return false
        if (this.templateId != other.templateId) return false
        if (this.templateImageId != other.templateImageId) return false
        if (this.rangeId != other.rangeId) return false
        if (this.description != other.description) return false
        return true
    }

    /**
     * Folds the fields in declared order with multiplier 31, a null as 0 and the flag as 1 or 0;
     * e.g. with every field null and the flag true, the result is 1 after the flag, then 31, 961,
     * 29791 and finally 923521.
     */
    override fun hashCode(): Int {
        var result = manufacturerName?.hashCode() ?: 0
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (pdpImageUrl?.hashCode() ?: 0)
        result = 31 * result + (if (assetTemplateExist) 1 else 0)
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + (templateImageId?.hashCode() ?: 0)
        result = 31 * result + (rangeId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the manufacturer field under the label manufacturer and the image field as
     * pdpImageUrl, not under their JSON keys.
     */
    override fun toString(): String {
        return "LandaliaProductDataResponse(manufacturer=$manufacturerName, " +
                "model=$model, " +
                "pdpImageUrl=$pdpImageUrl, " +
                "assetTemplateExist=$assetTemplateExist, " +
                "templateId=$templateId, " +
                "templateImageId=$templateImageId, " +
                "rangeId=$rangeId, " +
                "description=$description)"
    }
}
