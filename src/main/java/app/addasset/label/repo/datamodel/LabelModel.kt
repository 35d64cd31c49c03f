/*
 * Display label: server id, name and asset count, plus styling fields.
 */
package app.addasset.label.repo.datamodel

import app.addasset.label.response.LabelResponseModel

data class LabelModel(
    var labelId: Int,
    var labelName: String,
    var assetCount: Int,
    var backgroundDrawable: Int = 0,
    var textColor: Int = 0,
    var isCounterLabel: Boolean = false
) {
    /**
     * Copies only the id, name and count; the display fields keep their 0 or false defaults.
     */
    constructor(labelResponseModel: LabelResponseModel) : this(
        labelResponseModel.labelId,
        labelResponseModel.labelName,
        labelResponseModel.assetCount
    )
}
