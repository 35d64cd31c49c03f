/*
 * Lets the user pick a worker, running in one of two modes that isInventoryMode works out again
 * from the intent and the caller each time it is called. Inventory mode lists the signed-in worker
 * through MeWorkerObserver; the other mode lists recent workers, whose clicks arrive through the
 * adapter's relay. A pick from the list or a search result goes to onWorkerSelected. From there,
 * the normal mode returns the worker, while inventory mode first looks up a stored session. A
 * stored session raises a continue-or-restart dialog, and without one check inventory opens
 * straight away.
 */
package com.am.feature.worker.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.view.BaseActivity
import app.checkinventory.CheckInventoryWorkerParcelable
import app.extensions.isAppInternalException
import app.extensions.timeAgo
import app.inventory.worker.adapter.WorkerViewAdapter
import app.navigator.worker.WorkerParcelableItem
import app.search.SearchType
import app.worker.viewmodel.WorkerViewModelContract
import com.am.feature.worker.presentation.view.adapter.InventoryWorkerRecyclerViewAdapter
import com.landalia.mobile.ontrack3.R
import design.dialog.dialogvariant.CallToActionDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import navigator.NavigatorProvider
import toolbar.ui.setBackButtonDefaults
import worker.di.DaggerWorkerFeatureComponent
import worker.di.WorkerFeatureViewModule
import worker.presentation.observers.ContinueSessionDialogListener
import worker.presentation.observers.InventorySessionIncompleteListener
import worker.presentation.observers.MeWorkerObserver
import worker.presentation.observers.RecentWorkerObserver
import worker.presentation.observers.WorkerObserver
import worker.presentation.observers.WorkerSelectionListener

/**
 * Worker picker opened by WorkerNavigator ("key_worker_page_title"). It lists the signed-in worker
 * (check inventory) or the recently used workers, opens the worker search, and returns the chosen
 * worker under "WorkerTypeResult". For check inventory the chosen worker's session is opened
 * here instead, after asking whether to resume an unfinished one.
 */
class WorkerSelectionActivity : BaseActivity(), WorkerSelectionListener {

