/*
 * Shows a list of asset groups in two recycler views, one for recent groups and one for all
 * groups. Each list is filled by an observer subscribed to a fetch from the injected contract. The
 * "target_class" extra sets the mode. With "parent_asset_group", search is hidden, a back-button
 * bar is shown, and cached and remote groups are loaded. In any other mode, local groups and the
 * full list are fetched, and when offline an add button and a permission observer are set up.
 * Clicks on either adapter go through item-click relays to AssetGroupObserver, and results from
 * the create or select screens come back through onActivityResult to be saved.
 */
package com.am.feature.assetmetadata.assetgroup.presentation.view

import toolbar.ui.setBackButtonDefaults
import toolbar.ui.setActionButtonsDefaults
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.assetmetadata.mapping.AssetGroupFeatureViewModule
import app.assetmetadata.mapping.DaggerAssetGroupFeatureComponent
import assetgroup.presentation.observers.AllAssetGroupObserver
import assetgroup.presentation.observers.AssetGroupObserver
import assetgroup.presentation.observers.ConfigureActionBarClickListener
import assetgroup.presentation.observers.EditTemplatePermissionObserver
import assetgroup.presentation.observers.OpenSelectionClickListener
import assetgroup.presentation.observers.RecentAssetGroupObserver
import assetgroup.presentation.observers.SaveRecentObserver
import assetgroup.presentation.view.adapter.AssetGroupViewAdapter
import assetgroup.presentation.viewmodel.AssetGroupContract
import app.assetgroup.datamodel.AssetGroupParcelableItem
import app.base.view.BaseActivity
import com.am.shared.widget.sortfilter.SearchAndFilterView
import com.landalia.mobile.ontrack3.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Displays Asset Groups
 * <p>
 * The asset groups are divided into two categories: Recently used and All asset groups
 * </p>
 */
class AssetGroupActivity : BaseActivity() {

    /**
     * Returns true for every instance; onCreate checks isOfflineMode separately to choose the
     * action bar variant.
     */
    override fun isOfflineCapable(): Boolean = true

    /** Adapter for displaying recently used asset groups  */
    lateinit var recentAssetGroupAdapter: AssetGroupViewAdapter

    /** Adapter for displaying all asset groups  */
    lateinit var allAssetGroupAdapter: AssetGroupViewAdapter

    /**
     * onCreate also assigns this field directly from the component it builds, so it is set before
     * any adapter or fetch reads it.
     */
    @Inject
    lateinit var assetGroupViewModelContract: AssetGroupContract

    /**
     * Set from the "target_class" extra in onCreate and again in onActivityResult. When true, it
     * switches the fetch sources, search visibility, the action bar and the click relays to
     * parent-selection mode.
     */
    var isParentAssetGroup: Boolean = false

