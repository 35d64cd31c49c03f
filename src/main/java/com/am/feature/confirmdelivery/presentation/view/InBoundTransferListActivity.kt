/*
 * Shows inbound transfers page by page in a SimpleListView, with this activity acting as the
 * list's listener. onCreate injects the view model through Dagger, then binds a fresh adapter to
 * the list view. fetchPage turns each page request into a Single of the total record count,
 * appends the returned items to the adapter, and switches to an empty state when the total is
 * zero. A RESULT_OK result for the matching request code shows a success snackbar and rebinds a
 * new adapter, which reloads the list from scratch.
 */
package com.am.feature.confirmdelivery.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.extensions.isAppInternalException
import app.base.view.BaseActivity
import app.confirmdelivery.di.component.ConfirmDeliveryFeatureModule
import app.confirmdelivery.di.component.DaggerConfirmDeliverFeatureComponent
import app.confirmdelivery.adapter.InBoundTransferListAdapter
import feature.confirmdelivery.viewmodel.InBoundTransferListContract
import app.confirmdelivery.datamodel.InBoundTransferListItemModel
import com.am.shared.widget.emptyview.EmptyView
import com.am.shared.widget.selectionview.SimpleListView
import app.widget.selectionview.listener.SimpleListViewListener
import com.am.ui.design.button.TextButton
import com.landalia.mobile.ontrack3.R
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_inbound_transfer_list.*
import javax.inject.Inject

class InBoundTransferListActivity : BaseActivity(), SimpleListViewListener {

    /**
     * Incoming results are handled in onActivityResult only when their request code equals this
     * value.
     */
    internal val requestCode = 1123
    lateinit var inBoundTransferListAdapter: InBoundTransferListAdapter

    @Inject
    lateinit var inBoundTransferListViewModel: InBoundTransferListContract

    /**
     * Returns a fixed label for this screen.
     */
    override fun getPendingLanguage(): String
        {
            return "In-Bound Transfer Screen"
        }

    override fun refresh() {
    }

    override fun load() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbound_transfer_list)
        // Injection must come before loadTransferList, because page fetches go through the
        // injected view model.
        DaggerConfirmDeliverFeatureComponent.builder().featureModule(ConfirmDeliveryFeatureModule(this)).build().inject(this)
        simpleActionBar.setBackButtonDefaults(R.string.confirm_delivery_title)
        // Hides the list's header text view.
        findViewById<AppCompatTextView>(R.id.listHeader)!!.visibility = View.GONE

        loadTransferList()

    }

    override fun fetchPage(page: Int, count: Int): Single<Int> {
        // Bridges the view model's Single into a new Single that emits only the total record
        // count, while the observer updates the adapter or the empty state as a side effect.
        return Single.create<Int> { emitter ->
            inBoundTransferListViewModel.getInBoundTransferList(page, count)
                    .subscribe(object : SingleObserver<InBoundTransferListItemModel> {
                        override fun onSubscribe(d: Disposable) {
                            // The subscription is tracked in the base class's compositeDisposable.
                            compositeDisposable.add(d)
                        }

                        override fun onSuccess(t: InBoundTransferListItemModel) {
                            // The total is emitted before the UI is updated, and it is the count
                            // of all records, not the size of this page.
                            emitter.onSuccess(t.totalRecords)
                            // For example, totalRecords 0 selects the empty state, while a
                            // positive total with a null list adds nothing.
                            if(t.totalRecords>0) {
                                t.inBoundTransferList?.let {
                                        // Items are appended, so the adapter collects all pages
                                        // fetched since it was created.
                                        inBoundTransferListAdapter.items.addAll(it)
                                        inBoundTransferListAdapter.notifyDataSetChanged()
                                }
                            }else{
                                findViewById<TextButton>(R.id.emptyButton)!!.visibility = View.GONE
                                findViewById<AppCompatImageView>(R.id.headerImageView)!!.let {
                                    // Resizes the header image to a size_60 by size_60 square for
                                    // the empty state.
                                    it.layoutParams = LinearLayoutCompat.LayoutParams(
                                        resources.getDimension(R.dimen.size_60).toInt(),
                                        resources.getDimension(R.dimen.size_60).toInt()
                                    )
                                }
                                // The empty view replaces the list view, which is hidden below.
                                findViewById<EmptyView>(R.id.inBoundTransferListEmptyView)!!.visibility =
                                    View.VISIBLE
                                findViewById<SimpleListView>(R.id.inBoundTransferListView)!!.visibility =
                                    View.GONE
                            }
                            // Analytics
                            trackEvent(
                                "confirm_delivery_transfer_list",
                                Pair("count", "${t.totalRecords}")
                            )
                        }

                        override fun onError(e: Throwable) {
                            // Every error reaches the list's subscriber, and only app-internal
                            // exceptions are also passed to handleError.
                            emitter.onError(e)

                            if (e.isAppInternalException()) {
                                handleError(e)
                            }
                        }
                    })
        }
    }

    /**
     * Loads the Transfer list into SimpleListView
     *
     */
    private fun loadTransferList() {
        // A new adapter starts empty, so calling this again drops the loaded items and
        // re-initializes the list view with that adapter.
        inBoundTransferListAdapter = InBoundTransferListAdapter(this)
        inBoundTransferListView.initialize(this, inBoundTransferListAdapter)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the result code and the request code must match; otherwise the result is ignored.
        if(resultCode!=Activity.RESULT_OK) {
            return
        }
        if(requestCode!=this.requestCode) {
            return
        }
        snackBarView.showWithIconStyled(findViewById(android.R.id.content)!!,getString(R.string.confirm_transfer_success)
                                                , 0, R.drawable.ic_alert_check)
        // To refresh the list
        loadTransferList()
    }

    override fun onStop() {
        // Hides the list's progress bar before the base class's onStop runs.
        inBoundTransferListView.hideProgressBar()
        super.onStop()
    }
}
