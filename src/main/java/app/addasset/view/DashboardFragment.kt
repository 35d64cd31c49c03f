/*
 * Hosts the home dashboard: it decides when tiles may load, fetches two tile lists together, binds
 * them to two grids and routes each tile click to an analytics event and a destination. Loading is
 * a chain: loadDashboardTiles asks whether tracking is enabled and hands the answer to
 * TrackingPermissionObserver, and whatever that outcome, refreshTiles then zips the two menu lists
 * into DashboardTiles on the main thread. When consent is still pending, the chain starts from
 * consentListener on the next consent event instead. Rx subscriptions go into the shared
 * disposables, which the companion observers also use. The repositories and consentListener are
 * assigned in onCreateView, so any load or listener registration needs the view to have been
 * created first.
 */
package app.addasset.view

import app.ats.scan.AssetScanner
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import app.base.view.BaseActivity
import app.base.view.BaseFragment
import app.cart.menu.MenuRepository
import app.cart.menu.TrackingRepository
import app.di.providers.PermissionRequest
import app.errors.NotReadyException
import app.events.ConsentEvent
import app.events.EventListener
import app.tiles.Tile
import app.tiles.TileAdapter
import com.am.feature.confirmdelivery.presentation.view.InBoundTransferListActivity
import com.am.feature.inventory.presentation.view.InventoryLandingActivity
import com.am.shared.widget.expandablegridview.ExpandableHeightGridView
import com.raltavik.landalia.core.DidomiLandalia
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity
import com.gartevo.assetmanagement.nearby.presentation.view.NearByActivity
import com.gartevo.assetmanagement.wip.WipActivity
import design.dialog.dialogvariant.CallToActionDialog
import feature.identify.flowcontroller.IdentifyFlowController
import featuretoggles.model.FeatureToggle
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import navigator.NavigatorProvider
import app.navigator.AddAssetScanMode
import network.connectivity.NetworkStateListener
import sdk.consent.ConsentManager

class DashboardFragment : BaseFragment(), NetworkStateListener {

    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * DataReadyCallback fails with ClassCastException; onResume notifies it each time.
     */
    private var listener: DataReadyCallback? = null
    /**
     * Both lists stay null until the first successful refresh and are replaced on every later
     * success.
     */
    var homeTiles: List<Tile>? = null
    var assetTiles: List<Tile>? = null

    /**
     * Assigned in onCreateView; reading any of these three before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dashboardViewModel: MenuRepository
    private lateinit var trackingPermissionViewModel: TrackingRepository
    private lateinit var identifyFlowController: IdentifyFlowController

    /**
     * Time of the last accepted click from elapsedRealtime; starting at 0 lets the first click
     * through.
     */
    private var lastClickTime: Long = 0
    private lateinit var consentListener : EventListener

