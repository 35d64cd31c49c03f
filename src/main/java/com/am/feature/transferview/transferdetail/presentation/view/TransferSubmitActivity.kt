/*
 * Submits a transfer request passed in through the launching intent and shows a success or failure
 * fragment with the result. onCreate injects the view model, shows a progress bar, reads the
 * request, logs analytics events and calls submitTransfer. The nested observer handles the
 * outcome. On a failure it narrows the shared transferRequest to the failed items only, so later
 * onRetry and onClose calls work on that reduced request. The fragment callbacks then decide where
 * the user goes next.
 */
package com.am.feature.transferview.transferdetail.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import navigator.NavigatorProvider
import app.transfer.model.TransferFailedException
import app.transfer.model.TransferSuccessResponse
import app.transfer.model.ItemType
import app.base.view.BaseActivity
import transfer.datamodel.TransferAssetDataModel
import transfer.datamodel.TransferItemModel
import transfer.datamodel.TransferQtyItemAllocationModel
import transfer.datamodel.TransferRequestDataModel
import app.transfer.detail.listener.FailedMessageMapper
import app.transfer.detail.listener.TransferFailureFragment
import app.transfer.detail.listener.TransferFailureListener
import app.transfer.detail.listener.TransferSuccessFragment
import app.transfer.detail.listener.TransferSuccessListener
import app.transferview.detail.viewmodel.TransferSubmitContract
import app.transferview.di.ViewComponent
import app.transferview.di.TransferViewModule
import com.landalia.mobile.ontrack3.R
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class TransferSubmitActivity : BaseActivity(), TransferFailureListener, TransferSuccessListener {

    @Inject
    lateinit var transferSubmitViewModel: TransferSubmitContract
    /**
     * Set only from the intent extra in onCreate, then replaced by the observer after a failure.
     * Reading it before it is set throws, as with any lateinit property.
     */
    lateinit var transferRequest: TransferRequestDataModel

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.landalia.mobile.ontrack3.R.layout.activity_transfer_submit)
        // Injection must run before submitTransfer, because transferSubmitViewModel is lateinit
        // and is only filled here.
        ViewComponent
            .builder()
            .component(TransferViewModule(this))
            .build()
            .inject(this)
        showProgressBar()

        // When the extra is absent, nothing is tracked or submitted.
        intent.getParcelableExtra<TransferRequestDataModel>(KEY_TRANSFER_REQUEST)?.let {
            transferRequest = it

            // worker_count counts distinct toWorker values. For example, three items going to two
            // workers logs "2".
            trackEvent(
                "transfer_select_workers", *arrayOf(
                    Pair("transaction_id", analyticsProvider.getCurrentScreen()),
                    Pair(
                        "worker_count",
                        transferRequest.transferItems
                            .distinctBy { item -> item.toWorker }.size.toString()
                    )
                )
            )
            // Items with a null returnDate are dropped before deduplication, so date_count is the
            // number of distinct non-null dates.
            val returnDates =
                transferRequest.transferItems.filter { item -> item.returnDate != null }
                    .distinctBy { item -> item.returnDate }
            if (returnDates.isNotEmpty()) {
                trackEvent(
                    "transfer_select_return_dates", *arrayOf(
                        Pair("transaction_id", analyticsProvider.getCurrentScreen()),
                        Pair(
                            "date_count", returnDates.size.toString()
                        )
                    )
                )
            }
            // Fires whenever notes are non-null, including empty notes, and reports every item in
            // the request.
            if (transferRequest.transferNotes != null) {
                trackEvent(
                    "transfer_return_asset_to_default_location", *arrayOf(
                        Pair("transaction_id", analyticsProvider.getCurrentScreen()),
                        Pair(
                            "asset_count", transferRequest.transferItems.size.toString()
                        )
                    )
                )
            }
            submitTransfer()
        }
    }

    fun submitTransfer() {
        // Subscribes with an observer that keeps a reference to this activity, and adds the
        // subscription to compositeDisposable.
        compositeDisposable.add(transferSubmitViewModel.submitTransfer(transferRequest).subscribeWith(SubmitTransferObserver(this)))
    }

    /**
     * The two flags clear the current task, so the picker starts as the root of a fresh task.
     */
    override fun onOpenQtyItemList() {
        NavigatorProvider.quantityAssetListNavigator.openAssetPicker(
            this,
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }

    override fun onOpenAssetList() {
        NavigatorProvider.assetListNavigator.openAssetScreen(
            this,
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }

    /**
     * Back is ignored, so the user can leave only through the response fragment callbacks.
     */
    override fun onBackPressed() {
        // Do not handle back press.
    }

    override fun onOpenTransferCart() {
        NavigatorProvider.homeNavigator.closeHome(this)
    }

    override fun onMakeNewTransfer() {
        NavigatorProvider.homeNavigator.closeHome(this)
    }

    override fun onClose() {
        Intent(this@TransferSubmitActivity, TransferDetailActivity::class.java)
            .apply {
                // With CLEAR_TOP and SINGLE_TOP, an existing TransferDetailActivity on the stack
                // receives this intent instead of a new instance being created.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                // After a failure, transferRequest holds only the failed items, so the detail
                // screen gets that reduced request.
                putExtra("failed_asset_list", transferRequest)
            }.also {
                startActivity(it)
                finish()
            }
    }

    override fun onRetry() {
        showProgressBar()
        // Resubmits the current transferRequest, which after a failure contains only the items
        // that failed.
        submitTransfer()
    }

    override fun onDismiss() {
        NavigatorProvider.homeNavigator.closeHome(this)
    }

    fun showResponseFragment(fragment: Fragment) {
        // replace swaps out whatever fragment the container held, so a retry's result takes the
        // place of the earlier one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.transfer_response_container_frame, fragment).commit()
    }

    class SubmitTransferObserver(
        val activity: TransferSubmitActivity
    ) : DisposableSingleObserver<TransferSuccessResponse>() {

        override fun onSuccess(t: TransferSuccessResponse) {
            activity.dismissProgressBar()
            activity.trackEvent(
                "transfer_submit_success", *arrayOf(
                    Pair("transaction_id", activity.analyticsProvider.getCurrentScreen()),
                    Pair("asset_count", activity.transferRequest.transferItems.size.toString())
                )
            )
            activity.showResponseFragment(TransferSuccessFragment())
        }

        override fun onError(e: Throwable) {
            activity.dismissProgressBar()
            // Captured before the request is narrowed, so the success count below is based on the
            // original item count.
            val requestItemCount = activity.transferRequest.transferItems.size
            if (e is TransferFailedException) {
                // A null failedItemList leaves transferRequest unchanged.
                e.failedItemList?.let { faileItemIds ->
                    val failedAssetIds = faileItemIds
                        .filter { it.itemType == ItemType.ASSET }
                        .map { it.id }

                    val failedAllocateIds = faileItemIds
                        .filter { it.itemType == ItemType.ALLOCATION }
                        .map { it.id }

                    val failedItemList: MutableList<TransferItemModel> = mutableListOf()

                    if (failedAssetIds.isNotEmpty()) {
                        // Asset ids are matched only against TransferAssetDataModel items by
                        // assetId, and allocation ids only against TransferQtyItemAllocationModel
                        // items by allocationId. Items of any other type are dropped.
                        failedItemList.addAll(activity.transferRequest.transferItems
                            .filterIsInstance<TransferAssetDataModel>()
                            .filter { it.assetId in failedAssetIds })
                    }

                    if (failedAllocateIds.isNotEmpty()) {
                        failedItemList.addAll(activity.transferRequest.transferItems
                            .filterIsInstance<TransferQtyItemAllocationModel>()
                            .filter { it.allocationId in failedAllocateIds })
                    }

                    // If no ids match, the request ends up with an empty item list.
                    activity.transferRequest = activity.transferRequest.copy(transferItems = failedItemList)
                }
            }

            /*
            * success_transfer_asset_count = transfer item count - failed item count
            * failed_transfer_asset_count = failed item count
            * */

            activity.trackEvent(
                "submit_transfer_failed", *arrayOf(
                    Pair("transaction_id", activity.analyticsProvider.getCurrentScreen()),
                    Pair(
                        "success_transfer_asset_count",
                        if (e is TransferFailedException)
                            (requestItemCount - (e.failedItemList?.size
                                ?: 0)).toString()
                        else "0"
                    ),
                    Pair(
                        "failed_transfer_asset_count",
                        if (e is TransferFailedException)
                            (e.failedItemList?.size ?: 0).toString()
                        else "0"
                    ),
                    Pair(
                        "error_code",
                        if (e is TransferFailedException) (e.transferErrors?.joinToString() ?: "")
                        else ""
                    ),
                    Pair(
                        "failed_assets",
                        if (e is TransferFailedException) (e.failedItemList?.joinToString() ?: "")
                        else ""
                    )
                )
            )

            // For example, with 5 requested items and 2 failed, this logs "3" succeeded and "2"
            // failed. Any other exception logs "0" for both counts.
            val failureFragment = TransferFailureFragment.create(
                errorMessage =
                if (e is TransferFailedException) {
                    // Errors are reduced to one per distinct code, and each message is passed
                    // through FailedMessageMapper before the results are joined with newlines. A
                    // null transferErrors yields a null message.
                    e.transferErrors
                        ?.distinctBy { it.code }
                        ?.map { it.message }
                        ?.joinToString(
                            separator = "\n",
                            transform = FailedMessageMapper
                        )
                } else {
                    // For exceptions other than TransferFailedException, the raw exception message
                    // is shown.
                    e.message
                }
            )
            activity.showResponseFragment(failureFragment)
            // The error is still passed to handleError after the failure fragment has been shown.
            activity.handleError(e)
        }
    }

    companion object {
        /**
         * Intent extra key under which onCreate reads the TransferRequestDataModel to submit.
         */
        const val KEY_TRANSFER_REQUEST = "submit_transfer_request"
    }
}
