package app.search.modelselection

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.assetmetadata.model.di.ModelSelectionComponentImpl
import app.assetmetadata.model.di.ModelSelectionViewModule
import app.assetmodel.viewmodel.AssetModelViewModel
import app.model.parcel.LandaliaModelParcelableDetails
import app.model.parcel.ModelDetails
import app.search.SearchConfiguration
import app.search.SearchViewAdapter
import app.manufacturer.parcel.ManufacturerParcelableItem
import com.am.feature.base.search.SearchActivity
import com.google.android.material.tabs.TabLayout
import com.landalia.mobile.ontrack3.R
import design.dialog.dialogvariant.CallToActionDialog
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import model.details.AssetModelDetails
import model.details.LandaliaModelDetails
import javax.inject.Inject

/**
 * Search model selection view adapter
 */
internal class SearchModelSelectionAdapter(private val modelSelectionActivity: SearchActivity
) : SearchConfiguration {

    /**
     * Set only on the first setResult call, while no subscription exists yet, and never cleared,
     * so every later call goes on to fetch.
     */
    private var searchPending = false
    private var models = arrayListOf<ModelDetails>()
    private var disposables: CompositeDisposable? = null

    @Inject
    lateinit var modelSelectionViewModel: AssetModelViewModel

    init {
        initialLoad = true
        // Injection runs in init, so modelSelectionViewModel is set before any override can fetch
        // through it.
        ModelSelectionComponentImpl.builder()
            .modelSelectionViewModule(
                ModelSelectionViewModule(
                    modelSelectionActivity
                )
            )
            .build()
            .inject(this)
    }

    override fun getQuery(): String {
        return ""
    }

    override fun getAdvancedSearchTitle(): String? {
        return modelSelectionActivity.getString(R.string.search_model)
    }

    override fun getEntity(): String {
        return "model"
    }

    override fun clear() {
        disposables?.clear()
    }

    override fun getTitle(): String? {
        return ""
    }

    override fun createViewHolder(): SearchViewAdapter.SearchListViewHolder? {
        val v: View = View.inflate(modelSelectionActivity, R.layout.label_item, null)
        return ModelViewHolder(v)
    }

    override fun setQuery(prefix: String?) {

        // Null or empty prefixes are ignored and leave the current results on screen. A
        // whitespace-only prefix still goes through.
        if (prefix == null || prefix.isEmpty()) return

        pageIndex = 0
        modelSelectionActivity.noSearchResultLayout.visibility = View.GONE
        modelSelectionActivity.searchListView.visibility = View.VISIBLE
        modelSelectionActivity.loadingMore = true
        modelSelectionActivity.showProgressBar()
        modelSelectionActivity.resetResults()

        // On the first Landalia search the tab layout is not visible yet, so this fetches
        // user-created models. That result later fills the tab 1 count while tab 0 shows Landalia
        // models.
        setResult(0, prefix)

        if (isLandaliaManufacturer()) {
            // initialLoad is reset when an adapter is created, so the tabs are shown and wired only for
            // the first non-empty query of each adapter instance.
            if(initialLoad) {
                initialLoad = false
                fetchLandaliaProvidedModels(0, prefix)
                modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).visibility = View.VISIBLE
                // Selecting an already-selected tab triggers onTabReselected, which does nothing,
                // so this does not start a second fetch.
                modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).getTabAt(0)?.select()
            }
        }


    }

    override fun onItemClicked(item: Parcelable) {}

    class ModelViewHolder(view: View) : SearchViewAdapter.SearchListViewHolder(view) {
        var labelName: TextView = view.findViewById<View>(R.id.tvLabelName) as AppCompatTextView
        var labelLayout: RelativeLayout = view.findViewById<View>(R.id.labelItemLayout) as RelativeLayout
    }

    /**
     * Bind view holder
     *
     * @param holder the view holder
     * @param position the position
     * @param item the parcelable item
     */
    override fun onBindItem(holder: SearchViewAdapter.SearchListViewHolder, position: Int, item: Parcelable)
    {
        try {
            val viewHolder: ModelViewHolder = holder as ModelViewHolder
            // Items are bound as Landalia models only while tab 0 of a visible Landalia manufacturer is
            // selected. Otherwise they fall through to the ModelDetails branch.
            if (isLandaliaManufacturer()
                &&
                modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).selectedTabPosition == 0
                &&
                item is LandaliaModelParcelableDetails) {
                bindLandaliaModel(item, viewHolder, position)
            }else if (item is ModelDetails) {

                viewHolder.labelName.text = item.modelName
                // The row number sent to analytics is the position captured at bind time.
                viewHolder.labelLayout.setOnClickListener { onModelRowClicked(position)
                    returnSelectedModel(item) }

            }
        } catch (e : Exception)
        {

        }

    }

    private fun bindLandaliaModel(item: LandaliaModelParcelableDetails, holder: ModelViewHolder,  position: Int) {
        holder.labelName.text = item.modelName
        holder.labelLayout.setOnClickListener { onModelRowClicked(position)
            returnSelectedModel(item) }
    }

    private fun onModelRowClicked(index: Int) {
        modelSelectionActivity.analyticsProvider.logEvent("search_result_row_clicked",
            Pair("entity", getEntity()),
            Pair("row_number", index.toString()))
    }

    /**
     *  Check whether the manufacturer passed in the intent is Landalia.
     * @return [Boolean] True when the manufacturer name equals the Landalia name, false otherwise.
     */
    private fun isLandaliaManufacturer() : Boolean {
        val retrievedManufacturerItem : ManufacturerParcelableItem? = modelSelectionActivity.intent.getParcelableExtra("key_manufacturer")
        // A missing extra or name makes the left side null, and the nullable String.equals
        // extension then returns false. The comparison is case-sensitive and reads the intent on
        // every call.
        return retrievedManufacturerItem?.manufacturerName.equals(modelSelectionActivity.getString(R.string.text_landalia))
    }

    private fun fetchLandaliaProvidedModels(
        numberOfItems: Int,
        modelName: String
    ) {
        // With numberOfItems = 0, 0 % 25 == 0, so pageIndex is incremented before it is sent.
        // After a reset the first request uses offset 1, the next one 2. The offset is a page
        // counter, not an item count, and the modulus stays tied to the limit of 25.
        modelSelectionViewModel.getProvidedModels(
            modelName,
            if (numberOfItems % 25 == 0) ++pageIndex else 0,
            25
        ).subscribe(object : SingleObserver<List<LandaliaModelDetails>> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
            override fun onSuccess(assetModelDetailsList: List<LandaliaModelDetails>) {
                val modelParcelableDetailsIndex = arrayListOf<LandaliaModelParcelableDetails>()
                if (assetModelDetailsList.isNotEmpty()){
                    for (result in assetModelDetailsList){
                        val modelParcelableDetails = LandaliaModelParcelableDetails(
                            result.modelName,
                            result.rangeId)
                        modelParcelableDetailsIndex.add(modelParcelableDetails)
                    }
                }
                // The "use new" option is hidden only when the first returned name equals the
                // typed text exactly. Later rows are not compared.
                val customModelName = modelName
                modelSelectionActivity.loadingMore = false
                modelSelectionActivity.searchTitle.visibility = View.GONE
                modelSelectionActivity.showResults(modelParcelableDetailsIndex)
                if (modelParcelableDetailsIndex.isNotEmpty()){
                    val responseModelName = modelParcelableDetailsIndex[0].modelName
                    if(responseModelName!!.contentEquals(customModelName)){
                        modelSelectionActivity.useNewItemLayout.visibility = View.GONE
                    }else if (customModelName.isNotBlank()){
                        showNewModelOption(customModelName)
                    }else {
                        modelSelectionActivity.useNewItemLayout.visibility = View.GONE
                    }
                } else{
                    if (customModelName.isNotBlank()) {
                        showNewModelOption(customModelName)
                    }else {
                        modelSelectionActivity.useNewItemLayout.visibility = View.GONE
                    }
                }
                modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).getTabAt(0)?.let {
                    // Counts the items held by the list adapter after showResults, not only the
                    // items in this response.
                    it.text = String.format(modelSelectionActivity.getString(R.string.text_landalia_provided),
                        modelSelectionActivity.searchResultAdapter?.items?.size)
                }
                modelSelectionActivity.dismissProgressBar()
            }

            override fun onError(e: Throwable) {
                // The tab 0 label is refreshed even on failure, before the error is shown.
                modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).getTabAt(0)?.let {
                    it.text = String.format(modelSelectionActivity.getString(R.string.text_landalia_provided),
                        modelSelectionActivity.searchResultAdapter?.items?.size)
                }
                modelSelectionActivity.dismissProgressBar()
                modelSelectionActivity.showError(e)
            }

        })
        // Every Landalia fetch registers the listener again. Clearing first keeps a single listener,
        // so one tab change starts one fetch.
        modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).clearOnTabSelectedListeners()
        modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when(tab?.position)
                    {
                        0 ->{
                            modelSelectionActivity.showProgressBar()
                            modelSelectionActivity.resetResults()
                            resetPageIndex()
                            modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).getTabAt(0)?.select()
                            fetchLandaliaProvidedModels(0, modelSelectionActivity.searchQuery)
                        }
                        1 ->{
                            modelSelectionActivity.showProgressBar()
                            modelSelectionActivity.resetResults()
                            resetPageIndex()
                            modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).getTabAt(1)?.select()
                            // tabIndex 0 becomes the offset passed to searchModels. With tab 1
                            // selected and visible, setResult routes to fetchUserCreatedModels.
                            setResult(tabIndex = 0, searchQuery  = modelSelectionActivity.searchQuery)
                        }
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
    }

    /**
     * pageIndex only grows or is reset, so this is the same as setting it to 0.
     */
    private fun resetPageIndex() {
        if(pageIndex > 0)
            pageIndex = 0
    }

    /**
     * Set results
     *
     * @param searchQuery the search query
     */
    override fun setResult(tabIndex : Int, searchQuery : String ) {


        // A null composite means nothing has been subscribed yet, which marks the first search.
        if (disposables == null) {
            searchPending = true

            // For a Landalia manufacturer, a first call with an empty query only shows the prompt and
            // returns without fetching. disposables stays null, so the next call is treated as
            // first again.
            if(isLandaliaManufacturer() && TextUtils.isEmpty(searchQuery)){
                modelSelectionActivity.noSearchResultLayout.visibility = View.VISIBLE
                modelSelectionActivity.noSearchResultLayout.text = modelSelectionActivity.getString(R.string.text_type_to_search)
                return
            }
        }

        if(searchPending) {
            // Only a visible tab layout with tab 0 selected fetches Landalia models. Every other
            // state fetches user-created models.
            if (modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).visibility == View.VISIBLE
                &&
                modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).selectedTabPosition == 0){
                fetchLandaliaProvidedModels(0, searchQuery)
                // A new query (offset 0) also refreshes the tab 1 count; a further page does not.
                if (tabIndex == 0) fetchUserCreatedModels(searchQuery, tabIndex)
            }
            else if (modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).visibility != View.VISIBLE)
                fetchUserCreatedModels(searchQuery, tabIndex)
            else if(modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).visibility == View.VISIBLE
                &&
                modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).selectedTabPosition == 1) {
                fetchUserCreatedModels(searchQuery, tabIndex)
            }else {
                fetchUserCreatedModels(searchQuery, tabIndex)
            }
        }
    }

    /**
     * Fetch user created models
     *
     * @param prefix the search prefix
     * @param numberOfItems the number of items
     */
    private fun fetchUserCreatedModels(prefix: String, numberOfItems: Int)
    {
        // The second argument is the offset (getAllModels takes offset, then page size). Callers here pass the tab index, which is always 0.
        modelSelectionViewModel.getAllModels(prefix, numberOfItems, 25).subscribe(object : SingleObserver<List<AssetModelDetails>> {

            override fun onSuccess(assetModelDetailsList: List<AssetModelDetails>) {

                val modelDetailsList = arrayListOf<ModelDetails>()
                if (assetModelDetailsList.isNotEmpty()){
                    for (result in assetModelDetailsList){
                        val modelDetails = ModelDetails(
                            result.modelName

                            )
                        modelDetailsList.add(modelDetails)
                    }
                }
                models = modelDetailsList
                // With the tabs visible but tab 1 not selected, the results are not shown. Only
                // the tab 1 label gets their count, for example "3" for three results.
                if(modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).visibility == View.VISIBLE) {
                    if(modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).getTabAt(1)?.isSelected!!){
                        showUserCreatedModels(models, modelSelectionActivity.searchQuery)
                    } else {
                        modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).getTabAt(1)?.let {
                            it.text = String.format(modelSelectionActivity.getString(R.string.text_user_created),
                                models.size)
                        }
                    }
                }else{
                    showUserCreatedModels(models, modelSelectionActivity.searchQuery)
                }

                modelSelectionActivity.dismissProgressBar()
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onError(e: Throwable) {
                modelSelectionActivity.dismissProgressBar()
                modelSelectionActivity.showError(e)
            }

        })
    }

    /**
     * Mirrors the Landalia success handling. The same exact first-row match decides whether the typed
     * name is offered as a new model.
     */
    private fun showUserCreatedModels(
        models: List<ModelDetails>,
        query: String
    ) {
        val customModelName = query
        modelSelectionActivity.loadingMore = false
        modelSelectionActivity.searchTitle.visibility = View.GONE
        modelSelectionActivity.showResults(models)
        if (models.isNotEmpty()){
            val responseModelName = models[0].modelName
            if(responseModelName!!.contentEquals(customModelName)){
                modelSelectionActivity.useNewItemLayout.visibility = View.GONE
            }else if (customModelName.isNotBlank()){
                showNewModelOption(customModelName)
            }else {
                modelSelectionActivity.useNewItemLayout.visibility = View.GONE
            }
        } else{
            if (customModelName.isNotBlank()) {
                showNewModelOption(customModelName)
            }else {
                modelSelectionActivity.useNewItemLayout.visibility = View.GONE
            }
        }
        modelSelectionActivity.findViewById<TabLayout>(R.id.landaliaManufacturerTabsLayout).getTabAt(1)?.let {
            it.text = String.format(modelSelectionActivity.getString(R.string.text_user_created),
                modelSelectionActivity.searchResultAdapter?.items?.size)
        }
        modelSelectionActivity.dismissProgressBar()
    }

    /**
     * Add disposable
     *
     * @param disposable the disposable to add
     */
    fun addDisposable(disposable: Disposable) {
        // Created lazily on the first subscription. Its non-null state is what setResult reads as
        // "a search has already run".
        if (disposables == null) {
            disposables =  CompositeDisposable()
        }
        disposables!!.add(disposable)
    }

    /**
     * Show new assetModel option
     *
     * @param modelName the new assetModel name
     */
    private fun showNewModelOption(modelName: String) {

        val model = ModelDetails(modelName)

        modelSelectionActivity.useNewItemLayout.visibility = View.VISIBLE
        modelSelectionActivity.useNewItemLayoutTitle.text = String.format(modelSelectionActivity.getString(R.string.use_new_text), modelName)

        // For Landalia, choosing a typed name needs confirmation in a dialog. The negative button
        // carries the confirming action and the other button cancels.
        if(isLandaliaManufacturer()){
            modelSelectionActivity.useNewItemLayout.setOnClickListener { CallToActionDialog(modelSelectionActivity,
                R.string.text_landalia_new_model_title,
                String.format(modelSelectionActivity.getString(R.string.text_landalia_new_model_description), modelName)).apply {
                setNegativeButton(R.string.text_use_enetered_new_model, { returnSelectedModel(model) })
                setPositiveButtonText(R.string.cancel)
            }.show() }
        } else {
            // For other manufacturers the typed name is returned at once.
            modelSelectionActivity.useNewItemLayout.setOnClickListener { returnSelectedModel(model) }
        }

    }

    /**
     * Return the selected model to the calling activity
     *
     * @param model the Parcelable model details
     */
    fun returnSelectedModel(model: Parcelable?) {
        // The caller reads the chosen model from the "searchResult" extra. The result is set
        // before finish so it is delivered with RESULT_OK.
        val resultIntent = Intent()
        resultIntent.putExtra("searchResult", model)
        modelSelectionActivity.setResult(Activity.RESULT_OK, resultIntent)
        modelSelectionActivity.finish()
    }

    /**
     * These values are shared by all instances and live as long as the process. A new adapter
     * inherits the previous page index; init resets the first-load flag.
     */
    companion object {
        // Shared across adapter instances
        private var pageIndex = 0
        private var initialLoad = true
        // Set by SearchModelSelectionActivity when its screen is destroyed.
        var activityDestroyed = false
    }
}
