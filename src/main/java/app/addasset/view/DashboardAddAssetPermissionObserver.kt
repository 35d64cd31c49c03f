/*
 * Picks where the add-asset tile leads once the add permissions arrive. Both permissions open a
 * selection screen, the quantity permission alone opens the quantity editor, and any other
 * combination opens the unique-asset form; the subscription joins the fragment's disposables and
 * errors go to showError.
 */
package app.addasset.view

import android.content.Intent
import app.location.parcelable.AddAssetPermissionModel
import com.gartevo.assetmanagement.homescreen.dashboard.presentation.view.DashBoardAddSelectionActivity
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import navigator.NavigatorProvider

class DashboardAddAssetPermissionObserver(private val fragment: DashboardFragment) :
        SingleObserver<Any> {
    override fun onSuccess(dr: Any) {
        // The combined case must be tested first because the quantity-only branch would also match
        // it; for example, unique true and quantity false skip both checks and reach else.
        when {
            (dr as AddAssetPermissionModel).addUniqueAssetPermission && dr.addQuantityItemPermission -> {
                fragment.startActivity(Intent(fragment.activity, DashBoardAddSelectionActivity::class.java))
            }

            dr.addQuantityItemPermission -> {
                fragment.activity?.also {
                    NavigatorProvider.addEditQtyItemNavigator.openEditQty(it, 0)
                }
            }
            else -> {
                fragment.startActivity(Intent(fragment.activity, FillAssetDetailsActivity::class.java))
            }
        }
    }

    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onError(dr: Throwable) {
        fragment.showError(dr)
    }
}
