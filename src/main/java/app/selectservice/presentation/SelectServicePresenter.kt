/*
 * Runs the service search screen: it supplies the search configuration (titles, entity name, row
 * views) and loads the services that match a query for one asset. The constructor gets the
 * repository from a feature component built off the application and reads assetId and serviceType
 * from the activity's intent. A non-empty query resets the activity's result state and asks for
 * the first batch, and each response refreshes the list, the total count and both title views. Row
 * binding marks services tied to another asset only when serviceType is "0", and it forwards row
 * taps to the activity's onServiceSelected.
 */
package app.selectservice.presentation

import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.extensions.formatInt
import app.notification.model.ServiceItem
import app.search.SearchConfiguration
import app.search.SearchViewAdapter
import app.attachment.data.ServiceRepository
import app.main.feature.service.module.FeatureModule
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import com.gartevo.assetmanagement.selectservice.presentation.view.SearchSelectServiceActivity

class SelectServicePresenter(private val selectServiceActivity: SearchSelectServiceActivity) : SearchConfiguration {

    /**
     * Obtained once in init from the feature component's provider; setResult is the only place
     * that uses it.
     */
    private val serviceViewModel: ServiceRepository
    /**
     * Puts the formatted count first, then the services label, with one space between them.
     */
    private val titleFormat = "%s %s"
    private var assetId = 0
    /**
     * Both stay at 0 and "" unless the intent carries both extras. serviceType keeps the Int extra
     * as text, so an extra of 0 becomes "0", which is the value onBindItem checks.
     */
    private var serviceType: String = ""

    init {
        val instance = LandaliaApplication.instance
        // The application context must be LandaliaApplication to reach appComponent; any other
        // Application type makes this cast throw.
        val component = (selectServiceActivity.applicationContext as LandaliaApplication)
            .appComponent
            .createPlaybackComponent(FeatureModule())
        serviceViewModel = component.playbackDetailsPresenterProvider.get()

        // Both extras are required: if only one is present, neither is read and the defaults stay.
        if (selectServiceActivity.intent != null) {
            if (selectServiceActivity.intent.hasExtra("assetId") &&
                selectServiceActivity.intent.hasExtra("serviceType")
            ) {
                assetId = selectServiceActivity.intent.getIntExtra("assetId", 0)
                // The Int extra is stored as its decimal string, so 1 becomes "1".
                serviceType = selectServiceActivity.intent.getIntExtra("serviceType", 0).toString()
            }
        }
    }

    override fun getQuery(): String {
        return selectServiceActivity.getString(R.string.services)
    }

    /**
     * Inflates a new row without a parent and wraps it in ServiceRowViewHolder, which looks up its
     * views once.
     */
    override fun createViewHolder(): SearchViewAdapter.SearchListViewHolder {
        val view: View = View.inflate(selectServiceActivity, R.layout.select_service_recycle_item, null)
        return ServiceRowViewHolder(view)
    }

    override fun setQuery(s: String?) {
        // A null or empty query only passes false to updateRecentView and loads nothing.
        if (s == null || s.isEmpty()) {
            selectServiceActivity.updateRecentView(false)
        } else {
            selectServiceActivity.updateRecentView(true)
            // The count and the old results are cleared, and progress is shown, before the first
            // batch (argument 0) is requested.
            selectServiceActivity.resultCount = 0
            selectServiceActivity.showProgressBar()
            selectServiceActivity.resetResults()
            setResult(0, s)
        }
    }

    override fun getAdvancedSearchTitle(): String {
        return selectServiceActivity.getString(R.string.search_services)
    }

    override fun getTitle(): String {
        return selectServiceActivity.getString(R.string.services)
    }

