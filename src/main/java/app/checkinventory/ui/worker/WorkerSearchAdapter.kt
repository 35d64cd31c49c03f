/*
 * Drives the worker search screen of a SearchSendReportWorkerActivity, which also acts as the
 * selection listener. clear() loads the full worker list for the recent view and keeps it in
 * workerList. setQuery() either returns to that view or starts a paged search through setResult(),
 * which drops the first worker of workerList from the results and adjusts the count to match. Rows
 * get a checkbox that is pre-ticked for workers whose id matches a code in the selected items from
 * the launching intent, and taps are reported to the listener. The exclusion only takes effect
 * after clear() has filled workerList.
 */
package app.checkinventory.ui.worker

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.search.SearchConfiguration
import app.search.SearchViewAdapter
import app.extensions.formatInt
import app.navigator.worker.WorkerParcelableItem
import com.am.ui.design.checkbox.IconCheckBox
import app.checkinventory.di.ScopeKey
import app.checkinventory.data.CheckInventoryRepository as CheckInventoryViewModel
import app.data.parcel.NamedValue
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.checkinventory.presentation.view.SearchSendReportWorkerActivity
import com.gartevo.assetmanagement.common.LandaliaApplication
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class WorkerSearchAdapter(workerSearchActivity: SearchSendReportWorkerActivity) : SearchConfiguration {

    /**
     * Filled only by clear(); while it is empty, setResult filters nothing out of the results.
     */
    private var workerList: List<WorkerParcelableItem> = ArrayList()
    /**
     * Holds the latest paged search, so a new request can cancel one still in flight and stale
     * pages never reach the screen.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Reset only when page 0 arrives, so once the excluded worker shows up on any page, later
     * pages keep subtracting indexOffset from the count.
     */
    private var currentWorkerInList = false
    private val searchActivity: SearchSendReportWorkerActivity = workerSearchActivity
    /**
     * Assigned only from the intent in init and never changed afterwards, so the maximum check and
     * every listener call see this same list.
     */
    private var selectedItems: List<NamedValue> = ArrayList()
    /**
     * A new tick is refused when selectedItems already holds this many entries.
     */
    private val maxSelection = 6
    /**
     * Takes a raw Int count, unlike labelFormat, which takes the already formatted string from
     * formatInt.
     */
    private val countFormat = "%d %s"
    private val labelFormat = "%s %s"
    private lateinit var checkInventoryViewModel: CheckInventoryViewModel
    /**
     * Subtracted from totalRecords when the excluded worker was found, for example 40 records
     * become 39.
     */
    private val indexOffset = 1
    private var selectionListener: WorkerSelectionListener? = null

    /**
     * The assignment of the activity to selectionListener requires SearchSendReportWorkerActivity
     * to implement WorkerSelectionListener; the repository comes from a reader component created
     * with a new ScopeKey.
     */
    init {
        checkInventoryViewModel =
            LandaliaApplication.get(workerSearchActivity).appComponent.createReaderComponent(
                ScopeKey()
            ).readerRepositoryProvider.get()
        selectionListener = workerSearchActivity
        val intent = workerSearchActivity.intent
        // Without the extra, selectedItems stays empty, so no row is pre-ticked and the limit of
        // six is never reached.
        if (intent != null && intent.hasExtra("selected_worker_items")) {
            selectedItems =
                intent.getParcelableArrayListExtra<NamedValue>("selected_worker_items") as List<NamedValue>
        }
    }

    /**
     * Looks up each row view once per inflated layout; a missing id makes the cast throw when the
     * holder is created.
     */
    class WorkerViewHolder(view: View): SearchViewAdapter.SearchListViewHolder(view){
        var rowLayout: LinearLayoutCompat = view.findViewById<View>(R.id.recyclerRowLayout) as LinearLayoutCompat
        var checkBox: IconCheckBox = view.findViewById<View>(R.id.checkBoxWorker) as IconCheckBox
        var nameText: AppCompatTextView = view.findViewById<View>(R.id.workerNameText) as AppCompatTextView
        var roleText: AppCompatTextView = view.findViewById<View>(R.id.workerRoleText) as AppCompatTextView
        var idText: AppCompatTextView = view.findViewById<View>(R.id.workerIdText) as AppCompatTextView
        var rightImage: AppCompatImageView = view.findViewById<View>(R.id.rightImageView) as AppCompatImageView
    }


    override fun getQuery(): String {
        return searchActivity.getString(R.string.all_text)
    }

    override fun getEntity(): String {
        return "worker"
    }

    override fun getTitle(): String {
        return searchActivity.getString(R.string.search_workers_count_title)
    }

    override fun createViewHolder(): SearchViewAdapter.SearchListViewHolder {
        val resultViewLayout: View = View.inflate(searchActivity, R.layout.inventory_worker_list_item, null)
        return WorkerViewHolder(resultViewLayout)
    }

    /**
     * No schedulers are set here, so the callbacks run on whatever thread listWorkers emits on,
     * yet they update views.
     */
    override fun clear() {
        checkInventoryViewModel.listWorkers().subscribe(object: SingleObserver<List<WorkerParcelableItem>> {
            override fun onSuccess(workerList: List<WorkerParcelableItem>) {
                this@WorkerSearchAdapter.workerList = workerList
                this@WorkerSearchAdapter.searchActivity.showRecentResults(workerList)

                // Reads the activity's resultCount after showRecentResults has run and shows it
                // with the workers label.
                this@WorkerSearchAdapter.searchActivity.searchTitle.text = (
                    String.format(
                        countFormat,
                        this@WorkerSearchAdapter.searchActivity.resultCount,
                        this@WorkerSearchAdapter.searchActivity.getString(R.string.workers_caps_text)
                    )
                )

            }

            // Creates the activity's composite lazily so this load is disposed together with the
            // activity's other subscriptions.
            override fun onSubscribe(d: Disposable) {
                if (searchActivity.disposable == null) {
                    searchActivity.disposable = CompositeDisposable()
                }
                searchActivity.disposable?.add(d)
            }

            // On failure workerList keeps its previous value, so later searches filter against the
            // old list.
            override fun onError(e: Throwable) {
                this@WorkerSearchAdapter.searchActivity.dismissProgressBar()
                this@WorkerSearchAdapter.searchActivity.showError(e)
            }

        })
    }

    /**
     * Any exception during binding is swallowed, leaving the row as far as it got.
     */
    override fun onBindItem(
        holder: SearchViewAdapter.SearchListViewHolder,
        position: Int,
        item: Parcelable
    ) {
        try {

                val workerParcelableItem = item as WorkerParcelableItem
                val viewHolder: WorkerViewHolder = holder as WorkerViewHolder
                // bindRow unticks the box first, so a recycled holder never keeps a tick from a
                // previous worker.
                bindRow(workerParcelableItem, viewHolder, position)
                for (selectedItem in selectedItems){
                    // A selected NamedValue's code is matched against the worker id; each match
                    // ticks the box and tells the listener again, so the listener sees repeated
                    // true calls each time the row is rebound.
                    if (selectedItem.code == workerParcelableItem.id) {
                        viewHolder.checkBox.isChecked = true
                        selectionListener?.onWorkerSelectionChanged(workerParcelableItem, true, selectedItems)
                    }

                }
                // Replaces any listener from an earlier bind; the isPressed guard ignores changes
                // made in code while the view is not pressed, such as the ticks set above and in
                // bindRow.
                viewHolder.checkBox.setOnCheckedChangeListener { compoundButton, checked ->
                    if (compoundButton.isPressed) {
                        // Example: with six items preselected, tapping a seventh worker reports it
                        // as unselected, clears the tick, shows the limit message and hides the
                        // keyboard.
                        if (checked && selectedItems.size >= maxSelection) {
                            selectionListener?.onWorkerSelectionChanged(
                                workerParcelableItem,
                                false,
                                selectedItems
                            )
                            viewHolder.checkBox.isChecked = false
                            searchActivity.snackBarView.showWithIconStyled(
                                searchActivity.findViewById(android.R.id.content),
                                searchActivity.getString(R.string.text_max_selection),
                                0,
                                R.drawable.ic_info_white
                            )
                            // Uses the checkbox's window token to hide the soft keyboard.
                            val imm: InputMethodManager = searchActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(compoundButton.windowToken, 0)
                        } else {
                            selectionListener?.onWorkerSelectionChanged(
                                workerParcelableItem,
                                checked,
                                selectedItems
                            )
                        }
                    }
                }

        } catch (e: Exception) {
        }
    }

    override fun onItemClicked(item: Parcelable) {

    }

    override fun setQuery(term: String?) {
        // A null or empty term switches back to the recent view without running a search.
        if (term.isNullOrEmpty()) {
            searchActivity.updateRecentView(false)
        } else {
            searchActivity.updateRecentView(true)
            // A new term starts from scratch: the count is set to zero, old results are removed,
            // and page 0 is requested.
            searchActivity.resultCount = 0
            searchActivity.showProgressBar()
            searchActivity.resetResults()
            setResult(0, term)
        }
    }

    /**
     * Cancels any search still running, then asks for 25 workers of the given page; results are
     * delivered on the main thread.
     */
    override fun setResult(page: Int, searchQuery: String) {
        searchDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        checkInventoryViewModel.searchWorkers(searchQuery, 25, page).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<WorkerParcelableItem>> {
                override fun onSuccess(workerItems: List<WorkerParcelableItem>) {
                    searchActivity.dismissProgressBar()
                    searchActivity.loadingMore = false
                    // Only the first page resets the flag, so later pages keep what earlier pages
                    // found.
                    if (page == 0) {
                        currentWorkerInList = false
                    }
                    // The first worker of the recent list is left out of the results and the count.
                    val filteredList: MutableList<WorkerParcelableItem> = ArrayList()
                        for (item in workerItems) {
                            if (workerList.isNotEmpty() && item.id == workerList[0].id) {
                                filteredList.remove(item)
                                currentWorkerInList = true
                            } else {
                                filteredList.add(item)
                            }
                        }
                    searchActivity.showResults(filteredList)
                    // The total is taken from the first item of the page; an empty page leaves
                    // resultCount unchanged.
                    if (workerItems.isNotEmpty()){
                        if(currentWorkerInList){
                            // Example: totalRecords 40 with the excluded worker seen gives a count
                            // of 39.
                            searchActivity.resultCount = workerItems[0].totalRecords - indexOffset
                        }else{
                            searchActivity.resultCount = workerItems[0].totalRecords
                        }
                    }
                    searchActivity.searchTitle.text = (
                        String.format(
                            labelFormat,
                            formatInt(searchActivity.resultCount),
                            searchActivity.getString(R.string.workers_caps_text)
                        )
                    )
                }

                // Kept so the next setResult call can dispose this request.
                override fun onSubscribe(disposable: Disposable) {
                    searchDisposable = disposable
                }

                // The loadingMore flag is only cleared on success, not on error.
                override fun onError(e: Throwable) {
                    searchActivity.dismissProgressBar()
                    searchActivity.showError(e)

                }

            })
    }

    /**
     * Resets every part of a possibly recycled row: checkbox shown and unticked, right image
     * hidden, name margins zeroed, and the row's click listener removed.
     */
    private fun bindRow(workerParcelableItem: WorkerParcelableItem, holder: WorkerViewHolder, position: Int) {

        holder.checkBox.visibility = View.VISIBLE
        holder.rightImage.visibility = View.GONE
        // Replaces nameText's layout params with wrap-content RelativeLayout params.
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, 0)
        holder.nameText.layoutParams = layoutParams
        holder.nameText.text = workerParcelableItem.name
        // Role and badge lines are shown only when the worker has them and are hidden otherwise,
        // so old values from a recycled row never show.
        if (workerParcelableItem.workerRoleParcelableItem != null) {
            holder.roleText.visibility = View.VISIBLE
            holder.roleText.text = workerParcelableItem.workerRoleParcelableItem?.workerValue
        } else {
            holder.roleText.visibility = View.GONE
        }
        if (workerParcelableItem.badgeId != null) {
            holder.idText.visibility = View.VISIBLE
            holder.idText.text = workerParcelableItem.badgeId
        } else {
            holder.idText.visibility = View.GONE
        }
        // The row is tagged with its adapter position.
        holder.rowLayout.tag = position
        holder.rowLayout.setOnClickListener(null)
        holder.checkBox.isChecked = false
    }

    override fun getAdvancedSearchTitle(): String {
        return searchActivity.getString(R.string.search_workers)
    }
}
