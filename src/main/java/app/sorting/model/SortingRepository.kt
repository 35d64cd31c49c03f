/*
 * Supplies the fixed asset sort fields as a Single, each pairing a label read from resources
 * through the context with a fixed key, in the order scan code, inventory number, manufacturer,
 * model, name, current location, responsible worker.
 */
package app.sorting.model

import android.content.Context
import app.sortandfilter.datamodel.SortingFieldItem
import com.landalia.mobile.ontrack3.R
import io.reactivex.Single

class SortingRepository constructor(private val context: Context) :
    SortingDataSource {
    override fun getSortingFields(): Single<List<SortingFieldItem>> {
        val assetSortingFieldList = ArrayList<SortingFieldItem>()
        assetSortingFieldList.add(SortingFieldItem(context.getString(R.string.scan_code_text), "scanCode"))
        assetSortingFieldList.add(
            SortingFieldItem(
                context.getString(R.string.inventory_number_text),
                "inventoryNumber"
            )
        )
        assetSortingFieldList.add(
            SortingFieldItem(
                context.getString(R.string.manufacturer_text),
                "manufacturerName"
            )
        )
        assetSortingFieldList.add(SortingFieldItem(context.getString(R.string.model_text), "model"))
        assetSortingFieldList.add(SortingFieldItem(context.getString(R.string.name_text), "name"))
        assetSortingFieldList.add(
            SortingFieldItem(
                context.getString(R.string.current_location_text),
                "currentLocationName"
            )
        )
        assetSortingFieldList.add(
            SortingFieldItem(
                context.getString(R.string.text_responsible_worker),
                "responsibleEmployeeName"
            )
        )
        // Single.just wraps the list built eagerly above, so the building runs when this method is
        // called, not at subscribe time.
        return Single.just(assetSortingFieldList)
    }

    companion object
}
