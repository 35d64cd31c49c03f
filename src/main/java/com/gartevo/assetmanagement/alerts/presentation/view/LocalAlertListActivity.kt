/*
 * Lists the alerts for assets whose sync failed and lets the user dismiss them. onCreate gets the
 * repository from the application's dependency graph and sets up the RecyclerView. observeAlerts
 * then loads the alerts and installs a new AlertRowAdapter whose row callback points back to this
 * activity. dismissAssetSyncFailedAlert passes each dismissal, with its row position, to
 * AdapterRefreshObserver. onBackPressed returns result code 446 with the launching intent only
 * when dataChanged is true.
 */
package com.gartevo.assetmanagement.alerts.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context2.ContextHolder
import app.alerts.detail.AdapterRefreshObserver
import app.alerts.detail.LocalAlertOptionsCallback
import alertlist.AlertRowAdapter
import alert.detail.actions.AssetSyncFailedRepository
import app.di.AppComponent
import alert.model.AssetSyncFailedItem
import app.base.view.BaseActivity
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import io.reactivex.observers.DisposableSingleObserver

class LocalAlertListActivity : BaseActivity() {

    lateinit var localAlertViewModel: AssetSyncFailedRepository
    lateinit var localListAdapter: AlertRowAdapter
    /**
     * Public flag that this class only reads, in onBackPressed; it must be set from outside for
     * result 446 to be sent.
     */
    var dataChanged: Boolean = false

    fun observeAlerts() {
        // A Single observer, so each call delivers exactly one onSuccess or onError.
        localAlertViewModel.getAssetSyncFailedAlerts()
            .subscribe(object : DisposableSingleObserver<List<AssetSyncFailedItem>>() {
                // Errors are reported to the user with a short message.
                override fun onError(e: Throwable) {
                    Toast.makeText(this@LocalAlertListActivity, getString(R.string.error_general_msg), Toast.LENGTH_LONG).show()
                }
                override fun onSuccess(items: List<AssetSyncFailedItem>) {
                    // An empty list leaves the screen at once through onBackPressed, which still
                    // sends result 446 if dataChanged is true.
                    if (items.isEmpty()) {
                        onBackPressed()
                    }
                    // Each load builds a new adapter instead of updating the old one, so
                    // localListAdapter always holds the latest list.
                    localListAdapter = AlertRowAdapter(items, LocalAlertOptionsCallback(this@LocalAlertListActivity))
                    findCachedView<RecyclerView>(R.id.localAlertList).adapter = localListAdapter
                }
            })
    }

    fun dismissAssetSyncFailedAlert(alertId: Long, position: Int) {
        // Hands the row position and this activity to AdapterRefreshObserver, which receives the
        // result of the dismissal.
        localAlertViewModel.dismissAlert(alertId)
            .subscribe(AdapterRefreshObserver(this, position))
    }

    override fun onBackPressed() {
        if (dataChanged) {
            // The launching intent itself goes back as the result data.
            setResult(446, intent)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_alert_list)
        // Both casts assume the application's component types; the repository comes from
        // libraryDownloadsPresenterProvider of the library component.
        localAlertViewModel = ((LandaliaApplication.get(this).appComponent as AppComponent).createLibraryComponent(ContextHolder(this)) as AppComponent.LibraryComponent).libraryDownloadsPresenterProvider.get()
        simpleActionBar.setBackButtonDefaults(getString(R.string.alert_sync_fail_list_title))
        // Divider and layout manager are set before observeAlerts, so the list can draw as soon as
        // an adapter is attached.
        with(findCachedView<RecyclerView>(R.id.localAlertList)) {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(this@LocalAlertListActivity, LinearLayoutManager.VERTICAL, false)
        }
        observeAlerts()
    }

    var viewCache: HashMap<Int, View?>? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(viewId: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view = viewCache!![viewId]
        // A null entry, whether absent or stored after a failed lookup, triggers findViewById
        // again.
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view as T
    }
}
