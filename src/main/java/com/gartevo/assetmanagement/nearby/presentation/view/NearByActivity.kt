/*
 * Shows assets found by a beacon scan in a searchable list, and replaces the list with a message
 * and an action button when scanning cannot start. The lifecycle drives the flow: onStart
 * subscribes to scan results and starts a scan, each result batch passes through onAssetsLoaded2
 * into the accumulated row set and the recycler view, and onStop stops observing and scanning.
 * Search queries filter the recycler view, and tapping a row opens asset details, whose returned
 * result updates or removes that row. The three flags and the action bar buttons change together
 * in the scan state overrides, and isReady decides whether this screen or the base class draws
 * those buttons.
 */
package com.gartevo.assetmanagement.nearby.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.app.SearchManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView

import app.ats.scan.model.ScanAsset
import com.am.shared.ble.beacon.scanner.BeaconScanManager
import app.asset.enums.AssetStatus
import navigator.NavigatorProvider
import app.navigator.seltalia.NearbyHelpSelectionType
import com.am.shared.widget.assetlist.AssetRecyclerView
import app.asset.listener.ItemClickCallback
import app.asset.row.AssetRowItem
import com.am.shared.widget.sortfilter.SearchAndFilterView
import com.am.ui.design.button.TextButton
import app.model.asset.AssetDetails
import app.scan.ui.ScanActivity
import app.scan.ui.ScanActivity.ScanReadinessState
import com.gartevo.assetmanagement.common.LandaliaApplication
import app.nearby.placeholder.NearByEmptyMarker
import app.nearby.presentation.listener.FeatureToggleSource
import app.nearby.presentation.listener.UxStateObserver
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashSet
import java.util.LinkedHashSet

import javax.inject.Inject

/**
 * Extends ScanActivity for the scan lifecycle and the readiness checks, and receives its own
 * search view's query events through the OnQueryTextListener methods.
 */
class NearByActivity : ScanActivity(), SearchView.OnQueryTextListener {

    /**
     * Image loader injected in onCreate and handed to the recycler view each time its content is
     * replaced.
     */
    @Inject
    lateinit var picasso: Picasso

    /**
     *  [FeatureToggleSource] instance
     */
    @Inject
    lateinit var nearByViewModel: FeatureToggleSource

    /**
     *  When set, this screen sets up its action bar buttons itself instead of the base class.
     */
    internal var isReady = false

    /**
     *  boolean value indicate the scan button was reset.
     */
    internal var isResetRequested: Boolean = false

    /**
     *  boolean value set while the scan animation runs.
     */
    internal var isPaused: Boolean = false

    /**
     * Row models for the list, kept in insertion order. This is a different collection from
     * scannedAssets, which startScan and launchAssetDetails read. Whether this set is empty
     * decides between the empty-state message and the snackbar in showIdleState.
     */
    private val scannedAssets2: MutableSet<AssetRowItem> = LinkedHashSet()

