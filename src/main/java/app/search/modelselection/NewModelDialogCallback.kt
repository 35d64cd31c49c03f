/*
 * Confirming the dialog returns the given model through the owning adapter's returnSelectedModel.
 */
package app.search.modelselection

import ui.design.dialog.listener.DialogCallback
import app.model.parcel.ModelDetails

internal class NewModelDialogCallback(val owner: SearchModelSelectionAdapter, text: String, val model: ModelDetails) : DialogCallback {
    override fun onAction() {
        owner.returnSelectedModel(model)
    }
}
