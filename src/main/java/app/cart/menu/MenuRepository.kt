/*
 * Contract for the dashboard menu data: the main and fallback tile lists, tracking status,
 * add-asset toggle states and the user role, each delivered as an RxJava Single.
 */
package app.cart.menu

import android.content.Context
import app.location.parcelable.AddAssetPermissionModel
import app.tiles.Tile
import io.reactivex.Single

interface MenuRepository {

    fun getMenuItems(context: Context): Single<List<Tile>>

    fun isTrackingEnabled(): Single<Boolean>

    fun getAddAssetStates(): Single<AddAssetPermissionModel>

    fun getFallbackMenuItems(context: Context): Single<List<Tile>>

    fun getUserRole(): Single<String>
}
