/*
 * Lets the user pick a manufacturer and returns it to the caller as an activity result. The
 * selection view drives loading through the SelectionViewListener callbacks: observeUpdates fills
 * the recent list, fetchPage appends pages to the main list and load opens a search screen.
 * Results from the search screen and from the other screens handled in onActivityResult come back
 * there. Those results either finish this activity directly or pass through
 * proceedWithManufacturer, which decides between returning at once, opening the asset list or
 * looking up template details. The loaders and that decision share state held on the activity: the
 * selected manufacturer, the model name and the unique-asset flag.
 */
package com.am.feature.assetmetadata.manufacturer.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.asset.datamodel.AssetDetailItem
import app.assetmetadata.mapping.ManufacturerMappersKt.toImageTextItemList
import app.assetmetadata.mapping.ManufacturerMappersKt.toManufacturer
import app.assetmetadata.mapping.ManufacturerMappersKt.toManufacturerParcelableItem
import app.assetmetadata.template.presentation.datamodel.ExistingTemplateDetailsParcelableItem
import app.base.view.BaseActivity
import app.extensions.isAppInternalException
import app.quabenia.flowcontroller.BrandAssetFlowController
import app.manufacturer.parcel.ManufacturerParcelableItem
import app.manufacturer.presentation.selection.AddManufacturerCompletableObserver
import app.manufacturer.presentation.selection.ExistingTemplateDetailsObserver
import app.manufacturer.presentation.selection.HandleAddManufacturerTask
import app.manufacturer.presentation.selection.SelectionViewRefreshTask
import app.manufacturer.presentation.selection.adapter.ManufactureSelectionAdapter
import app.manufacturer.repository.model.Manufacturer
import app.manufacturer.repository.model.Manufacturers
import app.manufacturer.viewmodel.ManufacturerDataSource
import app.widget.selectionview.listener.SelectionViewClickListener
import app.widget.selectionview.listener.SelectionViewListener
import app.assetmetadata.manufacturer.di.ManufacturerComponentImpl
import app.assetmetadata.manufacturer.di.ManufacturerModule
import com.am.feature.quabenia.presentation.view.QuabeNiaListActivity
import com.am.shared.widget.selectionview.SimpleSelectionView
import com.am.shared.widget.sortfilter.SearchAndFilterView
import com.landalia.mobile.ontrack3.R
import design.dialog.dialogvariant.CallToActionDialog
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class ManufacturerSelectionActivity : BaseActivity(), SelectionViewListener {

    /**
     * Used by both loaders and by proceedWithManufacturer; it is a lateinit field set by the
     * injection in onCreate, so it cannot be read before that call.
     */
    @Inject
    lateinit var manufacturerViewModel: ManufacturerDataSource

    @Inject
    lateinit var brandAssetFlowController: BrandAssetFlowController

    /**
     * Holds the paged main list; FreshDataObserver appends each page to it with addItems rather
     * than replacing it.
     */
    private val freshDataAdapter = ManufactureSelectionAdapter(this)

    /**
     * Holds the recent manufacturers; RecentDataObserver replaces its whole content with swap on
     * every update.
     */
    private val recentDataAdapter = ManufactureSelectionAdapter(this)

    private var searchQuery = ""
    /**
     * Read from the launching intent. A null or empty value makes FreshDataLoading call
     * searchManufacturers and makes proceedWithManufacturer return without the template lookup.
     */
    private var selectedModelName: String? = null
    /**
     * Set from the search result and read by proceedWithManufacturer and by the result intents
     * built in onActivityResult.
     */
    var selectedManufacturer: Manufacturer? = null

    /**
     * Defaults to false when the caller sends no extra, which makes proceedWithManufacturer return
     * the manufacturer at once.
     */
    private var fromUniqueAsset = false

    override fun isOfflineCapable() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manufacturer_list)
        // Injection runs before the selection view is wired and refreshed, so the lateinit fields
        // are set before any listener callback can use them.
        ManufacturerComponentImpl.builder().manufacturerModule(ManufacturerModule(this)).build().inject(this)
        getSimpleActionBar().setBackButtonDefaults(R.string.select_manufacturer_text)
        selectedModelName = intent.getStringExtra(KEY_SELECTED_MODEL)
        fromUniqueAsset = intent.getBooleanExtra(KEY_FROM_UNIQUE_ASSET, false)
        val manufacturerSelectionView = findViewById<SimpleSelectionView>(R.id.manufacturerSelectionView)!!
        manufacturerSelectionView.pageSize = manufacturerSelectionView.getInitialPageSize()
        manufacturerSelectionView.setSelectionViewListener(this)
        // The casts let the typed selection adapters be passed where a plain RecyclerView adapter
        // is expected; the recent and main lists each get their own adapter.
        manufacturerSelectionView.setupRecyclerView(
            manufacturerSelectionView.findViewById<RecyclerView>(R.id.recentRecycleView),
            recentDataAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        )
        manufacturerSelectionView.setupRecyclerView(
            manufacturerSelectionView.findViewById<RecyclerView>(R.id.dataRecycleView),
            freshDataAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        )
        manufacturerSelectionView.findViewById<SearchAndFilterView>(R.id.genericSearchFilterView)!!
            .setOnClickListener(SelectionViewClickListener(manufacturerSelectionView))
        manufacturerSelectionView.findViewById<NestedScrollView>(R.id.selectableNestedScrollView)!!
            .setOnScrollChangeListener(manufacturerSelectionView)
        // Paging restarts at offset 0 before the first refresh.
        manufacturerSelectionView.pageOffset = 0
        manufacturerSelectionView.refresh()
    }

    override fun onPause() {
        syncOfflineData()
        super.onPause()
    }

    override fun onResume() {
        subscribeNetworkChanges()
        super.onResume()
    }

    override fun onStop() {
        // Hides the progress indicator that proceedWithManufacturer shows before the template
        // lookup, so it is not left showing once the activity stops.
        findViewById<SimpleSelectionView>(R.id.manufacturerSelectionView)!!.hideProgress()
        super.onStop()
    }

    /**
     * Completes once the recent list has been swapped into its adapter; a load error is passed to
     * the subscriber unchanged.
     */
    override fun observeUpdates(): Completable = Completable.create(RecentDataLoading(this))

    override fun load() {
        // The picked item comes back in onActivityResult under REQUEST_CODE_SEARCH_MANUFACTURER as
        // a parcelable extra under TAG_SEARCH_RESULT.
        startActivityForResult(
            Intent(this, SearchManufacturerSelectionActivity::class.java),
            REQUEST_CODE_SEARCH_MANUFACTURER,
            ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
        )
    }

    /**
     * The returned Single emits only the total record count; the items reach the adapter as a side
     * effect in FreshDataObserver.
     */
    override fun fetchPage(pageOffset: Int, pageSize: Int) =
        Single.create(FreshDataLoading(this, pageOffset, pageSize))

    private class FreshDataLoading(
        val activity: ManufacturerSelectionActivity,
        private val pageOffset: Int,
        private val pageSize: Int
    ) :
        SingleOnSubscribe<Int> {
        override fun subscribe(emitter: SingleEmitter<Int>) {
            val modelName = activity.selectedModelName
            // With no model name the query is searched across all manufacturers. With a model name
            // such as "X200", only that model's manufacturers are fetched, using the same offset
            // and page size.
            if (modelName.isNullOrEmpty()) {
                activity.manufacturerViewModel.searchManufacturers(
                    activity.searchQuery,
                    pageOffset,
                    pageSize
                )
            } else {
                activity.manufacturerViewModel.fetchModelManufacturers(
                    activity.selectedModelName ?: "",
                    pageOffset,
                    pageSize
                )
            }.subscribe(FreshDataObserver(this, emitter))
        }
    }

    private class FreshDataObserver(
        private val loader: FreshDataLoading,
        private val emitter: SingleEmitter<Int>
    ) :
        DisposableSingleObserver<Manufacturers>() {

        override fun onSuccess(t: Manufacturers) {
            // Items are appended, so a page of 20 after a page of 20 leaves 40 rows. The emitted
            // totalRecords is the server total, not the page size.
            loader.activity.freshDataAdapter.addItems(toImageTextItemList(t.manufacturerList))
            emitter.onSuccess(t.totalRecords)
        }

        override fun onError(e: Throwable) {
            // The error always reaches the emitter; the activity-level handleError is called only
            // for app internal exceptions.
            emitter.onError(e)
            if (e.isAppInternalException()) loader.activity.handleError(e)
        }
    }

    private class RecentDataLoading(private val activity: ManufacturerSelectionActivity) :
        CompletableOnSubscribe {
        override fun subscribe(emitter: CompletableEmitter) {
            // The !! throws inside subscribe if getManufacturers returns null, and RxJava delivers
            // that to the Completable as an error.
            activity.manufacturerViewModel.getManufacturers()!!
                .subscribe(RecentDataObserver(activity, emitter))
        }
    }

    private class RecentDataObserver(
        private val activity: ManufacturerSelectionActivity,
        private val emitter: CompletableEmitter
    ) : DisposableSingleObserver<List<Manufacturer>>() {
        override fun onError(e: Throwable) {
            emitter.onError(e)
        }

        override fun onSuccess(recentManufacturerList: List<Manufacturer>) {
            activity.recentDataAdapter.swap(toImageTextItemList(recentManufacturerList))
            emitter.onComplete()
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled screens and results without data are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) return

        when (requestCode) {
            REQUEST_CODE_SEARCH_MANUFACTURER -> {
                val manufacturerItem: ManufacturerParcelableItem? =
                    data.getParcelableExtra(TAG_SEARCH_RESULT)
                // A missing search item leaves the current selection unchanged and does nothing
                // further.
                manufacturerItem?.let {
                    selectedManufacturer = toManufacturer(it)
                    proceedWithManufacturer()
                }
            }
            REQUEST_CODE_NEW_MANUFACTURER -> {
                val manufacturerParcelableItem: ManufacturerParcelableItem? =
                    data.getParcelableExtra(KEY_RESULT_CODE_MANUFACTURER_ITEM)

                manufacturerParcelableItem?.let { parcelableItem ->
                    val manufacturerName = parcelableItem.manufacturerName
                    val manufacturerId = parcelableItem.id
                    // The new manufacturer is stored through the data source first;
                    // HandleAddManufacturerTask runs only after that Completable completes.
                    manufacturerViewModel.selectManufacturer(
                        Manufacturer(
                            manufacturerName = manufacturerName,
                            manufacturerId = manufacturerId
                        )
                    )
                        .doOnComplete(HandleAddManufacturerTask(parcelableItem, this@ManufacturerSelectionActivity))
                        .subscribe(AddManufacturerCompletableObserver())
                    // Leaves onActivityResult; when the item is missing, the branch simply ends
                    // without a result.
                    return
                }
            }

            REQUEST_CODE_EXISTING_TEMPLATE_DETAILS -> {
                val template =
                    data.getParcelableExtra<ExistingTemplateDetailsParcelableItem>(KEY_TEMPLATE_DATA)
                // With a template, it and the current manufacturer are returned together and the
                // activity finishes; without one, a dialog is shown and the activity stays open.
                if (template != null) {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            putExtra(KEY_TEMPLATE_DATA, template)
                            putExtra(
                                KEY_SELECTED_MANUFACTURER,
                                selectedManufacturer?.let { toManufacturerParcelableItem(it) }
                            )
                        }
                    )
                    finish()
                } else CallToActionDialog(
                    this@ManufacturerSelectionActivity,
                    R.string.new_model_manufacturer_dialog_title,
                    R.string.new_model_manufacturer_dialog_message
                ).apply { setPositiveButton(R.string.update_notavailable_ok) }
                    .show()
            }
            REQUEST_CODE_LANDALIA_ASSET_DATA -> {
                // Always finishes with RESULT_OK and the current manufacturer; the asset detail
                // extra is added only when the asset list sent one back.
                setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra(
                            KEY_SELECTED_MANUFACTURER,
                            selectedManufacturer?.let { toManufacturerParcelableItem(it) }
                        )
                        data.getParcelableExtra<AssetDetailItem>(KEY_LANDALIA_ASSET_DATA)
                            ?.let {
                                putExtra(KEY_LANDALIA_ASSET_DATA, it)
                            }
                    }
                )
                finish()
            }
        }
    }

    /**
     * Does nothing when no manufacturer is selected. For example, with fromUniqueAsset true, name
     * "Acme Tools", brand "acme" and offline mode on, the asset list opens. With the same inputs
     * and offline mode off, the code falls through to the model-name checks.
     */
    fun proceedWithManufacturer() {
        selectedManufacturer?.let { manufacturer ->
            val brandAssetData = fromUniqueAsset && manufacturer.manufacturerName!!.contains(manufacturer.brand, true)

            // The Landalia asset list opens only when the flow comes from a unique asset, the
            // manufacturer name contains its own brand (case-insensitive) and isOfflineMode is
            // true. Its result comes back under REQUEST_CODE_LANDALIA_ASSET_DATA.
            if (brandAssetData && isOfflineMode) {
                Intent(this, QuabeNiaListActivity::class.java).apply {
                    startActivityForResult(this, REQUEST_CODE_LANDALIA_ASSET_DATA)
                }
                return
            }

            // Not coming from a unique asset, or having no model name, both finish at once with
            // newItemAdded left false.
            if (!fromUniqueAsset) {
                putResultAndFinish(toManufacturerParcelableItem(manufacturer))
            } else if (selectedModelName.isNullOrEmpty()) {
                putResultAndFinish(toManufacturerParcelableItem(manufacturer))
            } else {
                // The template lookup runs only when isOfflineMode is true; otherwise the
                // manufacturer is returned at once. The !! below cannot fail because the branch
                // above already caught a null or empty model name.
                if (isOfflineMode) {
                    val selectionView = findViewById<SimpleSelectionView>(R.id.manufacturerSelectionView)!!
                    selectionView.showProgress()
                    // input is manufacturer and modelname
                    manufacturerViewModel.fetchTemplateDetails(
                        manufacturer.manufacturerId,
                        selectedModelName!!
                    )!!
                        .doFinally(SelectionViewRefreshTask(this))
                        .subscribe(ExistingTemplateDetailsObserver(this, manufacturer))
                } else {
                    putResultAndFinish(toManufacturerParcelableItem(manufacturer))
                }
            }
        }
    }

    /**
     * Builds the result intent with the new-item flag and the manufacturer, sets it as RESULT_OK,
     * finishes the activity and returns the same intent.
     */
    fun putResultAndFinish(manufacturerItem: ManufacturerParcelableItem, newItemAdded: Boolean = false): Intent =
        Intent().putExtra(KEY_RESULT_CODE_NEW_ITEM_ADDED, newItemAdded)
            .putExtra(KEY_SELECTED_MANUFACTURER, manufacturerItem).apply {
                setResult(Activity.RESULT_OK, this)
                finish()
            }

    companion object {
        /**
         * Extra keys shared with the callers and the screens this activity starts; the values have
         * to match on both sides for the extras to be found.
         */
        const val KEY_SELECTED_MODEL = "key_selected_model_name"
        const val KEY_FROM_UNIQUE_ASSET = "key_from_unique_asset"
        const val KEY_RESULT_CODE_NEW_ITEM_ADDED = "key_new_item_added"
        const val KEY_SELECTED_MANUFACTURER = "selected_manufacturer_item"
        const val KEY_RESULT_CODE_MANUFACTURER_ITEM = "request_code_manufacturer_item"
        const val KEY_TEMPLATE_DATA = "template_data_result"
        const val KEY_LANDALIA_ASSET_DATA = "landalia_asset_data"
        const val TAG_SEARCH_RESULT = "searchResult"

        /**
         * Each request code has its own branch in onActivityResult, so the values must stay
         * distinct.
         */
        const val REQUEST_CODE_NEW_MANUFACTURER = 1
        const val REQUEST_CODE_EXISTING_TEMPLATE_DETAILS = 2
        const val REQUEST_CODE_LANDALIA_ASSET_DATA = 13
        const val REQUEST_CODE_SEARCH_MANUFACTURER = 101
    }
}
