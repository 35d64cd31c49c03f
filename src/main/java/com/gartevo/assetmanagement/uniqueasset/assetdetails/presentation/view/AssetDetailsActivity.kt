/*
 * Shows the details of one asset and loads it from whichever input the launching intent carries: a
 * barcode serial, a positive asset id, or parcelable scan info for a battery or a tool. Each load
 * first hides the main layout behind a progress bar and then subscribes an IdentifyAssetSubscriber
 * to the view-model call. The binding methods further down take a loaded model as an argument, and
 * nothing in this class calls them. Results from screens opened from here can mark the asset
 * modified and trigger a reload or a relaunch. On back, a modified asset and its filter map go
 * back to the caller with result code 123.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageButton

import com.am.ui.design.button.ButtonType
import design.dialog.dialogvariant.CallToActionDialog
import feature.fenmevel.datamodel.TransferAssetModel
import com.am.feature.addtotransfercart.asset.view.AddAssetToTransferButton
import app.asset.common.model.AssetSelection as AssetStore
import app.sbe.flowcontroller.DisableBatteryFlowController
import sbe.datamodel.SBEDataModel
import com.am.feature.sbe.presentation.sbeaction.view.SBEActionButton
import feature.identify.flowcontroller.IdentifyFlowController
import app.troubleshooting.flow.TroubleshootingFlowController
import app.soltenex.LandaliaToolEvent as ToolFragment
import app.soltenex.LandaliaToolEventListener as ToolFragmentListener
import navigator.NavigatorProvider
import service.detail.usecase.ServiceDetailInteractor as ServiceInteractor
import com.am.shared.widget.viewpager.DynamicHeightViewPager
import com.google.android.material.tabs.TabLayout
import com.landalia.mobile.ontrack3.R
import app.download.ui.DownloadAttachmentActivity
import com.gartevo.assetmanagement.common.LandaliaApplication
import app.context.AppContextHolder
import app.model.asset.AssetDetails as AssetDetailsModel
import app.model.asset.WarrantyExchangeStatusInfoParcelableItem as WarrantyExchangeStatusModel
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.AssetImagesGroupView
import h.a.a.a.d.d.a.layout.AssetDetailsLayoutType
import h.a.a.a.d.d.a.layout.AssetDetailsPagerAdapter
import app.asset.details.model.AssetDetailsRepositoryContract as ViewModelFactory
import h.a.a.a.d.d.a.navigation.AssetDetailsNavigator
import asset.details.ui.IdentifyAssetObserver as IdentifyAssetSubscriber
import asset.details.ui.AssetDetailsLayoutObserver as ServiceSummaryObserver
import asset.details.ui.TransferCartListener as AddToTransferListener
import asset.details.ui.SbeButtonClickListener
import asset.details.ui.ViewOptionsClickListener
import asset.details.ui.ViewTransferCartListener
import asset.details.ui.ScanAnotherAssetListener
import asset.details.ui.AssetStatusState
import featuretoggles.model.FeatureToggle
import toolbar.ui.setBackButtonDefaults
import asset.details.transfer.ScannedItem as AssetDetailsScanInfo
import asset.details.transfer.ParcelableAssetTransferHistoryItemList
import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.math.roundToInt

/**
 * Implementing the tool listener lets tool fragments register themselves in fragments while they
 * are open and remove themselves when they close.
 */
class AssetDetailsActivity : DownloadAttachmentActivity(), ToolFragmentListener {

    @Inject lateinit var assetDetailsRouter: AssetDetailsNavigator
    @Inject lateinit var assetStore: AssetStore
    @Inject lateinit var assetDetailsViewModel: ViewModelFactory
    @Inject lateinit var identifyFlowController: IdentifyFlowController
    @Inject lateinit var disableBatteryFlowController: DisableBatteryFlowController
    @Inject lateinit var picasso: Picasso
    @Inject lateinit var troubleshootingFlowController: TroubleshootingFlowController
    /**
     * Nothing in this class assigns it, yet reloadAssetDetails and a modified onBackPressed both
     * read it. It must therefore be set before either runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var assetDetailsModel: AssetDetailsModel
    /**
     * When this holds a non-blank value, back opens the home screen instead of returning to the
     * caller.
     */
    private var navigationKey: String? = null
    var tabsInfo: ParcelableAssetTransferHistoryItemList? = null
    private var scanner: ServiceInteractor? = null
    /**
     * Filled from the launch intent's "filter_map" extra or from a 2200 result, and handed back to
     * the caller on back when modified.
     */
    var filterMap: HashMap<String, Boolean>? = null
    /**
     * Set only by bindAddToTransferButton, so onDestroy disposes the button's subscription only
     * when it has one.
     */
    private var addToTransferButtonShown = false
    var editInProgress = false
    /**
     * Set by results 2200 and 123; onBackPressed sends a result to the caller only while this is
     * true.
     */
    var modified = false
    var editPermission: FeatureToggle? = null
    /**
     * Created on first access, so it needs assetDetailsViewModel, which is injected in onCreate,
     * to be in place by then.
     */
    val assetDetailsViewOptionBottomSheets by lazy { AssetStatusState(assetDetailsViewModel) }
    val assetDetailsRootScrollContainer: ViewGroup
        get() = findViewById(R.id.assetDetailMainLayout)
    private val fragments = ArrayList<ToolFragment>()
    private lateinit var frameContainer: FrameLayout;

