/*
 * Shows the details of one asset service record, fetching it again from the remote service API
 * when the screen opens and after an edit. onCreate builds the interactor and download task, reads
 * the starting ServiceItem and flags from the intent, and sets up the action-bar button. It then
 * calls loadServiceDetails, which rebuilds the expandable list on each success. The latest item
 * goes back to the caller on back press and to the assign-history screen.
 */
package com.gartevo.assetmanagement.services.servicesdetail.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import com.gartevo.assetmanagement.selectservice.presentation.view.AssignHistoryServiceActivity
import app.download.DownloadTask
import app.download.ui.DownloadAttachmentActivity
import app.di.AppComponent
import app.di.ComponentMarker
import app.asset.service.remote.AssetServiceApi
import app.asset.service.remote.AssetServiceRemoteDataSource
import app.asset.service.repository.AssetServiceRepositoryImpl
import asset.service.repository.AssetListType
import app.asset.inject.AssetPresenterFactory
import app.asset.inject.ContextHolder
import app.notification.model.ServiceItem
import quaveren.adapter.ServiceDetailAdapter
import quaveren.adapter.ServiceMenuClickListener
import service.detail.usecase.ServiceDetailContract
import service.detail.usecase.ServiceDetailInteractor
import dagger.internal.DoubleCheck
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_services_detail.*

class ServicesDetailActivity : DownloadAttachmentActivity() {
    // Read from the intent in onCreate and replaced by each successful load, so onBackPressed and
    // startAssignHistoryForResult pass on the most recent copy.
    lateinit var item: ServiceItem

    // Fallback for getAssetId; it is never reassigned, so a missing "assetId" extra yields -1.
    private var assetId: Int = -1

    // Read once in onCreate; chooses between active icons with a click listener and disabled icons
    // without one.
    private var serviceEnabled: Boolean = false

    lateinit var attachmentDownloader: DownloadTask

    // Cancelled results return before the superclass handler runs. With ASSIGN_STATUS true, code
    // 111 forwards the data under result code 111 and closes the screen, while code 222 reloads
    // the details and shows a success snackbar. With ASSIGN_STATUS false, neither code does
    // anything.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_CANCELED) return
        super.onActivityResult(requestCode, resultCode, data)

        val assignStatus = data?.getBooleanExtra("ASSIGN_STATUS", false)

        if (requestCode == 111) {
            if (assignStatus!!) {
                setResult(111, data)
                finish()
            }
        }

