package app.alerts.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import alert.detail.actions.AlertListRepository
import alert.model.AlertItemList
import alert.model.AlertParcelableItem
import app.alert.state.AlertState
import app.base.view.BaseFragment
import app.context2.ContextHolder
import app.shared.common.domain.alert.model.AlertType
import app.di.AppComponent
import app.sortfilter.view.SortAndFilterFlowController
import com.am.shared.widget.alertlabel.AlertLabel
import com.am.shared.widget.sortfilter.SearchAndFilterView
import com.gartevo.assetmanagement.alerts.presentation.view.LocalAlertListActivity
import com.gartevo.assetmanagement.alertsettings.presentation.view.UserAlertSettingsActivity
import com.gartevo.assetmanagement.common.LandaliaApplication
import com.landalia.mobile.ontrack3.R
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AlertClickListener
import unnamed.AlertSelectionClickListener
import unnamed.ResultConsumer

/**
 * The alerts tab of the home screen: the user's alerts of one state (active or dismissed) with
 * their count, search and sort/filter, and a selection mode in which picked alerts are dismissed
 * together. The host is told through AlertStateListener whenever the alerts change, so that it can
 * refresh its badge.
 */
class AlertListFragment : BaseFragment() {

    /**
     * Implemented by the host screen; called after alerts were dismissed.
     */
    interface AlertStateListener {
        fun onAlertStateChanged(state: AlertState)
    }

    /**
     * Carries the fragment into click listeners that are shared with other screens.
     */
    class FragmentHolder(@JvmField val fragment: AlertListFragment)

    lateinit var alertListViewModel: AlertListRepository
    lateinit var alertDetailIntentFactory: AlertDetailIntentFactory
    lateinit var sortFilterController: SortAndFilterFlowController
    lateinit var alertListAdapter: AlertListAdapter

    @JvmField
    val selectedAlerts: MutableList<AlertParcelableItem> = mutableListOf()

    val selectedAlertIds: List<Int>
        get() = selectedAlerts.map { it.alertId }

    private var alertState: AlertState = AlertState.ACTIVE
    private var isLoading: Boolean = false
    private var totalAlertCount: Int = 0
    private var viewCache: HashMap<Int, View?>? = null

    companion object {
        const val PAGE_SIZE = 25
        const val REQUEST_ALERT_DETAIL = 111
        const val REQUEST_ALERT_SETTINGS = 8
        const val REQUEST_LOCAL_ALERTS = 9

        /**
         * The host of the alerts tab, set when the fragment is attached to a host that listens.
         */
        @JvmStatic
        var alertStateListener: AlertStateListener? = null

        @JvmStatic
        fun alertStateOf(fragment: AlertListFragment): AlertState = fragment.alertState

        /**
         * Opens the alert search for the fragment's alert state, with the sort and filters that
         * are applied now.
         */
        @JvmStatic
        fun openSearchAndFilter(fragment: AlertListFragment) {
            AlertClickListener(0, fragment).onClick(fragment.view)
        }
    }