    override fun onToolClosed(fragment: ToolFragment) {
        fragments.remove(fragment)
    }

    override fun onToolOpened(fragment: ToolFragment) {
        fragments.add(fragment)
    }

    override fun getPendingLanguage(): String = "Asset Details Screen"

    /**
     * Multiplies by densityDpi / 160 and rounds; at 480 dpi the factor is 3.0, so 48.dpToPx()
     * gives 144. It uses the system's display metrics rather than this activity's.
     */
    private fun Int.dpToPx() = (this * (Resources.getSystem().displayMetrics.densityDpi
            / DisplayMetrics.DENSITY_DEFAULT.toFloat())).roundToInt()

    /**
     * Returns null when the activity was started with a barcode or an asset id and without this
     * extra.
     */
    public fun getScanInfo(): AssetDetailsScanInfo? = intent.getParcelableExtra("asset_details_scan_info")

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns early only when both conditions hold; a cancelled result that still carries data
        // is processed.
        if(resultCode != Activity.RESULT_OK && data == null){
            return
        }
        // Falls back to handling the result code when the request code is not recognised
        if(!handleActivityResult(requestCode, data)){
            handleActivityResult(resultCode, data)
        }
    }

    /**
     * Returns true when the code matched one of the three known branches, even if that branch then
     * did nothing. For example, code 5 with a blank barcode returns true without any relaunch.
     */
    fun handleActivityResult(requestCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            2200 -> {
                modified = true
                // If the extra is missing, filterMap is overwritten with null rather than keeping
                // its earlier value.
                filterMap = data?.getSerializableExtra("filter_map") as HashMap<String, Boolean>?
                reloadAssetDetails()
            }
            123 -> {
                modified = true
                // Written into this activity's own intent, which onBackPressed later returns as
                // the result data.
                intent.putExtra("is_modified", true)
                reloadAssetDetails()
            }
            5 -> {
                val scannedResult = data?.getStringExtra("key_barcode_data")
                if (!scannedResult.isNullOrBlank()) {
                    // putExtra changes this activity's intent in place and returns it, so the new
                    // barcode also stays on the current intent.
                    relaunchWithIntent(intent.putExtra("key_barcode_data", scannedResult))
                }
            }
            else -> {
                return false
            }
        }
        return true
    }

    fun reloadAssetDetails() {
        // A non-null warrantyStatus selects the battery path, which assumes the launch intent
        // carries NCPBattery scan info. Any other value, including null, makes the cast throw.
        if (assetDetailsModel.warrantyStatus != null) {
            val scanInfo = getScanInfo() as AssetDetailsScanInfo.NCPBattery
            loadNcpBattery(scanInfo)
        } else {
            // Passes the last transfer's version as the id; loadAssetById reports an error if that
            // value is zero or negative.
            loadAssetById(assetDetailsModel.lastTransfer.version)
        }
    }

    /**
     * Pairs with showMainLayout: the progress bar and the main layout are never shown together by
     * these two methods.
     */
    fun hideMainLayout() {
        showProgressBar()
        val layout = findViewById<RelativeLayout>(R.id.assetDetailMainLayout)
        layout.visibility = View.GONE
    }

    fun showMainLayout() {
        dismissProgressBar()
        val layout = findViewById<RelativeLayout>(R.id.assetDetailMainLayout)
        layout.visibility = View.VISIBLE
    }

    public fun loadNcpBattery(ncpbattery: AssetDetailsScanInfo.NCPBattery) {
        // Both numbers are needed; if either is blank, an error is shown and nothing is loaded.
        if (ncpbattery.serialNo.isBlank() || ncpbattery.materialNo.isBlank()) {
            handleError(Exception(getString(R.string.add_asset_20139)))
            return
        }
        hideMainLayout()
        // Subscribes without setting schedulers, unlike the service summary call in
        // bindAssetImages, so threading is whatever the returned stream already uses.
        assetDetailsViewModel.updateAssetFromItem(ncpbattery).subscribe(
            IdentifyAssetSubscriber(this, ncpbattery.serialNo))
    }

    public fun loadAssetById(id: Int) {
        // Rejects the -1 default that onCreate uses when the intent has no asset id.
        if (id <= 0) {
            handleError(Exception(getString(R.string.add_asset_20139)))
            return
        }
        hideMainLayout()
        assetDetailsViewModel.loadAssetById(id).subscribe(
                IdentifyAssetSubscriber(this, "$id"))
    }

    public override fun onBackPressed() {
        // A result is set only when the activity was started for a result, the asset was modified
        // and an intent exists. Its code is 123, not RESULT_OK.
        if (navigationKey.isNullOrBlank()) {
            if (callingActivity != null) {
                if (modified) {
                    val intent = intent
                    if (intent != null) {
                        intent.putExtra("asset_details_parcelable", assetDetailsModel)
                        intent.putExtra("filter_map", filterMap)
                        setResult(123, intent)
                    }
                }
            }
            super.onBackPressed()
        } else {
            // This branch does not call super.onBackPressed, so finishing the activity is left to
            // the home navigator.
            NavigatorProvider.homeNavigator.openHomeDefault(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asset_details)
        // Injection must come before any load below, because every load goes through the injected
        // view model.
        LandaliaApplication.get(this).appComponent.createSubscriptionComponent(AppContextHolder(this)).inject(this)
        frameContainer = findViewById(R.id.assetDetailsFrameContainer)
        findViewById<AppCompatImageButton>(R.id.ibtnEdit).setOnClickListener(ViewOptionsClickListener(this@AssetDetailsActivity))
        with(simpleActionBar){
            setBackButtonDefaults(R.string.asset_details)
        }
        if (intent.hasExtra("navigation_key")) {
            navigationKey = intent.getStringExtra("navigation_key")
        }
        if (intent.hasExtra("filter_map")) {
            if (intent.getSerializableExtra("filter_map") != null) {
                filterMap = intent.getSerializableExtra("filter_map") as HashMap<String, Boolean>?
            }
        }
        // Inputs are tried in order: barcode, then a positive asset id, then scan info. The first
        // one present decides the load.
        val barcodeValue = intent.getStringExtra("key_barcode_data")
        if (!barcodeValue.isNullOrBlank()) {
            val barcode = intent.getStringExtra("key_barcode_data")
            if (barcode.isNullOrBlank()) {
                handleError(Exception(getString(R.string.add_asset_20139)))
            } else {
                hideMainLayout()
                assetDetailsViewModel.loadAssetBySerial(barcode).subscribe(
                    IdentifyAssetSubscriber(this, barcode))
            }
        } else {
            val assetId = intent.getIntExtra("key_assetId_data", -1)
            if (assetId > 0) {
                loadAssetById(assetId)
            } else {
                val scannedInfo = getScanInfo()
                when (scannedInfo) {
                    // With no scan info, nothing is loaded and no error is shown; the main layout
                    // keeps its default visibility.
                    null -> {
                    }
                    is AssetDetailsScanInfo.NCPBattery -> {
                        loadNcpBattery(scannedInfo)
                    }
                    is AssetDetailsScanInfo.LandaliaTool -> {
                        val serialNo = scannedInfo.serialNo
                        val materialNo = scannedInfo.materialNo
                        // A tool with a blank serial or material number is reported as an error
                        // and not looked up.
                        if (serialNo.isBlank() || materialNo.isBlank()) {
                            handleError(Exception(getString(R.string.add_asset_20139)))
                        } else {
                            hideMainLayout()
                            assetDetailsViewModel.findAssetBySerialAndMaterial(serialNo, materialNo)
                                    .subscribe(IdentifyAssetSubscriber(this, serialNo))
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here and in onResume, so a pending edit flag does not survive the activity
        // returning to the foreground.
        editInProgress = false
        // The button's subscription exists only after bindAddToTransferButton has run.
        if (addToTransferButtonShown) {
            findViewById<AddAssetToTransferButton>(R.id.btnGaltaRix).disposeSubscription()
        }
    }

    override fun onResume() {
        super.onResume()
        editInProgress = false
    }

    fun showTabs(layoutType: AssetDetailsLayoutType, assetDetailsModel: AssetDetailsModel) {
        // Subtracts 312dp in total. dpToPx multiplies by the density factor and then rounds each
        // term to whole pixels. It uses system display metrics, not this activity's.
        findViewById<DynamicHeightViewPager>(R.id.tab_viewpager).minHeight = (window.decorView.height -
                (supportActionBar?.height ?: 0) - 164.dpToPx() - 48.dpToPx() - 4.dpToPx() - 96.dpToPx())
        findViewById<DynamicHeightViewPager>(R.id.tab_viewpager).adapter =
                AssetDetailsPagerAdapter(supportFragmentManager, layoutType, this@AssetDetailsActivity, assetDetailsModel,
                        tabsInfo, this@AssetDetailsActivity)
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById(R.id.tab_viewpager))
        // The ASSET layout type hides the tab strip, although the pager adapter is still attached.
        if (layoutType == AssetDetailsLayoutType.ASSET) {
            findViewById<TabLayout>(R.id.tab_layout).visibility = View.GONE
        } else {
            findViewById<TabLayout>(R.id.tab_layout).visibility = View.VISIBLE
        }
        val optionsView = findViewById<LinearLayout>(R.id.options)
        optionsView.visibility = View.VISIBLE
    }

    fun bindAssetImages(assetDetailsModel: AssetDetailsModel) {
        val layoutInflater = LayoutInflater.from(this@AssetDetailsActivity)
        val assetImageView = AssetImagesGroupView(picasso, analyticsProvider)
                .createView(this@AssetDetailsActivity, layoutInflater, this@AssetDetailsActivity.assetDetailsModel)
        if (assetImageView != null) {
            // Clearing the container first stops images from stacking when the asset is bound
            // again after a reload.
            if (findViewById<LinearLayout>(R.id.llAssetImageContainer).childCount > 0)
                findViewById<LinearLayout>(R.id.llAssetImageContainer).removeAllViews()
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.weight = 1.0f
            assetImageView.layoutParams = params
            findViewById<LinearLayout>(R.id.llAssetImageContainer).addView(assetImageView)
        }
        // The summary is fetched on the IO scheduler and delivered on the main thread, because the
        // observer receives this activity.
        assetDetailsViewModel.loadServiceSummary(assetDetailsModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ServiceSummaryObserver(this@AssetDetailsActivity, assetDetailsModel))
    }

    fun bindAddToTransferButton(assetModel: TransferAssetModel) {
        val button = findViewById<AddAssetToTransferButton>(R.id.btnGaltaRix)
        button.setup(assetModel, AddToTransferListener(this@AssetDetailsActivity, assetModel))
        // Set after setup so that onDestroy disposes only a button that has actually been set up.
        addToTransferButtonShown = true
    }

    fun bindSbeAction(assetDetailsModel: AssetDetailsModel) {
        val currentScanInfo = getScanInfo()
        // The SBE button is bound only for battery scans; for every other launch input it is left
        // unbound.
        if (currentScanInfo != null &&
            currentScanInfo is AssetDetailsScanInfo.NCPBattery) {
            val scanInfo = getScanInfo() as AssetDetailsScanInfo.NCPBattery
            val identificationDetailsModel = assetDetailsModel.category
            val ncpWarrantyExchangeStatusModel: WarrantyExchangeStatusModel? = assetDetailsModel.warrantyStatus
            // This stays null when the asset has no warranty status, and SBEDataModel then
            // receives a null battery.
            val battery = ncpWarrantyExchangeStatusModel?.toBatteryStatusInfo()
            val warrantyData = SBEDataModel(scanInfo.serialNo, scanInfo.materialNo, identificationDetailsModel.originEquipmentNumber,
                    battery, assetDetailsModel.customerServiceContactNumber)
            val listener = SbeButtonClickListener(this, assetDetailsModel)
            findViewById<SBEActionButton>(R.id.btnSbeAction).bind(warrantyData, listener)
        }
    }

    fun showAddedToCartAlert(assetAdded: Int) {
        // Dismisses the progress bar and reveals the layout before the dialog appears. The
        // negative button opens the transfer cart and the positive button starts another scan.
        showMainLayout()

        val dialog = CallToActionDialog(this, assetAdded, R.string.asset_added_transfer_cart_alert_message)
        dialog.setNegativeButton(R.string.view_transfer_cart_text, ViewTransferCartListener(this), R.drawable.ic_cart_full)
        dialog.setPositiveButton(R.string.scan_another_asset_text, ScanAnotherAssetListener(this), R.drawable.ic_scan_white, ButtonType.PRIMARY)
        dialog.build(true).show()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
