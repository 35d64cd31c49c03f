/*
 * Shows the outcome of an inventory check, either for a location (gateway inventory) or for a
 * storage asset, chosen by the "inventoryType" intent extra. onCreate reads the extras, hides the
 * content behind a progress bar and starts two independent Rx loads: one for the gateway list
 * (handled by populateGateways or handleLoadFailure) and one for the four asset counts (handled by
 * bindResult or resetResult). Each handler reveals the content and then calls sendStartAnalytics,
 * which sends its event only once both gatewayList and smartInventoryResult are set. The count
 * rows open SmartInventoryDetailsActivity, but only after a result has arrived.
 */
package com.am.feature.inventory.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.asset.datamodel2.Assets
import checkinventory.datamodel.InventoryResultType
import checkinventory.datamodel.SmartInventoryResult
import toolbar.ui.setBackButtonDefaults
import app.base.view.BaseActivity
import app.inventory.di.DaggerInventoryComponent
import app.inventory.di.InventoryModule
import app.inventory.check.adapter.GatewayItem
import app.inventory.check.adapter.GatewayListAdapter
import app.inventory.check.viewmodel.SmartInventoryService
import app.inventory.check.listener.InventorySelectionType
import app.inventory.check.listener.SendReportClickListener
import com.am.ui.design.button.TextButton
import com.am.ui.design.layout.RowLayout
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import javax.inject.Inject
import androidx.recyclerview.widget.DividerItemDecoration

class SmartInventoryCheckActivity : BaseActivity() {

    @Inject
    internal lateinit var smartInventoryViewModel: SmartInventoryService

    @Inject
    internal lateinit var picasso: Picasso

    lateinit var smartInventoryResult: SmartInventoryResult
    lateinit var selectionType: InventorySelectionType
    /**
     * Name shown in the header; it is also the key for the location gateway lookup and is passed
     * on to the details screen.
     */
    private var displayName = ""
    /**
     * Set in onCreate from "locationId" or "assetId" depending on selection type, and -1 when that
     * extra is absent.
     */
    var selectedId = -1

    /**
     * Assigned only in populateGateways; whether it is initialized is one of the two conditions
     * sendStartAnalytics checks.
     */
    private lateinit var gatewayList: MutableList<GatewayItem>

