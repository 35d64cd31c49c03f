/*
 * Forwards a clicked list position to the dashboard fragment: while the fragment still has an
 * activity, the tile at that index in the fragment's assetTiles goes to handleTileClick, and a
 * null list ignores the click.
 */
package app.addasset.view

import android.view.View
import android.widget.AdapterView
import app.tiles.Tile

/**
 * Listener for Asset Tile item click events.
 */
class AssetListClickListener(
    private val dashboardFragment: DashboardFragment,
    private val assetTiles: List<Tile>,
) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
        dashboardFragment.activity ?: return
        dashboardFragment.assetTiles?.let {
            dashboardFragment.handleTileClick(it[index])
        }
    }
}
