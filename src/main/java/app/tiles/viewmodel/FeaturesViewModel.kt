/*
 * Builds the feature tiles for a material number as an already-completed Single. A recognised
 * number gets two Bluetooth tiles whose enabled state follows tool discovery; any other number
 * gets an empty list.
 */
package app.tiles.viewmodel

import android.content.Context
import app.tiles.adapter.FeatureTile
import com.landalia.mobile.ontrack3.R
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleJust
import tools.features.presentation.DDIdentifier

class FeaturesViewModel(
    private val context: Context,
    private val ddIdentifier: DDIdentifier
) : FeatureTilesSource {

    override fun loadTiles(materialNo: String, isToolBluetoothDiscovered: Boolean) : Single<List<FeatureTile>> {
        // toInt throws NumberFormatException for non-numeric text before any Single exists, so the
        // caller gets a thrown exception, not an error emission.
        val matNo = materialNo.toInt()
        return if (ddIdentifier.isKnownId(matNo)) {
            val tiles =  ArrayList<FeatureTile>().apply {
                // Discovery fills both the discovered and enabled flags, so these tiles are greyed
                // out exactly when the tool is not discovered.
                add(FeatureTile(context.getString(R.string.features_tile_usage_info), R.drawable.ic_chart_bar_vertical_disabled, true, isToolBluetoothDiscovered, isToolBluetoothDiscovered))
                add(FeatureTile(context.getString(R.string.features_tile_personalize), R.drawable.ic_settings_disabled, true, isToolBluetoothDiscovered, isToolBluetoothDiscovered))
            }
            SingleJust(tiles)
        } else SingleJust(listOf())
    }
}