    override fun getMessage(): String = "Alert List Screen"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AlertStateListener) {
            alertStateListener = context
        }
    }

    override fun onDetach() {
        if (alertStateListener === activity) {
            alertStateListener = null
        }
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_alert_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCache = null
        val appComponent = (requireContext().applicationContext as LandaliaApplication).appComponent
        val libraryComponent = appComponent.createLibraryComponent(ContextHolder(requireContext())) as AppComponent.LibraryComponent
        alertListViewModel = libraryComponent.libraryPresenterProvider.get()
        alertDetailIntentFactory = libraryComponent.libraryStateProvider.get()
        sortFilterController = SortAndFilterFlowController()

        val searchAndFilter = findCachedViewById(R.id.alertSearchAndFilter) as SearchAndFilterView
        searchAndFilter.setOnClickListener(AlertSelectionClickListener(1, FragmentHolder(this), null))
        searchAndFilter.setOnFilterClickListener(AlertClickListener(2, this))
        searchAndFilter.setInfoIconListener(AlertClickListener(1, this))
        findCachedViewById(R.id.assetSyncFailedCount)?.setOnClickListener {
            startActivityForResult(Intent(requireContext(), LocalAlertListActivity::class.java), REQUEST_LOCAL_ALERTS)
        }

        showListTitle()
        setupRecyclerView()
        loadAlerts()
    }

    override fun releaseViews() {
        viewCache = null
    }

    /**
     * Returns null until the fragment has a view. A null lookup is not kept, so later calls try
     * findViewById again.
     */
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            val root = view ?: return null
            cachedView = root.findViewById<View>(id)
            viewCache!![id] = cachedView
        }
        return cachedView
    }

    fun setupRecyclerView() {
        alertListAdapter = AlertListAdapter(this)
        (findCachedViewById(R.id.alertListRecyclerView) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = alertListAdapter
            // As ScrollPaginationListener: the next page once a downward scroll reaches the last
            // loaded alert, while fewer are loaded than the total.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    if (dy > 0 && !isLoading && manager.childCount + manager.findFirstVisibleItemPosition() >= manager.itemCount
                        && alertListAdapter.itemCount < totalAlertCount) {
                        loadAlerts(alertListAdapter.itemCount)
                    }
                }
            })
        }
    }

    /**
     * Loads the page of alerts of the current state from this offset with the applied sort and
     * filters: the first page (offset 0) replaces the list, a later one is appended. The count goes
     * to the search bar, and an empty result shows the empty text.
     */
    fun loadAlerts(offset: Int = 0) {
        showProgressBar()
        isLoading = true
        alertListViewModel.setAlertState(alertState)
        disposables.add(
            alertListViewModel.getAlerts(offset, PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ alerts: AlertItemList ->
                    hideProgressBar()
                    isLoading = false
                    totalAlertCount = alerts.totalAlertCount
                    alertListAdapter.setAlerts(alerts.alertParcelableItems, offset > 0)
                    ResultConsumer<Int>(0, this).accept(alertListAdapter.itemCount)
                    ResultConsumer<Int>(1, this).accept(alerts.totalAlertCount)
                }, { error: Throwable ->
                    isLoading = false
                    showError(error)
                })
        )
        // The alerts of assets that the back end refused on sync are kept on the device and open
        // in their own list.
        disposables.add(
            alertListViewModel.getAssetSyncFailedCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ count: Int ->
                    (findCachedViewById(R.id.assetSyncFailedCount) as TextView?)?.apply {
                        text = "${getString(R.string.alert_sync_fail_list_title)} ($count)"
                        visibility = if (count > 0) View.VISIBLE else View.GONE
                    }
                }, { error: Throwable -> showError(error) })
        )
    }

    /**
     * Leaves the selection mode: nothing is selected, the count bar is hidden and the search bar
     * and the list title come back.
     */
    fun resetSelection() {
        selectedAlerts.clear()
        if (this::alertListAdapter.isInitialized) {
            alertListAdapter.setSelectionMode(false)
            alertListAdapter.setSelectedAlerts(selectedAlerts)
        }
        findCachedViewById(R.id.alertSelectionCountLayout)?.visibility = View.GONE
        findCachedViewById(R.id.alertSearchAndFilter)?.visibility = View.VISIBLE
        showListTitle()
    }

    fun updateSelectionCount(count: Int) {
        (findCachedViewById(R.id.alertSelectionCount) as TextView?)?.text = count.toString()
    }

    fun updateAlertCount(count: Int) {
        val plural = if (alertState == AlertState.ACTIVE) R.plurals.numberOfActiveAlerts else R.plurals.numberOfDismissedAlerts
        (findCachedViewById(R.id.alertSearchAndFilter) as SearchAndFilterView?)
            ?.setSearchResult(resources.getQuantityString(plural, count, count))
    }

    /**
     * With no alerts there is nothing to select.
     */
    fun onListEmpty() {
        if (selectedAlerts.isNotEmpty() || (this::alertListAdapter.isInitialized && alertListAdapter.isSelectionMode())) {
            resetSelection()
        }
    }

    fun hideEmptyState() {
        findCachedViewById(R.id.emptyText)?.visibility = View.GONE
    }

    fun showDismissSuccess() {
        val baseActivity = baseActivity
        baseActivity.snackBarView.showWithIcon(
            baseActivity.findViewById(android.R.id.content),
            baseActivity.getString(R.string.dismiss_successful),
            0,
            R.drawable.ic_alert_check
        )
    }

    /**
     * A tap on an alert: in selection mode it is picked or unpicked, otherwise its details open.
     */
    fun onAlertClicked(alert: AlertParcelableItem) {
        if (alertListAdapter.isSelectionMode()) {
            if (!selectedAlerts.remove(alert)) {
                selectedAlerts.add(alert)
            }
            alertListAdapter.setSelectedAlerts(selectedAlerts)
            updateSelectionCount(selectedAlerts.size)
        } else {
            val intent = alertDetailIntentFactory.createIntent(
                requireContext(),
                alert.alertId,
                alert.alertParcelableTypeParcelableItem.alertCode,
                alertState
            )
            startActivityForResult(intent, REQUEST_ALERT_DETAIL)
        }
    }

    /**
     * Returning from the search (7), the sort and filter screen (6), an alert's details, the alert
     * settings with a change (445, with the chosen alert state) or the changed local alerts (446)
     * reloads the list; the sort and filter screen also hands back the new sort and filters.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6 && data?.hasExtra("preapplied_sort_filter_parcelable") == true) {
            alertListViewModel.setSortAndFilters(data.getParcelableExtra("preapplied_sort_filter_parcelable"))
        }
        if (resultCode == 445) {
            alertState = AlertState.valueOf(data!!.getStringExtra("SELECTED_ALERT_STATE")!!)
        }
        if (requestCode == 6 || requestCode == 7 || requestCode == REQUEST_ALERT_DETAIL || resultCode == 445 || resultCode == 446) {
            resetSelection()
            loadAlerts()
        }
    }

    private fun showListTitle() {
        baseActivity.simpleActionBar.setAllActions(
            R.string.alert_list_title,
            R.drawable.ic_alert_settings,
            View.OnClickListener {
                startActivityForResult(
                    Intent(requireContext(), UserAlertSettingsActivity::class.java).putExtra("SELECTED_ALERT_STATE", alertState.name),
                    REQUEST_ALERT_SETTINGS
                )
            },
            R.drawable.ic_notification_dismiss,
            AlertSelectionClickListener(0, FragmentHolder(this), null)
        )
    }

    /**
     * The rows of the alert list. In selection mode a row shows whether it is picked.
     */
    class AlertListAdapter(private val fragment: AlertListFragment) : RecyclerView.Adapter<AlertListAdapter.AlertRowHolder>() {
        private val alerts: MutableList<AlertParcelableItem> = mutableListOf()
        private var selectedAlerts: List<AlertParcelableItem> = emptyList()
        private var selecting: Boolean = false

        class AlertRowHolder(view: View) : RecyclerView.ViewHolder(view) {
            val nameText: TextView = view.findViewById(R.id.displayNameText)
            val dateText: TextView = view.findViewById(R.id.displayDateText)
            val alertLabel: AlertLabel = view.findViewById(R.id.alertLabel)
        }

        fun setAlerts(items: List<AlertParcelableItem>, append: Boolean) {
            if (!append) alerts.clear()
            alerts.addAll(items)
            notifyDataSetChanged()
        }

        fun isSelectionMode(): Boolean = selecting

        fun setSelectionMode(enabled: Boolean) {
            selecting = enabled
            notifyDataSetChanged()
        }

        fun setSelectedAlerts(selected: List<AlertParcelableItem>) {
            selectedAlerts = selected.toList()
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertRowHolder {
            return AlertRowHolder(LayoutInflater.from(parent.context).inflate(R.layout.alert_list_item, parent, false))
        }

        override fun onBindViewHolder(holder: AlertRowHolder, position: Int) {
            val alert = alerts[position]
            holder.nameText.text = alert.displayName
            holder.dateText.text = alert.displayDate
            // The status label as the alert search's rows show it (AlertSearchPresenter): replacement,
            // gateway-offline, unexpected-removal and stock alerts show the status alone.
            val type = alert.alertParcelableTypeParcelableItem
            val status = alert.alertStatusParcelableItem
            val statusOnly = type.alertCode in listOf(AlertType.REPLACEMENT_LANDALIA_ASSET_ALERT, AlertType.GATEWAY_OFFLINE_ALERT,
                AlertType.UNEXPECTED_ASSET_REMOVAL_ALERT, AlertType.QUANTITY_ITEM_STOCK_ALERT).map { it.name }
            holder.alertLabel.applyAlertStatus(if (statusOnly) status.alertValue else "${type.alertValue} ${status.alertValue}", status.resolveStatus())
            holder.itemView.isActivated = selecting && selectedAlerts.contains(alert)
            holder.itemView.setOnClickListener { fragment.onAlertClicked(alert) }
        }

        override fun getItemCount(): Int = alerts.size
    }
}
