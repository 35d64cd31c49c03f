/*
 * Shows a tool's usage information, which it loads from an injected source using the tool's serial
 * and material numbers. onCreate reads the tool from the intent, injects the source, wires the
 * retry button and starts loadUsageInfo. That method shows the loading layout and subscribes a
 * UsageInfoObserver to the returned Single. The observer then shows either the content layout or
 * the error layout, and the other two layouts are hidden. The tool field and the injected source
 * must both be set before loadUsageInfo runs, because the observer reads the same tool field when
 * it fills the header.
 */
package com.am.feature.soltenex.dd150dd250.usageinfo.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.soltenex.LandaliaToolParcelable
import toolbar.ui.setBackButtonDefaults
import app.base.view.BaseActivity
import app.dd.usageinfo.di.DDUsageInfoViewModule
import app.dd.usageinfo.di.DaggerDdUsageInfoComponent
import app.dd.usageinfo.view.UsageInfoOnClickListener
import app.dd.usageinfo.view.adapter.UsageInfoViewPagerAdapter
import app.usage.model.DDUsageInfoModel
import app.usage.viewmodel.UsageInfoSource
import com.am.shared.widget.viewpager.DynamicHeightViewPager
import com.am.ui.design.button.TextButton
import com.am.ui.design.labelvalue.LabelValueCustomView
import com.google.android.material.tabs.TabLayout
import com.landalia.mobile.ontrack3.R
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class DDUsageInfoActivity : BaseActivity() {

    /**
     * Read in loadUsageInfo and again in onSuccess, so it must be set before the first load.
     */
    private lateinit var landaliaToolParcelable: LandaliaToolParcelable

    @Inject
    lateinit var ddUsageInfoViewModel: UsageInfoSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dd_usage_info)
        // Injection must come before loadUsageInfo, because reading the lateinit
        // ddUsageInfoViewModel earlier throws UninitializedPropertyAccessException.
        DaggerDdUsageInfoComponent.builder().ddUsageInfoViewModule(DDUsageInfoViewModule(this))
                .build().inject(this)
        simpleActionBar.setBackButtonDefaults(R.string.features_tile_usage_info)
        intent.extras?.let {
            // If the "landalia_tool" extra is missing, the !! throws here; if there are no extras at
            // all, the property stays unset and loadUsageInfo fails when it reads it.
            landaliaToolParcelable = it.getParcelable<Parcelable>("landalia_tool")!! as LandaliaToolParcelable
        }
        findViewById<TextButton>(R.id.retry_button).setOnClickListener(UsageInfoOnClickListener(this))
        loadUsageInfo()
    }

    /**
     * Each call shows the loading layout again and subscribes a new observer, so the screen can be
     * reloaded without recreating the activity.
     */
    fun loadUsageInfo() {
        findViewById<TextView>(R.id.tool_loading_text).text = getString(R.string.retrieving_info_from_tool_message)
        findViewById<View>(R.id.tool_loading_layout).visibility = View.VISIBLE
        val observable: Single<DDUsageInfoModel> = ddUsageInfoViewModel.getUsageInfo(landaliaToolParcelable.serialNo,
                landaliaToolParcelable.materialNo)
        observable.subscribe(UsageInfoObserver(this))
    }

    /**
     * Holds the activity so its callbacks can switch between the loading, content and error
     * layouts, leaving exactly one visible.
     */
    class UsageInfoObserver(private val activity: DDUsageInfoActivity): DisposableSingleObserver<DDUsageInfoModel>() {

        override fun onSuccess(usageInfoModel: DDUsageInfoModel) {
            activity.run {
                findViewById<View>(R.id.tool_loading_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.dd_usage_info_content_layout).visibility = View.VISIBLE
                findViewById<View>(R.id.tool_error_layout).visibility = View.GONE
                with(usageInfoModel.deviceInfoModel) {
                    // The two names are joined with a space, so both being empty gives " ", which
                    // counts as blank and hides the view. If only the model name is empty, "X"
                    // yields "X " with a trailing space.
                    val toolManufacturerModelInfo: String = "${landaliaToolParcelable.manufactureName} ${landaliaToolParcelable.modelName}"
                    if (toolManufacturerModelInfo.isBlank()) {
                        findViewById<AppCompatTextView>(R.id.asset_manufacturer_model_details).visibility = View.GONE
                    } else {
                        findViewById<AppCompatTextView>(R.id.asset_manufacturer_model_details).visibility = View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.asset_manufacturer_model_details).text = toolManufacturerModelInfo
                    }
                    // A null, empty or whitespace-only asset name hides the view; otherwise the
                    // name is shown with its surrounding spaces trimmed.
                    if (landaliaToolParcelable.assetName.isNullOrBlank()) {
                        findViewById<AppCompatTextView>(R.id.asset_name).visibility = View.GONE
                    } else {
                        findViewById<AppCompatTextView>(R.id.asset_name).visibility = View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.asset_name).text = landaliaToolParcelable.assetName?.trim()
                    }
                    // Inside with, lastUpdatedTime and totalRuntime are read from
                    // usageInfoModel.deviceInfoModel.
                    findViewById<LabelValueCustomView>(R.id.last_updated_container).setText(lastUpdatedTime)
                    findViewById<LabelValueCustomView>(R.id.total_runtime_container).setText(totalRuntime)
                }
                // Inside activity.run, this is the activity, so the adapter gets the activity and
                // the whole model for its pages.
                val adapter = UsageInfoViewPagerAdapter(supportFragmentManager, this,
                        usageInfoModel)
                findViewById<DynamicHeightViewPager>(R.id.usage_info_tab_viewpager).run { setAdapter(adapter) }
                // Runs after the adapter is set, so the tabs are built from the adapter's pages.
                findViewById<TabLayout>(R.id.usage_info_tab_layout).setupWithViewPager(findViewById(R.id.usage_info_tab_viewpager))
            }
        }

        override fun onError(e: Throwable) {
            activity.run {
                // Hides the content layout too, so a failed reload does not leave data from an
                // earlier success on screen.
                findViewById<LinearLayout>(R.id.dd_usage_info_content_layout).visibility = View.GONE
                findViewById<View>(R.id.tool_loading_layout).visibility = View.GONE
                findViewById<View>(R.id.tool_error_layout).visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Opens the usage information of [landaliaTool], passed as the "landalia_tool" extra.
         */
        fun start(activity: Activity, landaliaTool: LandaliaToolParcelable) {
            val intent = Intent(activity, DDUsageInfoActivity::class.java)
            // This key must match the one onCreate reads, or the tool is never set.
            intent.putExtra("landalia_tool", landaliaTool)
            activity.startActivity(intent)
        }
    }
}
