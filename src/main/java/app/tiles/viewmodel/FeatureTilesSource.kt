/*
 * Supplies feature tiles for a material number and a tool discovery state.
 */
package app.tiles.viewmodel

import app.tiles.adapter.FeatureTile
import io.reactivex.Single

interface FeatureTilesSource {

    fun loadTiles(materialNo: String, isToolBluetoothDiscovered: Boolean) : Single<List<FeatureTile>>
}