    /**
     *  Sets up injection, the action bar, the view model subscription and the search view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView comes before the findViewById lookups below, and injection must run
        // before nearByViewModel is read, because reading an unset lateinit property throws.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nearby)
        LandaliaApplication.get(this).appComponent
                .nearbyComponent(NearByEmptyMarker())
                .injectTo(this)
        simpleActionBar.setBackButtonDefaults(R.string.nearby_text)

        /**
         *  Observe viewModel ui state
         */
        nearByViewModel.observeUxState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UxStateObserver(this))

        // Search info comes from the system search service for this activity's component, and the
        // activity itself receives every query change and submit.
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchAndFilterView = findViewById<SearchAndFilterView>(R.id.nearbySearchFilterView);
        searchAndFilterView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchAndFilterView.setSearchQueryListener(this)
        searchAndFilterView.setSearchHint(getString(R.string.nearby_search_asset_hint_text))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Rows are removed from this set only here, so the accumulated list lasts as long as this
        // activity instance.
        scannedAssets2.clear()
    }

    /**
     * Both query callbacks return true, which marks the query as handled, and both filter the list
     * with the raw query, which may be null.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = true.also { filterAssets(query) }

    override fun onQueryTextChange(query: String?): Boolean = true.also { filterAssets(query) }

    /**
     *  Shows the paused state: an empty-state message, or a snackbar when assets are listed.
     */
    override fun showIdleState() {
        // showStartButton also clears isPaused and, when isReady, puts the play button into the
        // action bar.
        showStartButton()
        // With no rows, the paused message fills the empty-state views; with rows, the list stays
        // visible and only a snackbar reports the pause.
        if (scannedAssets2.isEmpty()) {
            findViewById<ImageView>(R.id.screenIcon).setImageResource(R.drawable.ic_asset_empty)
            findViewById<AppCompatTextView>(R.id.primaryHeader).setText(
                    R.string.nearby_scanning_paused_header_text
            )
            findViewById<AppCompatTextView>(R.id.secondaryMessage).setText(
                    R.string.nearby_scanning_paused_message
            )
            findViewById<TextButton>(R.id.bleOrLocationEnableButton).visibility = View.GONE
        } else {
            snackBarView.showIfNotEmpty(
                    findViewById(R.id.assetNearbyMainLayout)!!,
                    getString(R.string.nearby_scanning_paused_header_text)
            )
        }
    }

    /**
     *  on overridden reset scan button.
     */
    override fun resetScanButton() {
        // Marks a reset and clears isPaused. When isReady, the first action bar slot shows the
        // help button instead of the base class's button.
        isResetRequested = true
        isPaused = false
        if (isReady) {
            showHelpToolbar()
        } else {
            super.resetScanButton()
        }
    }

    /**
     *  on overridden to show the scanning animation in the action bar.
     */
    override fun startScanAnimation() {
        // Sets the two flags opposite to resetScanButton, so isPaused is true only between this
        // call and the next reset or showStartButton.
        isResetRequested = false
        isPaused = true
        if (isReady) {
            showHelpButton()
            startBleAnimation()
        } else {
            super.startScanAnimation()
        }
    }

    /**
     *  on overridden to start scan when ready, otherwise to show what blocks the scan.
     */
    override fun startScan() {
        // Readiness decides the path: only READY_FOR_SCAN reaches the base class scan, and every
        // other state shows what blocks it.
        val scanReadinessState = getScanReadinessState()
        if (scanReadinessState == ScanReadinessState.READY_FOR_SCAN) {
            // The scanning message is written only when the base class's scannedAssets is empty,
            // so a screen that already lists results keeps it while scanning resumes.
            if (scannedAssets.size <= 0) {
                findViewById<ImageView>(R.id.screenIcon).setImageResource(
                        R.drawable.ic_asset_empty
                )
                findViewById<AppCompatTextView>(R.id.primaryHeader).setText(
                        R.string.nearby_scanning_nearby_header_text
                )
                findViewById<AppCompatTextView>(R.id.secondaryMessage).setText(
                        R.string.nearby_scanning_message_text
                )
                findViewById<TextButton>(R.id.bleOrLocationEnableButton).visibility = View.GONE
            }
            super.startScan()
        } else {
            // With assets already found, updateForReadiness handles the blocking state. With none,
            // the button is reset and the empty-state views explain the block.
            if (scannedAssets.size > 0) {
                updateForReadiness(scanReadinessState)
            } else {
                resetScanButton()
                // Branches match on the enum's ordinal, so reordering the ScanReadinessState
                // constants changes which message appears. Any other ordinal leaves the views as
                // they were.
                when (scanReadinessState.ordinal) {
                    1 -> {
                        findViewById<ImageView>(R.id.screenIcon).setImageResource(
                                R.drawable.ic_bluetooth_disabled_icon
                        )
                        findViewById<AppCompatTextView>(R.id.primaryHeader).setText(
                                R.string.nearby_scanning_bluetooth_off_header_text
                        )
                        findViewById<AppCompatTextView>(
                                R.id.secondaryMessage
                        ).setText(R.string.nearby_scanning_bluetooth_off_message_text)
                        findViewById<TextButton>(R.id.bleOrLocationEnableButton).apply {
                            text = getString(R.string.nearby_scanning_bluetooth_turn_on_button_text)
                            visibility = View.VISIBLE
                            setOnClickListener(View.OnClickListener {
                                // Asks the system to turn Bluetooth on. The answer is not handled
                                // here, and readiness is checked again on the next startScan call.
                                startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                            })
                        }
                    }
                    2 -> {
                        findViewById<ImageView>(
                                R.id.screenIcon
                        ).setImageResource(R.drawable.ic_location_disabled)
                        findViewById<AppCompatTextView>(
                                R.id.primaryHeader
                        ).setText(R.string.nearby_scanning_location_off_header_text)
                        findViewById<AppCompatTextView>(
                                R.id.secondaryMessage
                        ).setText(R.string.nearby_scanning_location_off_message_text)
                        findViewById<TextButton>(R.id.bleOrLocationEnableButton).apply {
                            text = getString(
                                    R.string.nearby_scanning_location_turn_on_button_text
                            )
                            visibility = View.VISIBLE
                            setOnClickListener(View.OnClickListener {
                                // Opens the system location settings; as with Bluetooth, the
                                // outcome is picked up only by a later startScan.
                                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            })
                        }
                    }
                    5 -> {
                        findViewById<ImageView>(R.id.screenIcon).setImageResource(
                                R.drawable.ic_asset_empty
                        )
                        findViewById<AppCompatTextView>(R.id.primaryHeader).setText(
                                R.string.nearby_scanning_location_permission_disabled_header_text
                        )
                        findViewById<AppCompatTextView>(R.id.secondaryMessage).setText(
                                R.string.nearby_location_disable_message
                        )
                        findViewById<TextButton>(R.id.bleOrLocationEnableButton).apply {
                            text = getString(R.string.narby_allow_location_text)
                            visibility = View.VISIBLE
                            // This button reruns startScan, so the readiness check and whatever it
                            // triggers run again.
                            setOnClickListener(View.OnClickListener { startScan() })
                        }
                    }
                }
            }
        }
    }

    /**
     *  on overridden to send the user to the app settings to grant the location permission.
     */
    override fun onPermissionPermanentlyDenied() {
        findViewById<ImageView>(R.id.screenIcon).setImageResource(R.drawable.ic_asset_empty)
        findViewById<AppCompatTextView>(R.id.primaryHeader).setText(
                R.string.nearby_scanning_location_enable_from_setting_header_text
        )
        findViewById<AppCompatTextView>(R.id.secondaryMessage).setText(
                R.string.nearby_scanning_location_enable_from_setting_message_text
        )
        findViewById<TextButton>(R.id.bleOrLocationEnableButton).apply {
            text = getString(R.string.nearby_scanning_location_enable_from_setting_button_text)
            visibility = View.VISIBLE
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // A package URI built from this app's packageName makes the settings
                        // screen open on this app's own details page.
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(intent)
                }
            })
        }
    }

    /**
     *  on overridden to show the play button that starts a scan.
     */
    override fun showStartButton() {
        // Clearing isPaused here and setting it in startScanAnimation keeps the flag in step with
        // whichever scan button the action bar shows.
        isPaused = false
        if (isReady) {
            showHelpButton()
            // The play button calls startScan, which checks readiness again before any scan
            // starts.
            simpleActionBar.setFirstButton(R.drawable.ic_bluetooth_play, View.OnClickListener {
                startScan()
            })
        } else {
            super.showStartButton()
        }
    }

    /**
     *  on overridden to add the scanned assets to the list and refresh the views.
     */
    override fun onAssetsLoaded2(scanAssetList: MutableList<ScanAsset>) {
        // Maps each scan result to a row. primaryText prefers scanCode and falls back to
        // inventoryNumber, and both click callbacks pass the clicked position to
        // launchAssetDetails.
        val assetUiModelList: MutableList<AssetRowItem> = mutableListOf()
                scanAssetList.forEach {
                    assetUiModelList.add(
                            AssetRowItem(
                                    id = it.assetId,
                                    imageSrc = it.assetImageUrl,
                                    thirdText = combineAndTrim(it.manufacturer, it.model),
                                    forthText = it.currentLocationName,
                                    primaryText = it.scanCode ?: it.inventoryNumber,
                                    assetStatusCode = it.scanAssetStatus?.code,
                                    assetStatusValue = it.scanAssetStatus?.value,
                                    rightIcon = R.drawable.ic_chevron_right_red,
                                    onRightIconClickListener = object : ItemClickCallback {
                                        override fun onItemClick(position: Int) {
                                            launchAssetDetails(this@NearByActivity, position)
                                        }
                                    },
                                    onItemClickListener = object : ItemClickCallback {
                                        override fun onItemClick(position: Int) {
                                            launchAssetDetails(this@NearByActivity, position)
                                        }
                                    })
                    )
                }
        // Models from every scan batch accumulate in this set and are cleared only in onDestroy.
        // Earlier models with a primaryText found in this batch are dropped, and each batch's
        // models are appended after the remaining ones.
        scannedAssets2.removeAll { old -> assetUiModelList.any { it.primaryText == old.primaryText } }
        // Example: the set holds rows A, B and C, and the batch holds B' (same primaryText as B)
        // and D. B is dropped, which leaves A, C, B', D.
        scannedAssets2.addAll(assetUiModelList.toList())
        // The set is never null, so this is an emptiness check. It is empty after merging only
        // when every batch so far was empty, since removeAll removes nothing for an empty batch.
        // In that case the list and the search view hide and permissionLayout shows.
        if (scannedAssets2.isNullOrEmpty()) {
            findViewById<AssetRecyclerView>(
                    R.id.assetScannedList
            ).visibility = View.GONE
            findViewById<SearchAndFilterView>(
                    R.id.nearbySearchFilterView
            ).visibility = View.GONE
            findViewById<LinearLayout>(R.id.permissionLayout).visibility = View.VISIBLE
        } else {
            val assetRecyclerView = findViewById<com.am.shared.widget.assetlist.AssetRecyclerView>(
                    R.id.assetScannedList
            )
            // A second pass by primaryText keeps the first row for each value. It catches
            // duplicates within a single batch, which the removeAll above does not. It also keeps
            // only one row with a null primaryText.
            val temp = HashSet<String?>()
            val unique = scannedAssets2.filter { temp.add(it.primaryText) }
            // setContent replaces the shown data, so an active query is applied again right after
            // it to keep the visible list filtered.
            assetRecyclerView.setContent(unique.toMutableList(), picasso)
            val currentQuery = findViewById<SearchAndFilterView>(
                    R.id.nearbySearchFilterView
            ).searchQuery
            if (currentQuery?.isNotEmpty() == true) {
                findViewById<com.am.shared.widget.assetlist.AssetRecyclerView>(
                        R.id.assetScannedList
                ).getFilter()?.filter(currentQuery)
            }
            findViewById<com.am.shared.widget.assetlist.AssetRecyclerView>(
                    R.id.assetScannedList
            ).visibility = View.VISIBLE
            findViewById<SearchAndFilterView>(
                    R.id.nearbySearchFilterView
            ).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.permissionLayout).visibility = View.GONE
        }
    }

    /**
     *  Not used on this screen.
     */
    fun startScanForPermission() = Unit

    /**
     * Overridden with no body, so no rationale is shown on this screen.
     */
    override fun showPermissionRationale() = Unit

    /**
     *  Shows the animated scanning button; tapping it stops the scan.
     */
    fun startBleAnimation(): Unit = simpleActionBar.setAnimatedButton(
            R.drawable.ble_scanning_inprogress_animation, View.OnClickListener {
        stopScan()
    }
    )

    /**
     * method override to listen for scan results and start scanning on onStart()
     */
    override fun onStart() {
        super.onStart()
        // Each emitted batch goes to onAssetsLoaded2. No scheduler is set on this subscription, so
        // batches arrive on whatever thread the scan manager emits them from.
        BeaconScanManager.getInstance().observeScanResults().subscribe { scanAssets ->
            onAssetsLoaded2(scanAssets)
        }
        // The scan starts after the subscription is in place, so the first results already have a
        // listener.
        startScan()
    }

    /**
     *  overridden to stop listening for scanned data and stop scanning on stop.
     */
    override fun onStop() {
        // stopObserving ends the results stream subscribed in onStart, and disposables is cleared,
        // so the next onStart subscribes afresh. scannedAssets2 is not cleared here, so rows from
        // earlier visits stay in the list.
        super.onStop()
        BeaconScanManager.getInstance().stopObserving()
        disposables.clear()
        stopScan()
    }

    /**
     *  on-overridden to apply the result of the asset details screen to the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a result whose code equals the 123 that launchAssetDetails passes to openAssetList,
        // and which carries an asset_details_parcelable extra, is applied to the list.
        if (resultCode == 123 && data != null && data.hasExtra("asset_details_parcelable")) {
            val parcelableItem =
                data.getParcelableExtra<Parcelable?>("asset_details_parcelable")
            if (parcelableItem is AssetDetails) {
                // A missing asset_position extra yields -1, and the row update is then skipped.
                val assetScanPosition = data.getIntExtra("asset_position", -1)
                if (assetScanPosition != -1) {
                    try {
                        // valueOf throws for a status code that names no AssetStatus constant. The
                        // catch below then leaves the row unchanged.
                        val assetStatus = AssetStatus.valueOf(
                                parcelableItem.location.assetStatus.statusCode
                        )
                        val scanCode = parcelableItem.category.scanCode
                        // The row is rewritten only if the asset is neither DISPOSED nor RETR and
                        // its scan code still equals the identifier shown at that position.
                        // Otherwise the row at that position is removed.
                        if (assetStatus != AssetStatus.DISPOSED && assetStatus != AssetStatus.RETR &&
                                scanCode == findViewById<AssetRecyclerView>(R.id.assetScannedList)
                                        .getAssetIdentifier(assetScanPosition)
                        ) {
                            // The rebuilt row gets id -1 and no click callbacks, since none are
                            // passed. primaryText falls back from scan code to inventory number to
                            // an empty string.
                            val updatedAssetModel = AssetRowItem(
                                    id = -1,
                                    imageSrc = parcelableItem.location.uploadedImage?.documentUrl
                                            ?: parcelableItem.header.templateImageUrl,
                                    thirdText = combineAndTrim(
                                            parcelableItem.header.manufacturer?.manufacturerName,
                                            parcelableItem.header.model
                                    ),
                                    forthText = parcelableItem.locationDetails?.currentLocation,
                                    primaryText = parcelableItem.category?.scanCode
                                            ?: parcelableItem.category?.inventoryNo
                                            ?: "",
                                    assetStatusCode = parcelableItem.location.assetStatus.statusCode,
                                    assetStatusValue = parcelableItem.location.assetStatus.statusText
                            )
                            findViewById<AssetRecyclerView>(R.id.assetScannedList)
                                    .updateAssetRow(updatedAssetModel, assetScanPosition)
                        } else {
                            findViewById<AssetRecyclerView>(R.id.assetScannedList)
                                    .removeAssetAt(assetScanPosition)
                        }
                    } catch (e: Throwable) {
                        // The list keeps its previous state
                    }
                }
            }
        }
    }

    fun filterAssets(query: String?) {
        // Filtering runs in the background; the count is read once the filtered list is published.
        findViewById<AssetRecyclerView>(R.id.assetScannedList).getFilter()?.filter(query) {
            val itemCount =
                    findViewById<com.am.shared.widget.assetlist.AssetRecyclerView>(
                            R.id.assetScannedList
                    ).getAssetCount()
            // The no-results panel appears only for an empty filtered list with a non-blank query.
            // A null or blank query always restores the list, even when it holds no rows.
            if (itemCount == 0 && query?.isBlank() == false) {
                findViewById<FrameLayout>(R.id.noSearchResultLayout).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.noSearchResult).setText(
                        getString(R.string.search_no_result_found, query)
                )
                findViewById<com.am.shared.widget.assetlist.AssetRecyclerView>(
                        R.id.assetScannedList
                ).visibility = View.GONE
            } else {
                findViewById<FrameLayout>(R.id.noSearchResultLayout).visibility = View.GONE
                findViewById<com.am.shared.widget.assetlist.AssetRecyclerView>(
                        R.id.assetScannedList
                ).visibility = View.VISIBLE
            }
        }
    }

    /**
     * method set up help button in actionBar
     */
    fun showHelpButton() {
        // Puts help in the second slot and leaves the first slot free for the scan button.
        // showHelpToolbar puts help in the first slot instead.
        simpleActionBar.setSecondButton(
                R.drawable.ic_question_circle,
                View.OnClickListener {
                    NavigatorProvider.nearbyHelpNavigator.dismiss(this)
                }
        )
    }

    /**
     * method set up help button in actionBar and hides the red badge
     */
    fun showHelpToolbar() {
        // Used from resetScanButton when isReady, so after a reset the first slot holds help
        // rather than a play button, and the red badge is hidden.
        simpleActionBar.setFirstButton(
                R.drawable.ic_question_circle,
                View.OnClickListener {
                    NavigatorProvider.nearbyHelpNavigator.dismiss(this)
                })

        simpleActionBar.setRedBadgeVisible(false)
    }

    /**
     *   launchAssetDetails opens the asset details screen for the tapped asset.
     */
    companion object {
        const val DEFAULT_POSITION = 0
        /**
         * Finds the scan result whose assetId equals the passed value and uses the first match. It
         * sends that result's scanCode, or its inventoryNumber when scanCode is null or empty,
         * together with the list index of that asset id. For example, a callback with 7 selects
         * the scan result with assetId 7. If no scan result matches, indexing the empty filtered
         * list throws.
         */
        fun launchAssetDetails(activity: NearByActivity, position: Int) {
            NavigatorProvider.assetDetailNavigator.openAssetList(
                    activity,
                    activity.scannedAssets.filter {
                        it.assetId == position
                    }[DEFAULT_POSITION].let {
                        if (TextUtils.isEmpty(it.scanCode).not()) it.scanCode else it.inventoryNumber
                    } ?: "",
                    activity.findViewById<AssetRecyclerView>(
                            R.id.assetScannedList
                    ).indexOfAssetId(position),
                    "BLE",
                    123
            )
        }
    }
}