        if (requestCode == 222) {
            if (assignStatus!!) {
                loadServiceDetails()
                snackBarView.showWithIconStyled(
                    findViewById<View>(android.R.id.content) as ViewGroup,
                    getString(R.string.edit_service_saved_successfully),
                    0,
                    R.drawable.ic_alert_check
                )

            }
        }
    }

    override fun onBackPressed() {
        // Hands the current item back under "service_item" with result code 111, so data reloaded
        // after an edit reaches the previous screen.
        setResult(111, intent.putExtra("service_item", item))
        super.onBackPressed()
    }

    protected lateinit var assetServiceDetailsViewModel: ServiceDetailContract

    // assetServiceDetailsViewModel, attachmentDownloader and item must already be set, as onCreate
    // does. The request runs on the io scheduler, and its result arrives on the main thread. The
    // subscription is added to compositeDisposable.
    private fun loadServiceDetails() {
        showProgressBar()
        compositeDisposable.add(assetServiceDetailsViewModel.loadServices(getAssetId(), item.id, getServiceType())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : DisposableSingleObserver<ServiceItem>() {

                override fun onSuccess(t: ServiceItem) {
                    val service = t
                    val serviceType = getServiceType()
                    this@ServicesDetailActivity.item = service

                    val sections = assetServiceDetailsViewModel.buildSections(getServiceType(), service)
                    // A new adapter is built on every load, so a reload discards the previous
                    // sections.
                    val adapter = ServiceDetailAdapter(
                        this@ServicesDetailActivity,
                        service,
                        serviceType,
                        assetServiceDetailsViewModel,
                        sections.toMutableList()
                    )
                    adapter.attachmentManager = attachmentDownloader
                    adapter.analytics = analyticsProvider
                    asset_service_expandable_list.setAdapter(adapter)
                    // Only upcoming services open groups 0 and 2 here.
                    if (getServiceTypeValue() == UPCOMING_SERVICE_TYPE) {
                        asset_service_expandable_list.expandGroup(0)
                        asset_service_expandable_list.expandGroup(2)
                    }

                    adapter.notifyDataSetChanged()
                    dismissProgressBar()
                }

                // On failure the progress bar is also dismissed, and the list keeps whatever
                // adapter it already had.
                override fun onError(e: Throwable) {
                    dismissProgressBar()
                    this@ServicesDetailActivity.handleError(e)
                }
            }))

    }

    protected fun getAssetId(): Int {
        return intent.getIntExtra("assetId", assetId)
    }

    // Only a service_type equal to UPCOMING_SERVICE_TYPE maps to UPCOMING_SERVICES. A null intent
    // or any other value, such as 1, gives HISTORIC_SERVICES. A missing extra defaults to 0, so it
    // counts as upcoming.
    protected fun getServiceType(): AssetListType {
        var serviceTypeValue = getServiceTypeValue()

        serviceTypeValue?.let {
            if (it == UPCOMING_SERVICE_TYPE) {
                return AssetListType.UPCOMING_SERVICES
            }
        }
        return AssetListType.HISTORIC_SERVICES
    }

    fun getServiceTypeValue(): Int? {
        return intent?.getIntExtra("service_type", UPCOMING_SERVICE_TYPE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_services_detail)
        ButterKnife.bind(this)

        val appComponent = (applicationContext as LandaliaApplication).appComponent as AppComponent
        // Scoped provider of the screen module; nothing on this screen consumes it
        DoubleCheck.provider(AssetPresenterFactory(ContextHolder(this)))
        val assetServiceApi = appComponent.serviceRetrofitProvider.get().create(AssetServiceApi::class.java)
        assetServiceDetailsViewModel =
            ServiceDetailInteractor(AssetServiceRepositoryImpl(AssetServiceRemoteDataSource(assetServiceApi)))
        attachmentDownloader = appComponent.downloadTaskProvider.get()

        // The caller must supply "service_item"; without it the non-null assertion throws before
        // anything loads.
        item = intent?.getParcelableExtra<ServiceItem>("service_item")!!
        serviceEnabled = intent.getBooleanExtra("SERVICE_ENABLE", false)

        simpleActionBar.setBackButtonDefaults(R.string.service_details_title)
        // When the service is enabled, upcoming services get the dots icon and other services get
        // the edit icon, both wired to ServiceMenuClickListener. When it is disabled, the matching
        // disabled icon is set with a null listener.
        simpleActionBar.apply {
            if(serviceEnabled){
                setFirstButtonIcon(
                    when (getServiceTypeValue()) {
                        UPCOMING_SERVICE_TYPE -> R.drawable.ic_vertical_dots
                        else -> R.drawable.ic_edit_action
                    },ServiceMenuClickListener(this@ServicesDetailActivity))
            }else{
                setFirstButtonIcon(
                    when (getServiceTypeValue()) {
                        UPCOMING_SERVICE_TYPE -> R.drawable.ic_vertical_dots_disable
                        else -> R.drawable.ic_edit_disabled
                    },null)
            }

        }

        // Runs last, so the views, interactor and item set above are ready for the adapter.
        loadServiceDetails()
    }

    companion object {

        const val UPCOMING_SERVICE_TYPE = 0

        /**
         * Opens AssignHistoryServiceActivity with this screen's item and asset id, putting
         * emptyMessage under "SERVICE_TYPE_IDENTIFIER". The result returns to onActivityResult
         * with the given request code.
         */
        fun startAssignHistoryForResult(
            activity: ServicesDetailActivity,
            emptyMessage: String,
            request: Int
        ) {
            activity.startActivityForResult(Intent(activity, AssignHistoryServiceActivity::class.java).apply {
                putExtra("SERVICE_ITEM_DATA", activity.item)
                putExtra("ASSET_ID_VALUE", activity.getAssetId())
                putExtra("SERVICE_TYPE_IDENTIFIER", emptyMessage)
                putExtra("IS_USED_IN_SERVICE_MODULE", true)
            }, request)
        }
    }

}