    val disposables = CompositeDisposable()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_asset_group)

        // The component is built with this activity as its module argument. It must exist before
        // the contract is read, because that one contract serves both adapters and every fetch
        // below.
        val component = DaggerAssetGroupFeatureComponent
                .builder().setModule(AssetGroupFeatureViewModule(this)).build()
        assetGroupViewModelContract = component.assetGroupViewModel()

        // Get information about what to do with selected asset group
        val assetGroupData = intent.extras
        // Without extras nothing below runs: no adapters are created, no lists are fetched and no
        // click relays are subscribed.
        if (assetGroupData != null) {
            // A missing "target_class" returns from onCreate at this point, with the same effect
            // as having no extras.
            val activityTarget = assetGroupData.getString("target_class")
                    ?: return
            isParentAssetGroup = activityTarget == "parent_asset_group"
            if (isParentAssetGroup) {
                simpleActionBar.setBackButtonDefaults(resources.getString(R.string.title_activity_parent_asset_group_selection_screen))
            } else {

                // When offline, the bar gets an add icon wired to ConfigureActionBarClickListener,
                // and observeAssetGroups is observed on the main thread by
                // EditTemplatePermissionObserver. When online, only a back button with the same
                // title is shown.
                if (isOfflineMode) {
                    simpleActionBar.setActionButtonsDefaults(
                            resources.getString(R.string.title_activity_asset_group_selection_screen),
                            R.drawable.ic_add_red,
                            ConfigureActionBarClickListener(this))
                    val feature = assetGroupViewModelContract.observeAssetGroups()
                    // observeAssetGroups can return null, and in that case no permission observer
                    // is attached.
                    if (feature != null) {
                        feature.observeOn(AndroidSchedulers.mainThread())
                                .subscribe(EditTemplatePermissionObserver(this))
                    }
                } else {
                    simpleActionBar.setBackButtonDefaults(resources.getString(R.string.title_activity_asset_group_selection_screen))

                }
            }

            // Setup recycler views
            findViewById<RecyclerView>(R.id.recent_asset_group_recyclerview)?.let { it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false) }
            findViewById<RecyclerView>(R.id.recent_asset_group_recyclerview)?.isNestedScrollingEnabled = false
            findViewById<RecyclerView>(R.id.recent_asset_group_recyclerview)?.addItemDecoration(DividerItemDecoration(this, LinearLayout.VERTICAL))
            // Both adapters receive the same contract instance, so the recent list and the full
            // list work against one view model.
            recentAssetGroupAdapter = AssetGroupViewAdapter(assetGroupViewModelContract)
            findViewById<RecyclerView>(R.id.recent_asset_group_recyclerview)?.adapter = recentAssetGroupAdapter
            findViewById<RecyclerView>(R.id.all_asset_group_recyclerview)?.let { it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false) }
            findViewById<RecyclerView>(R.id.all_asset_group_recyclerview)?.isNestedScrollingEnabled = false
            findViewById<RecyclerView>(R.id.all_asset_group_recyclerview)?.addItemDecoration(DividerItemDecoration(this, LinearLayout.VERTICAL))
            allAssetGroupAdapter = AssetGroupViewAdapter(assetGroupViewModelContract)
            findViewById<RecyclerView>(R.id.all_asset_group_recyclerview)?.adapter = allAssetGroupAdapter

            // Taps on the search view go to OpenSelectionClickListener. In parent mode the view is
            // hidden just below, so it takes no taps.
            findViewById<SearchAndFilterView>(R.id.assetGroupSearch)?.setOnClickListener(OpenSelectionClickListener(this))
            // no search in case of selection of parent asset group
            if (isParentAssetGroup) {
                findViewById<SearchAndFilterView>(R.id.assetGroupSearch)?.visibility = View.GONE
            }
            if (isParentAssetGroup)
                // Source for the recent list: cached groups when choosing a parent, local groups
                // otherwise. Both end in RecentAssetGroupObserver, and a null stream means no
                // subscription is made. Unlike the permission and click streams, these calls add
                // no observeOn.
                assetGroupViewModelContract.fetchCachedAssetGroups()?.subscribe(RecentAssetGroupObserver(this))
            else
                assetGroupViewModelContract.fetchLocalAssetGroups()?.subscribe(RecentAssetGroupObserver(this))

            if (isParentAssetGroup)
                // Source for the full list: remote groups for parent selection, fetchAssetGroups
                // otherwise, delivered to AllAssetGroupObserver. A null return skips the
                // subscription.
                assetGroupViewModelContract.fetchRemoteAssetGroups()?.subscribe(AllAssetGroupObserver(this))
            else
                assetGroupViewModelContract.fetchAssetGroups()?.subscribe(AllAssetGroupObserver(this))

            // The progress bar is shown only after both fetches have been subscribed. Nothing in
            // this class hides it.
            showProgressBar()
            // follow the selection
            recentAssetGroupAdapter.createItemClickRelay(isParentAssetGroup)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AssetGroupObserver(this))

            // follow the selection
            allAssetGroupAdapter.createItemClickRelay(isParentAssetGroup)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AssetGroupObserver(this))
        }
    }

    override fun onResume() {
        // The walkthrough host is set before the base onResume runs.
        setWalkthruHost()
        super.onResume()
    }


    override fun onPause() {
        // Offline data is synced on every pause, before the base onPause runs.
        syncOfflineData()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Saves the asset group that was created or selected in the started activity
     *
     * @param requestCode activity identifier
     * @param resultCode  indicator of whether operation succeeded or not
     * @param data        potential feedback data from the activity, started for result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that were cancelled or failed, or that have no data, no extras or no
        // "target_class", return here before anything is saved.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (data == null) {
            return
        }
        val extras = data.extras ?: return
        val target = extras.getString("target_class")
                ?: return
        // The mode flag is overwritten from the returned extras, so a result can move the screen
        // into or out of parent mode.
        isParentAssetGroup = target == "parent_asset_group"
        when (requestCode) {
            // 1: new asset group created, 101: existing asset group selected
            1, 101 -> {
                // Example: request code 1 (from startNewAssetGroupActivity) saves the group with
                // the last SaveRecentObserver argument set to true, while 101 saves it with false.
                // The item is passed on as read, including null when the extra is absent.
                val assetGroupSelected = extras.getParcelable<AssetGroupParcelableItem>("asset_group_parcelable_item")
                assetGroupViewModelContract.saveAssetGroup(assetGroupSelected)?.subscribe(SaveRecentObserver(this,assetGroupSelected,(requestCode==1)))
            }
            else -> {
                // ignore unknown result code
            }
        }
    }

    companion object {

        /**
         * Launches create asset group activity
         *
         * @param activity Calling activity
         */
        fun startNewAssetGroupActivity(activity: AssetGroupActivity) {
            // Request code 1 routes this activity's result to the created-group branch of
            // onActivityResult.
            activity.startActivityForResult(Intent(activity, NewAssetGroupActivity::class.java), 1)
        }
    }

}
