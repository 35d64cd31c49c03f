package app.cart.menu

import android.content.Context
import app.location.parcelable.AddAssetPermissionModel
import app.tiles.Tile
import z.b.t

/**
 * Supplies menu tiles plus the tracking, add-asset and role data that decide them.
 */
interface MenuRepository {

    fun getMenuItems(context: Context): t<List<Tile>>

    fun isTrackingEnabled(): t<Boolean>

    fun getAddAssetStates(): t<AddAssetPermissionModel>

    fun getFallbackMenuItems(context: Context): t<List<Tile>>

    fun getUserRole(): t<String>
}
