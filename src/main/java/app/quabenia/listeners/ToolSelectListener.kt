/*
 * Callback that gets the AssetItem of a tapped row from ToolViewHolder.
 */
package app.quabenia.listeners

import app.asset.datamodel.AssetItem

interface ToolSelectListener {
    fun onToolSelected(AssetItem: AssetItem)
}