    override fun setResult(i: Int, searchQuery: String) {
        // Passes the query, i and a fixed batch size of 25 to getServices for assetId, and handles
        // the result on the main thread, because the callbacks touch views.
        serviceViewModel.getServices(assetId, searchQuery, i, 25)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                object : io.reactivex.observers.DisposableSingleObserver<List<ServiceItem>>() {
                    // On failure the title is left unchanged; showError clears loadingMore.
                    override fun onError(e: Throwable) {
                        selectServiceActivity.dismissProgressBar()
                        selectServiceActivity.showError(e)
                    }

                    // Handles a successful load: the progress bar is hidden and loadingMore is
                    // cleared before the batch is shown.
                    override fun onSuccess(serviceItems: List<ServiceItem>) {
                        selectServiceActivity.dismissProgressBar()
                        selectServiceActivity.loadingMore = false
                        selectServiceActivity.showResults(serviceItems)
                        // The total comes from the first item's totalRecords. On an empty batch,
                        // resultCount keeps its previous value, which is 0 right after setQuery.
                        if (serviceItems.isNotEmpty()) {
                            val serviceItem = serviceItems[0]
                            val totalRecords = serviceItem?.totalRecords
                            // The !! throws NullPointerException if the first item's totalRecords
                            // is null.
                            selectServiceActivity.resultCount = totalRecords!!
                        }
                        // For example, with resultCount 40 the title is formatInt(40), a space,
                        // and then the services label. Both title views get the same string.
                        val titleString: String = java.lang.String.format(
                            titleFormat, formatInt(selectServiceActivity.resultCount), selectServiceActivity.getString(
                                R.string.services
                            )
                        )
                        selectServiceActivity.searchTitleFixedText.setText(titleString)
                        selectServiceActivity.searchTitle.setText(titleString)
                    }
                }
            )
    }

    /**
     * Does nothing here, because setQuery resets the results through the activity.
     */
    override fun clear() {}
    override fun getEntity(): String {
        return "service"
    }

    /**
     * The cast expects holders made by createViewHolder. An item that is not a ServiceItem is
     * skipped and leaves the row unchanged.
     */
    override fun onBindItem(holder: SearchViewAdapter.SearchListViewHolder, position: Int, item: Parcelable) {
        val selectSerViceHolder = holder as ServiceRowViewHolder
        val serviceItem = item as? ServiceItem
        if (serviceItem != null) {
            selectSerViceHolder.rowText.setText(serviceItem.name)
            selectSerViceHolder.rowLayout.setBackgroundColor(ContextCompat.getColor(selectServiceActivity, R.color.white))
            // Only serviceType "0" shows whether a service is tied to another asset. Any other
            // type just hides the info icon.
            if (serviceType == "0") {
                val associatedWithOtherAsset = serviceItem.associatedFlag
                // The !! throws if associatedFlag is null. True greys the text and shows the icon,
                // and false sets black text and hides it. Both branches set both properties, so a
                // reused row keeps no state from its earlier item.
                if (associatedWithOtherAsset!!) {
                    selectSerViceHolder.rowText.setTextColor(
                        ContextCompat.getColor(
                            selectServiceActivity,
                            R.color.inactive_light_grey
                        )
                    )
                    selectSerViceHolder.infoIcon.visibility = View.VISIBLE
                } else {
                    selectSerViceHolder.rowText.setTextColor(
                        ContextCompat.getColor(
                            selectServiceActivity,
                            R.color.black
                        )
                    )
                    selectSerViceHolder.infoIcon.visibility = View.GONE
                }
            } else {
                selectSerViceHolder.infoIcon.visibility = View.GONE
            }
            // The listener is replaced on every bind, so a tap always reports the item currently
            // shown in the row.
            selectSerViceHolder.rowLayout.setOnClickListener { selectServiceActivity.onServiceSelected(serviceItem) }
        }
    }

    override fun onItemClicked(item: Parcelable) {
        // no implementation needed
    }

    /**
     * Holds the three row views found once per inflated view; their ids must exist in
     * select_service_recycle_item.
     */
    inner class ServiceRowViewHolder(view: View) : SearchViewAdapter.SearchListViewHolder(
        view
    ) {
        val rowLayout: LinearLayoutCompat = view.findViewById(R.id.service_recyclerRowLayout)
        val rowText: AppCompatTextView = view.findViewById(R.id.serviceRowText)
        val infoIcon: AppCompatImageView = view.findViewById(R.id.serviceRowIconInfo)
    }
}
