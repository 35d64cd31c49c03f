package quantityitem.view.listeners

import com.am.feature.addqty.quantityitem.presentation.view.QuantityItemDetailsSection
import android.view.View

/**
 * Opens an image picker dialog to upload the picture to the item in [section]
 */
class DetailsActionClickListener(private val section: QuantityItemDetailsSection) : View.OnClickListener {
    /**
     * Same action as DetailsSyncClickListener; both open the section's image source dialog.
     */
    override fun onClick(v: View?) {
        section.showImageSourceOptions()
    }
}
