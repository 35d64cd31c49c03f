/*
 * Shows an asset's name, status, current location and time since its last scan alongside a map.
 * All of this comes from an AssetDetails parcelable sent under "KEY_ASSET_DETAILS_OBJECT".
 * onCreate gets a DetailSection from a subscription component built around an AppContextHolder and
 * keeps it in mapPresenter. It fills the text views, hiding empty ones, and then posts a
 * MarkerLayoutRunnable that is handed this activity. Marker taps show the info window and leave
 * the map's default handling in place.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.assetmap

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.context.AppContextHolder
import app.model.asset.AssetDetails
import app.asset.details.model.section.DetailSection
import assetmap.marker.MarkerLayoutRunnable
import app.di.AppComponent
import app.base.view.BaseActivity
import app.extensions.timeAgo
import toolbar.ui.setBackButtonDefaults
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import kotlinx.android.synthetic.main.activity_asset_map.*

/**
 * @see R.string.title_activity_asset_map_location
 */
class AssetMapActivity : BaseActivity(), GoogleMap.OnMarkerClickListener {

    // This is public and set in onCreate, so code holding this activity, such as the posted
    // runnable, can read it. It stays null when the extra is absent.
    var assetDetails: AssetDetails? = null

    private var mapPresenter: DetailSection? = null

    override fun getPendingLanguage(): String = "Location Map Screen"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asset_map)

        val application = applicationContext as LandaliaApplication
        val appContextHolder = AppContextHolder(this)
        // The subscription component is created per onCreate around this activity's
        // AppContextHolder.
        val assetMapPresenter = (application.appComponent as AppComponent)
            .createSubscriptionComponent(appContextHolder).selectionPresenterProvider.get()

        mapPresenter = assetMapPresenter

        simpleActionBar.setBackButtonDefaults(R.string.title_activity_asset_map_location)

        // Without the extra, no view is filled and no runnable is posted.
        intent?.let { intent ->
            if (intent.hasExtra("KEY_ASSET_DETAILS_OBJECT")) {
                val assetDetailsModel: AssetDetails? = intent.getParcelableExtra("KEY_ASSET_DETAILS_OBJECT")
                assetDetails = assetDetailsModel

                assetDetailsModel?.let {
                    modelManufacturerTextView.setTextOrHide(it.header.fullName)
                    // A null asset name becomes "", which setTextOrHide turns into a hidden view.
                    assetNameTextView.setTextOrHide(it.location.assetName ?: "")
                    //display asset status
                    currentStatusLabel.run {
                        // With no status, applyStatus is never called and the label keeps its
                        // layout state.
                        it.location.assetStatus?.let { assetStatus ->
                            applyStatus(
                                assetStatus.statusCode,
                                assetStatus.statusText)
                        }
                    }

                    it.locationDetails?.let { locationDetails ->
                        currentLocationNameTextView.setTextOrHide(locationDetails.currentLocation ?: "")
                        // A missing scan time is passed to timeAgo as 0L instead of hiding the
                        // view, so what appears depends on timeAgo.
                        lastScannedTextView.setTextOrHide((locationDetails.lastScanned?.time ?: 0L).timeAgo(this))
                    }
                }

                // post queues the runnable on the UI thread's message queue, so it runs after
                // onCreate returns rather than inline.
                assetInfoLayout.post(MarkerLayoutRunnable(this))
            }
        }
    }

    // This non-null variant only needs an emptiness check, and callers turn nulls into ""
    // beforehand.
    private fun TextView.setTextOrHide(text: String) {
        if (text.isNotEmpty()) {
            this.text = text
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        marker.showInfoWindow()

        // Returning false lets the map also apply its default marker-click behaviour after the
        // info window is shown.
        return false
    }

}
