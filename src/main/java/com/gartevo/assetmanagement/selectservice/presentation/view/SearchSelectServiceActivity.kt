/*
 * Opens a service search, set up from intent extras, where choosing a service starts either
 * assignment or history assignment for an asset. onCreate picks the search type and titles and
 * reads the asset id and service type. onServiceSelected sends service type "0" to
 * AssignServiceActivity unless the service is already associated, and "1" to
 * AssignHistoryServiceActivity, in both cases with the asset id. When that activity returns a
 * non-cancelled result, this activity passes the data on and closes.
 */
package com.gartevo.assetmanagement.selectservice.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.attachment.upload.ServiceItemSelectListener
import app.notification.model.ServiceItem
import app.search.SearchType
import app.selectservice.presentation.SelectServicePresenter
import com.am.feature.base.search.SearchActivity
import com.landalia.mobile.ontrack3.R

class SearchSelectServiceActivity : SearchActivity(), ServiceItemSelectListener {
    /**
     * Holds the integer extra as a string, for example 1 becomes "1", which is why the when below
     * compares against "0" and "1".
     */
    lateinit var serviceType: String
    var assetId = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The intent's integer is used as an index into SearchType.values(). Without the extra,
        // the default is the upcoming/historic services type.
        val searchType = intent?.takeIf {
            it.hasExtra("search_type")
        }?.run {
            SearchType.values()[getIntExtra("search_type", -1)]
        } ?: kotlin.run {
            SearchType.SEARCHTYPE_UPCOMING_HISTORIC_SERVICES
        }

        // Only the services search type gets the services titles; other types keep the titles the
        // base search sets.
        if (searchType == SearchType.SEARCHTYPE_UPCOMING_HISTORIC_SERVICES) {
            searchTitleRecentlyUsed.text = getString(R.string.services)

            getString(R.string.services).also {
                searchTitleFixedText.text = it
                searchTitle.text = it
            }
        }

        // Both extras must be present. Otherwise assetId stays 0 and serviceType is never set.
        intent.takeIf {
            (it != null) && it.hasExtra("assetId") && it.hasExtra("serviceType")
        }?.let {
            assetId = it.getIntExtra("assetId", 0)
            serviceType = it.getIntExtra("serviceType", 0).toString()
        }
    }

    override fun onServiceSelected(serviceItem: ServiceItem) {
        var intent: Intent? = null
        when (serviceType) {
            "0" -> {
                // A service that is already associated is not opened again; a snackbar explains
                // why and intent stays null.
                if (serviceItem.associatedFlag == true) {
                    snackBarView.showWithIconStyled(
                        this.findViewById<View>(android.R.id.content) as ViewGroup,
                        this.getString(R.string.snackBarServiceReassignErrorMessage),
                        Toast.LENGTH_SHORT,
                        R.drawable.ic_info_white)
                } else {
                    intent = Intent(this, AssignServiceActivity::class.java).putExtra(
                        "SERVICE_ITEM_DATA",
                        serviceItem)
                }

            }
            "1" -> {
                intent = Intent(this, AssignHistoryServiceActivity::class.java)
                    .putExtra("SERVICE_ITEM_DATA", serviceItem)
                    .putExtra("IS_USED_IN_SERVICE_MODULE", true)
            }
        }
        // A null intent means nothing starts, which covers the associated-service case and any
        // service type other than "0" or "1".
        if (intent != null) {
            intent.putExtra("ASSET_ID_VALUE", assetId)
            this.startActivityForResult(intent, SERVICE_RECENTLY_USED)
        }
    }

    companion object {
        private const val SERVICE_RECENTLY_USED = 222
    }

    public override fun createSearchAdapterContract() =
        SelectServicePresenter(this)

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0 is Activity.RESULT_CANCELED, so a cancelled child activity leaves this screen open and
        // sets no result.
        if (resultCode == 0) {
            return
        }

        @Suppress("MAGIC_NUMBER")
        when (SERVICE_RECENTLY_USED) {
            requestCode -> {
                setResult(SERVICE_RECENTLY_USED, data)
                finish()
            }
        }
    }
}