    /**
     * Set in onCreate from the component's factory method. It must be set before
     * recentWorkerViewAdapter is built, because the adapter takes it as an argument.
     */
    lateinit var workerViewModel: WorkerViewModelContract
    var workerListItems: List<WorkerParcelableItem> = emptyList()
    /**
     * Created in every mode, but it gets this activity as its selectionListener only in inventory
     * mode.
     */
    val inventoryMeWorkerViewAdapter = InventoryWorkerRecyclerViewAdapter()
    lateinit var recentWorkerViewAdapter: WorkerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_worker_selection)
        // Falls back to the generic worker title when the caller passes none.
        simpleActionBar.setBackButtonDefaults(intent.getStringExtra("key_worker_page_title") ?: getString(R.string.worker))
        workerViewModel = DaggerWorkerFeatureComponent.builder()
            .workerFeatureModule(WorkerFeatureViewModule(this))
            .build()
            .createWorkerViewModelFactory()
        recentWorkerViewAdapter = WorkerViewAdapter(workerViewModel, this)

        val list = findViewById<RecyclerView>(R.id.workerSelectionList)
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<AppCompatTextView>(R.id.workerSearchText).setOnClickListener { openWorkerSearch() }
        // callingActivity is set only when this screen was started for a result, so the class-name
        // check applies only in that case.
        if (isInventoryMode()) {
            // Check inventory starts with the signed-in worker.
            inventoryMeWorkerViewAdapter.selectionListener = this
            list.adapter = inventoryMeWorkerViewAdapter
            // The Single is turned into an Observable to suit MeWorkerObserver.
            workerViewModel.getUserProfile().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MeWorkerObserver(this))
        } else {
            list.adapter = recentWorkerViewAdapter
            // Workers clicked in the recent list arrive on this relay rather than through
            // onWorkerSelected.
            recentWorkerViewAdapter.getPublishRelay().subscribe(WorkerObserver(this))
            workerViewModel.getRecentWorkers().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecentWorkerObserver(this))
        }
    }

    /**
     * Check inventory is the mode when the check-inventory landing screen asked for a worker, or
     * when the caller passes SEARCHTYPE_INVENTORY_WORKER as "search_type".
     */
    fun isInventoryMode(): Boolean =
        intent.getIntExtra("search_type", -1) == SearchType.SEARCHTYPE_INVENTORY_WORKER.ordinal ||
            callingActivity?.className == "com.am.feature.inventory.presentation.view.InventoryLandingActivity"

    fun openWorkerSearch() {
        // Passes the SearchType ordinal as an int, the same form isInventoryMode compares
        // "search_type" against.
        val searchType = if (isInventoryMode()) SearchType.SEARCHTYPE_INVENTORY_WORKER else SearchType.SEARCHTYPE_WORKER
        startActivityForResult(
            Intent(this, SearchWorkerActivity::class.java).putExtra("search_type", searchType.ordinal),
            SEARCH_REQUEST
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful search result is handled; cancelled searches and other request codes
        // are ignored.
        if (requestCode != SEARCH_REQUEST || resultCode != Activity.RESULT_OK) return
        data?.getParcelableExtra<WorkerParcelableItem>("searchResult")?.let { onWorkerSelected(it) }
    }

    override fun onWorkerSelected(worker: WorkerParcelableItem) {
        // Picks from the list and from the search both go through this branch.
        if (isInventoryMode()) checkLastInventorySession(worker) else returnSelectedWorker(worker)
    }

    /**
     * The chosen worker goes back to the caller, which reads it under "WorkerTypeResult".
     */
    fun returnSelectedWorker(worker: WorkerParcelableItem) {
        setResult(Activity.RESULT_OK, Intent().putExtra("WorkerTypeResult", worker))
        finish()
    }

    /**
     * A stored session for the worker asks whether to continue it or start a new one; without one
     * check inventory opens straight away.
     */
    fun checkLastInventorySession(worker: WorkerParcelableItem) {
        // Asks for the worker's stored session; its time stamp arrives as a Double.
        compositeDisposable.add(workerViewModel.getCheckInventoryRecord(worker.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Double>() {
                // Success means a stored session exists. Both dialog actions receive its time
                // stamp and the worker.
                override fun onSuccess(sessionTimeStamp: Double) {
                    val dialog = CallToActionDialog(
                        this@WorkerSelectionActivity,
                        R.string.continue_check_intventory_title,
                        R.string.continue_check_intventory_message
                    )
                    dialog.setPositiveButtonTextAndAction(
                        R.string.contine_button,
                        ContinueSessionDialogListener(this@WorkerSelectionActivity, sessionTimeStamp, worker)
                    )
                    dialog.setNegativeButtonTextAndAction(
                        R.string.start_new_button,
                        InventorySessionIncompleteListener(this@WorkerSelectionActivity, sessionTimeStamp, worker)
                    )
                    dialog.show()
                }

                override fun onError(e: Throwable) {
                    // Only app-internal errors are shown and keep the user on this screen; any
                    // other error counts as having no session and opens check inventory directly.
                    if (e.isAppInternalException()) handleError(e)
                    else navigateToCheckInventory(this@WorkerSelectionActivity, worker)
                }
            }))
    }

    companion object {
        const val SEARCH_REQUEST = 101

        /**
         * Logs the session event with entity=worker and the stored session's age.
         */
        @JvmStatic
        fun startSessionWithAnalytics(activity: WorkerSelectionActivity, event: String, sessionTimeStamp: Double) {
            // The time stamp is cut to a Long before timeAgo, so any fraction is dropped.
            activity.trackEvent(event, "entity" to "worker", "last_session" to sessionTimeStamp.toLong().timeAgo(activity))
        }

        @JvmStatic
        fun navigateToCheckInventory(activity: FragmentActivity, worker: WorkerParcelableItem) {
            // Copies the worker's fields into the check-inventory parcelable. The role code and
            // role value are null when the worker has no role.
            NavigatorProvider.productNavigator.openInventoryCheck(
                activity,
                CheckInventoryWorkerParcelable(
                    worker.id, worker.name, worker.timeStamp, worker.totalRecords,
                    worker.workerRoleParcelableItem?.workerCode, worker.workerRoleParcelableItem?.workerValue,
                    worker.email, worker.badgeId
                )
            )
        }
    }
}
