/*
 * Removes a clicked label from the applied labels, then updates the assign-labels button with the
 * new count and replaces the model's label list with the mapped remainder.
 */
package quantityitem.view.listeners

import com.am.feature.addqty.quantityitem.presentation.view.QuantityItemDetailsSection
import app.label.viewmodel.datamodel.LabelModelParcelableItem
import com.am.feature.assetmetadata.label.presentation.view.FlexBoxLayoutCustomView

internal class LabelRemoveListener(
    appliedLabels: MutableList<LabelModelParcelableItem>,
    quantityItemDetailsSection: QuantityItemDetailsSection
) : FlexBoxLayoutCustomView.OnLabelClickListener {

    private val appliedLabelList = appliedLabels
    private val quantityItemDetailsSection = quantityItemDetailsSection

    override fun onLabelClicked(item: LabelModelParcelableItem) {
        // This is the caller's own mutable list, so the removal is visible to whoever passed it
        // in. A label not in the list leaves it unchanged, but the button and model are still
        // rewritten.
        appliedLabelList.remove(item)
        val size = appliedLabelList.size
        quantityItemDetailsSection.updateAssignLabelsButton(size)
        quantityItemDetailsSection.activity.addQuantityItemDetailModel.quantityItemDetailsModel.labelList =
            quantityItemDetailsSection.mapLabelModels(appliedLabelList)
    }
}