    /**
     * Keeps the start event from being sent a second time when both loads finish.
     */
    private var analyticsSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so smartInventoryViewModel and picasso are set before the loads
        // below use them.
        DaggerInventoryComponent
                .create()
                .setInventoryModule(InventoryModule(this))
                .build()
                .inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart_inventory)
        simpleActionBar.setBackButtonDefaults(R.string.gateway_inventory_title)

        // Each row passes its own result type; openDetails ignores the click until a result is
        // bound.
        findViewById<RowLayout>(R.id.smart_inventory_expected)!!.setOnClickListener { openDetails(InventoryResultType.EXPECTED) }
        findViewById<RowLayout>(R.id.smart_inventory_unexpected)!!.setOnClickListener { openDetails(InventoryResultType.UNEXPECTED) }
        findViewById<RowLayout>(R.id.smart_inventory_found)!!.setOnClickListener { openDetails(InventoryResultType.FOUND) }
        findViewById<RowLayout>(R.id.smart_inventory_not_found)!!.setOnClickListener { openDetails(InventoryResultType.NOT_FOUND) }
        findViewById<TextButton>(R.id.inventory_send_report)!!.setOnClickListener(SendReportClickListener(this))

        // The cast throws if the extra is absent, because the target type is non-null.
        selectionType = intent.getSerializableExtra("inventoryType") as InventorySelectionType
        // The content stays hidden until one of the load handlers calls dismissProgressBar.
        showProgressBar()

        if (selectionType.isGatewayInventory()) {
            displayName = intent.getStringExtra("locationName") ?: ""
            findViewById<AppCompatTextView>(R.id.smart_inventory_asset_name)!!.text = displayName
            findViewById<AppCompatImageView>(R.id.smart_inventory_asset_icon)!!.setImageResource(R.drawable.ic_locationtype_warehouse)

            // For a location the gateways are looked up by display name, which is the empty string
            // when "locationName" is missing.
            compositeDisposable.add(smartInventoryViewModel
                    .getGatewayForLocation(displayName)
                    .subscribe({ populateGateways(it) },
                            { handleLoadFailure(it) }))

        } else {

            val assetId = intent.getIntExtra("assetId", -1)
            displayName = intent.getStringExtra("assetName") ?: ""
            val assetImageUrl = intent.getStringExtra("assetImageUrl")

            findViewById<AppCompatTextView>(R.id.smart_inventory_asset_name)!!.text = displayName

            if (assetImageUrl != null) {
                picasso.load(assetImageUrl)
                        .placeholder(R.drawable.ic_placeholder_tool)
                        .error(R.drawable.ic_placeholder_tool)
                        .into(findViewById<AppCompatImageView>(R.id.smart_inventory_asset_icon), null)
            } else {
                findViewById<AppCompatImageView>(R.id.smart_inventory_asset_icon)!!.setImageResource(R.drawable.ic_placeholder_tool)
            }


            // With the default -1 no gateway load starts, so gatewayList is never initialized and
            // the start analytics event is never sent for this screen.
            if (assetId > 0) {
                compositeDisposable.add(smartInventoryViewModel
                        .getGatewayForStorageAsset(assetId)
                        .subscribe({ populateGateways(it) },
                                { handleLoadFailure(it) }))
            }

        }

        // The count request uses the location id or the asset id. A failure falls back to
        // resetResult, so the screen still leaves the progress state.
        if (selectionType.isGatewayInventory()) {
            selectedId = intent.getIntExtra("locationId", -1)
            compositeDisposable.add(smartInventoryViewModel
                    .getInventoryCount(selectedId)
                    .subscribe({ bindResult(it) },
                            { resetResult(it) }))
        } else {
            // Defaults to -1 when the extra is absent.
            selectedId = intent.getIntExtra("assetId", -1)
            compositeDisposable.add(smartInventoryViewModel
                    .getInventoryCountForStatus(selectedId)
                    .subscribe({ bindResult(it) },
                            { resetResult(it) }))
        }
    }

    override fun showProgressBar() {
        super.showProgressBar()
        // Hides the summary, the button shadow and the send-report bar while data loads.
        findViewById<Group>(R.id.contentGroup)!!.visibility = View.GONE
        findViewById<View>(R.id.button_shadow)!!.visibility = View.GONE
        findViewById<FrameLayout>(R.id.rlSendReport)!!.visibility = View.GONE
    }

    /**
     * Both loads call this, so whichever finishes first reveals the content, even if the other is
     * still pending.
     */
    override fun dismissProgressBar() {
        findViewById<Group>(R.id.contentGroup)!!.visibility = View.VISIBLE
        findViewById<View>(R.id.button_shadow)!!.visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.rlSendReport)!!.visibility = View.VISIBLE
        super.dismissProgressBar()
    }

    fun setGatewayCount(gatewayCount: Int) {
        // The count picks the plural form and also fills the placeholder. For example, 1 selects
        // the singular string.
        findViewById<AppCompatTextView>(R.id.gatewayCount)!!.text = resources.getQuantityString(R.plurals.numberOfGateway, gatewayCount, gatewayCount)
    }

    fun bindResult(result: SmartInventoryResult) {
        // Kept so that openDetails and sendStartAnalytics can read it later.
        smartInventoryResult = result
        findViewById<RowLayout>(R.id.smart_inventory_expected)!!
                .setLabelText(getString(R.string.sic_expected_count, result.totalAssetCount))
        findViewById<RowLayout>(R.id.smart_inventory_not_found)!!
                .setLabelText(getString(R.string.sic_not_found_count, result.notFoundAssetCount))
        findViewById<RowLayout>(R.id.smart_inventory_found)!!
                .setLabelText(getString(R.string.sic_found_count, result.foundAssetCount))
        findViewById<RowLayout>(R.id.smart_inventory_unexpected)!!
                .setLabelText(getString(R.string.sic_unexpected_count, result.unexpectedAssetCount))

        dismissProgressBar()

        sendStartAnalytics()
    }

    /**
     * Only GATEWAY_INVENTORY_LOCATION counts as a gateway inventory; every other type follows the
     * asset branch.
     */
    fun InventorySelectionType.isGatewayInventory(): Boolean {
        return this == InventorySelectionType.GATEWAY_INVENTORY_LOCATION
    }

    // Sent once, after both the gateway list and the inventory result have been loaded
    fun sendStartAnalytics() {
        // Returns until both loads have produced data, and again once the event has been sent.
        if (!::gatewayList.isInitialized || !::smartInventoryResult.isInitialized || analyticsSent) {
            return
        }

        // The percentage uses double division and then truncates. For example, 3 found of 8 gives
        // 37.5, which is sent as "37%". With a total of 0 and 0 found the division gives NaN,
        // which toInt turns into 0, so "0%".
        trackEvent("gw_inventory_start",
                Pair("found_percentage", "${(100.0 * (smartInventoryResult.foundAssetCount.toDouble() / smartInventoryResult.totalAssetCount)).toInt()}%"),
                Pair("unexpected", smartInventoryResult.unexpectedAssetCount.toString()),
                Pair("total_gateway", gatewayList.size.toString()),
                Pair("online_gateway", gatewayList.filter { it.isOnline }.size.toString()),
                Pair("offline_gateway", gatewayList.filter { !it.isOnline }.size.toString())
        )

        analyticsSent = true
    }

    /**
     * The error is not inspected; the screen shows zero gateways and reveals the content.
     * gatewayList stays uninitialized, so no analytics follow.
     */
    fun handleLoadFailure(error: Throwable) {
        setGatewayCount(0)
        dismissProgressBar()
    }

    fun populateGateways(gateways: Assets) {
        findViewById<RecyclerView>(R.id.recyclerview_gateway)!!.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Null entries are dropped. A gateway with a null or empty name shows its displayName
            // instead.
            gatewayList = gateways.assetList.filterNotNull().map { gateway ->
                val gatewayName = if (gateway.name.isNullOrEmpty()) gateway.displayName else gateway.name.orEmpty()
                GatewayItem(gatewayName, gateway.isGatewayOnline())
            }.toMutableList()
            adapter = GatewayListAdapter(gatewayList)
            addItemDecoration(DividerItemDecoration(this@SmartInventoryCheckActivity, RecyclerView.VERTICAL))
        }
        // The count is taken from the raw list, null entries included.
        setGatewayCount(gateways.assetList.size)
        dismissProgressBar()

        sendStartAnalytics()
    }

    fun openDetails(resultType: InventoryResultType) {
        // Clicks before any result is bound, including one from resetResult, do nothing.
        if (!::smartInventoryResult.isInitialized) return
        val intent = Intent(this, SmartInventoryDetailsActivity::class.java)
        intent.putExtra("inventorySelectionType", selectionType)
        intent.putExtra("resultType", resultType)
        intent.putExtra("displayName", displayName)
        // The details screen gets the id carried by the result, not selectedId.
        intent.putExtra("id", smartInventoryResult.id)
        startActivity(intent)
    }

    fun resetResult(error: Throwable) {
        // Binds an all-zero result, so the rows show zero counts, the progress bar is dismissed
        // and the analytics check still runs.
        bindResult(SmartInventoryResult(0, 0, 0, 0))
    }

    companion object

}