    /**
     * The progress bar is shown before the branch; any exception raised while choosing a path,
     * including a host that is not a BaseActivity, is caught and dropped.
     */
    override fun onActivityCreated(dr: Bundle?) {
        super.onActivityCreated(dr)

        showProgressBar()

        try {
            // Outside offline mode the tiles load at once; in offline mode the consent state
            // decides whether tiles load now or wait for a consent event.
            if (!(activity as BaseActivity).isOfflineMode) {
                loadDashboardTiles()
            } else {
                // With autoShow the consent state is queried now. Otherwise the check waits for
                // ConsentManager to be ready, and ConsentSyncCallback starts DidomiLandalia first.
                if (DidomiLandalia.autoShow) {
                    // A NotReadyException here neither registers the listener nor loads tiles, so
                    // nothing further starts from this path.
                    try {
                        if (DidomiLandalia.getInstance().shouldShowConsent()) {
                            registerConsentListener()
                        } else {
                            loadDashboardTiles()
                        }
                    } catch (e: NotReadyException) {
                    }
                } else {
                    // ConsentSyncCallback makes the same choice as the autoShow branch, but only
                    // after ConsentManager is ready and DidomiLandalia has started.
                    ConsentManager.getInstance().runWhenReady(ConsentSyncCallback(this))
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as DataReadyCallback
    }

    /**
     * Shows progress, then asks whether tracking is enabled; doFinally runs refreshTiles after
     * success, error or disposal, so the tiles refresh whatever the tracking query returns.
     */
    fun loadDashboardTiles() {
        showProgressBar()

        dashboardViewModel.isTrackingEnabled()
            .doFinally { refreshTiles() }
            .subscribe(object : SingleObserver<Any> {
                override fun onSuccess(dr: Any) {
                    // The result is cast, so a non-Boolean value throws ClassCastException inside
                    // onSuccess.
                    val isTrackingEnabled = dr as Boolean
                    // TrackingPermissionObserver receives both the fragment and the flag and
                    // handles the permission result from there.
                    trackingPermissionViewModel
                        .observeTrackingPermission()
                        .subscribe(TrackingPermissionObserver(this@DashboardFragment, isTrackingEnabled))
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onError(dr: Throwable) {
                    showError(dr)
                }
            })
    }

    /**
     * Works in two passes keyed on the tile's display name, compared case-insensitively with
     * localized strings: the first logs an event on every click, the second opens a destination.
     * Because matching uses text, changing a string resource changes the routing; for example, a
     * tile named "ADD ASSET" still matches a string "Add Asset".
     */
    fun handleTileClick(homeTile: Tile) {
        // A tile counts as enabled only when its state equals the INCLUDE name exactly; every
        // other value, null included, disables it.
        val tileFeatureEnabled = homeTile.inAppFeatureState == FeatureToggle.INCLUDE.name

        when {
            homeTile.name.equals(getString(R.string.transfer_cart_page_title), ignoreCase = true) -> {
                // permissionState maps the flag to "enabled" or "disabled", so the event records
                // whether the tile was usable.
                trackEvent("open_transfer_cart_tile", "permission" to permissionState(tileFeatureEnabled))
            }
            homeTile.name.equals(getString(R.string.add_asset_text), ignoreCase = true) -> {
                trackEvent("open_add_asset_tile", "permission" to permissionState(tileFeatureEnabled))
            }
            homeTile.name.equals(getString(R.string.view_assets_text), ignoreCase = true) -> {
                trackEvent("open_search_tile")
            }
            homeTile.name.equals(getString(R.string.scan_code_type_name_smart_tag), ignoreCase = true) -> {
                trackEvent("open_smart_tag_tile", "permission" to permissionState(tileFeatureEnabled))
            }
            homeTile.name.equals(getString(R.string.inventory), ignoreCase = true) -> {
                // This tile's event goes through the activity's trackEventWithNetwork rather than
                // trackEvent.
                baseActivity.trackEventWithNetwork("open_inventory_tile")
            }
            homeTile.name.equals(getString(R.string.nearby_text), ignoreCase = true) -> {
                trackEvent("open_nearby_tile", "permission" to permissionState(tileFeatureEnabled))
            }
            homeTile.name.equals(getString(R.string.home_identify_text), ignoreCase = true) -> {
                trackEvent("open_identify_tile")
            }
            homeTile.name.equals(getString(R.string.confirm_delivery_title), ignoreCase = true) -> {
                // The confirm-delivery event is sent later, once the user role resolves in
                // ConfirmDeliveryRoleObserver, rather than during this call.
                dashboardViewModel.getUserRole()
                    .subscribe(ConfirmDeliveryRoleObserver(this))
            }
        }

        // Debounce; prevent double clicks
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        // A click less than 1000 ms after the last accepted one returns above, after its event was
        // already logged; for example, last at 5000 and now 5600 gives 600, which is ignored,
        // while 6100 is accepted and stored.
        lastClickTime = SystemClock.elapsedRealtime()
        // A disabled tile shows the unavailable-feature dialog in place of navigation, and only
        // while a context exists.
        if (!tileFeatureEnabled) {
            context?.let {
                CallToActionDialog(it, R.string.text_feature_available_title, R.string.text_feature_unavailable_description)
                    .apply { setPositiveButtonText(R.string.ok_button_text) }
                    .show()
            }
        } else {
            // Nothing opens when the fragment is no longer attached to an activity.
            activity?.also { act ->
                when {
                    // The host is cast to NavigationActivity, so any other host type throws here;
                    // the redirect flag is set before the bottom-navigation tab switches.
                    homeTile.name.equals(getString(R.string.transfer_cart_page_title), ignoreCase = true) -> {
                        (act as NavigationActivity)
                            .shouldRedirectToTransferList = true
                        act.bottomNavigationView.selectedItemId = R.id.action_transfer_list
                    }
                    homeTile.name.equals(getString(R.string.add_asset_text), ignoreCase = true) -> {
                        // The destination depends on the add permissions; see
                        // DashboardAddAssetPermissionObserver.
                        dashboardViewModel
                            .getAddAssetStates()
                            .subscribe(DashboardAddAssetPermissionObserver(this))
                    }
                    homeTile.name.equals(getString(R.string.view_assets_text), ignoreCase = true) -> {
                        NavigatorProvider.assetListNavigator.openAssetScreen(act, 0)
                    }
                    homeTile.name.equals(getString(R.string.home_identify_text), ignoreCase = true) -> {
                        identifyFlowController.launchIdentifyWithBarcodeAndTouchScan(act, 1)
                    }
                    homeTile.name.equals(getString(R.string.scan_code_type_name_smart_tag), ignoreCase = true) -> {
                        activity?.also {
                            NavigatorProvider.tagNavigator.openTagsFromActivity(
                                it,
                                13555,
                                AddAssetScanMode.HOME_DASHBOARD
                            )
                        }
                    }
                    // Navigation matches the text_inventory string.
                    homeTile.name.equals(getString(R.string.text_inventory), ignoreCase = true) -> {
                        startActivity(
                            Intent(
                                activity,
                                InventoryLandingActivity::class.java
                            )
                        )
                    }
                    homeTile.name.equals(getString(R.string.nearby_text), ignoreCase = true) -> {
                        startActivity(Intent(activity, NearByActivity::class.java))
                    }
                    homeTile.name.equals(
                        getString(R.string.view_quantity_items_text),
                        ignoreCase = true
                    ) -> {
                        NavigatorProvider.quantityAssetListNavigator.openAssetPicker(requireActivity(), 0)
                    }
                    homeTile.name.equals(
                        getString(R.string.confirm_delivery_title),
                        ignoreCase = true
                    ) -> {
                        startActivity(Intent(activity, InBoundTransferListActivity::class.java))
                    }
                    else -> {
                        // Any name not matched above opens WipActivity.
                        startActivity(Intent(activity, WipActivity::class.java))
                    }
                }
            }
        }
    }

    /**
     * Runs only while a context exists and the fragment is added. Single.zip waits for both lists,
     * and an error from either source goes straight to onError; results are delivered on the main
     * thread because the views are modified.
     */
    private fun refreshTiles() {
        context?.let { context ->
            if (isAdded) {
                showProgressBar()
                Single.zip(
                    dashboardViewModel.getMenuItems(context),
                    dashboardViewModel.getFallbackMenuItems(context),
                    DashboardTilesCombiner)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<DashboardTiles> {
                        // requireView throws if the view is already gone when the lists arrive.
                        override fun onSuccess(dr: DashboardTiles) {
                            hideProgressBar()
                            homeTiles = dr.homeTiles
                            assetTiles = dr.assetTiles
                            // Set home tiles
                            activity?.let { act ->
                                val adapter = TileAdapter(act, dr.homeTiles)
                                requireView()
                                    .findViewById<ExpandableHeightGridView>(R.id.homeFragmentContainerGridView)!!
                                    .also {
                                        it.adapter = adapter
                                        it.expanded = true
                                    }

                            // The click listener receives the same list as the adapter, so item
                            // positions map to the same tiles.
                            requireView()
                                .findViewById<ExpandableHeightGridView>(R.id.homeFragmentContainerGridView)!!
                                .setOnItemClickListener(QuantityListClickListener(this@DashboardFragment, dr.homeTiles))


                            }
                            requireView()
                                .findViewById<View>(R.id.viewDivider)!!
                                .apply {
                                    // The divider appears only after a successful load; onError
                                    // hides it again.
                                    visibility = View.VISIBLE
                                }
                            // Set asset tiles
                            activity?.let { act ->
                                val adapter = TileAdapter(act, dr.assetTiles)
                                // The asset grid receives the second list from the zip, with its
                                // own click listener built from the same list.
                                requireView()
                                    .findViewById<GridView>(R.id.assetHomeFragmentContainerGridView)!!
                                    .also { it.adapter = adapter }
                                requireView()
                                    .findViewById<GridView>(R.id.assetHomeFragmentContainerGridView)!!
                                    .setOnItemClickListener(AssetListClickListener(this@DashboardFragment, dr.assetTiles))
                            }
                        }

                        override fun onSubscribe(d: Disposable) { disposables.add(d) }

                        // On failure the divider is hidden and the error is shown.
                        override fun onError(dr: Throwable) {
                            requireView()
                                .findViewById<View>(R.id.viewDivider)!!
                                .apply {
                                    visibility = View.GONE
                                }
                            showError(dr)
                        }
                    })
            }
        }
    }

    /**
     * No tracking answer is stored yet: background scanning stays off until the user allows
     * tracking in the dialog that follows.
     */
    fun onTrackingPermissionMissing() {
        // The safe call means nothing happens when no AssetScanner instance exists.
        AssetScanner.instance?.stopBackgroundScan()
    }

    /**
     * Binds DidomiLandalia to the host's lifecycle, casting it to NavigationActivity, then adds
     * consentListener once the sdk reports ready. On NotReadyException the listener is not added,
     * so no consent event will trigger a load. consentListener must already be set by
     * onCreateView.
     */
    fun registerConsentListener() {
        activity?.let {
            DidomiLandalia.getInstance().bindLifecycle(it as NavigationActivity)
            try {
                val consentManager = DidomiLandalia.sdk
                consentManager.ensureReady()
                consentManager.callbacks.listeners.add(consentListener)
            } catch (ex: NotReadyException) {
                ex.toString()
            }
        }
    }

    private fun permissionState(enabled: Boolean) =
        if (enabled) "enabled"
        else "disabled"

    /**
     * Maps the first zipped source to homeTiles and the second to assetTiles; in refreshTiles that
     * makes getFallbackMenuItems the asset tiles.
     */
    object DashboardTilesCombiner : BiFunction<List<Tile>, List<Tile>, DashboardTiles> {
        override fun apply(homeTiles: List<Tile>, assetTiles: List<Tile>): DashboardTiles {
            return DashboardTiles(homeTiles, assetTiles)
        }
    }

    data class DashboardTiles(val homeTiles: List<Tile>, val assetTiles: List<Tile>)

    /**
     * Inflates the layout and, through the account component built with a PermissionRequest, fills
     * the three lateinit fields that the loading and click paths rely on.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, view: Bundle?): View? {
        val profileFragmentView = inflater.inflate(R.layout.fragment_home_screen, group, false)
        LandaliaApplication.get(context)
            .appComponent
            .createAccountComponent(PermissionRequest())
            .also {
                dashboardViewModel = it.signInProvider.get()
                trackingPermissionViewModel = it.passwordProvider.get()
                identifyFlowController = it.recoveryProvider.get()
            }

        /**
         * Any ConsentEvent triggers the full load chain, starting again from the tracking check.
         */
        consentListener = object : EventListener() {
            override fun onConsent(event: ConsentEvent) {
                loadDashboardTiles()
            }
        }
        return profileFragmentView
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Removes consentListener from the sdk callbacks; if the sdk is not ready, the exception is
     * caught and the listener stays registered.
     */
    override fun onDestroy() {
        try {
            val consentManager = DidomiLandalia.sdk
            consentManager.ensureReady()
            consentManager.callbacks.listeners.remove(consentListener)
        } catch (ex: NotReadyException) {
            ex.toString()
        }
        super.onDestroy()
    }

    /**
     * Subscribes to network changes before super.onResume and notifies the host's
     * DataReadyCallback on every resume.
     */
    override fun onResume() {
        baseActivity.offlineSupport.subscribeNetworkChange(this)
        super.onResume()
        listener?.onDataReady()
    }

    override fun onPause() {
        // Calls startMonitoring on the activity's offline support before super.onPause.
        baseActivity.offlineSupport.startMonitoring()
        super.onPause()
    }

    /**
     * Every connectivity change, in either direction, re-fetches the tiles through refreshTiles
     * without repeating the tracking check.
     */
    override fun onNetworkStateChanged(isConnected: Boolean) {
        refreshTiles()
    }
}
