package quantityitem.view.listeners

import com.am.feature.addqty.quantityitem.presentation.view.QuantityItemDetailsSection
import android.view.View

/**
 * Opens an image picker dialog to update the current item's image.
 */
class DetailsSyncClickListener(private val section: QuantityItemDetailsSection) : View.OnClickListener {
    /**
     * Same action as DetailsActionClickListener; the clicked view is unused.
     */
    override fun onClick(v: View?) {
        section.showImageSourceOptions()
    }
}
