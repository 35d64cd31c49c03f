/*
 * Shows or hides the edit button on the asset details screen from one feature toggle value
 * combined with a flag given at construction.
 */
package asset.details.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity
import featuretoggles.model.FeatureToggle
import io.reactivex.observers.DisposableObserver

class EditMenuObserver(
    val activity: AssetDetailsActivity,
    val editEnabled: Boolean,
) : DisposableObserver<FeatureToggle>() {
    override fun onNext(input: FeatureToggle) {

        val editMenuItem = activity.findViewById<AppCompatImageButton>(R.id.ibtnEdit)

        // The button is visible only when the toggle is INCLUDE and editing is enabled; any other
        // toggle value hides it.
        editMenuItem.visibility = if (input == FeatureToggle.INCLUDE && editEnabled)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * The toggle stream ends after its one value; nothing is left to do then.
     */
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        val editMenuItem = activity.findViewById<AppCompatImageButton>(R.id.ibtnEdit)
        // Without a toggle value, the edit flag alone decides visibility.
        editMenuItem.visibility = if (editEnabled)
            View.VISIBLE
        else
            View.GONE
    }
}
