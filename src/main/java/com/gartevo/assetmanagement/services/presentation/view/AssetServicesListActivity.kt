package com.gartevo.assetmanagement.services.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref.IntRef
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import com.gartevo.assetmanagement.selectservice.presentation.view.SelectServiceActivity
import com.gartevo.assetmanagement.services.servicesdetail.presentation.view.ServicesDetailActivity
import dagger.internal.DoubleCheck
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_asset_services_list.*
import app.di.AppComponent
import app.asset.service.remote.AssetServiceApi
import app.asset.service.remote.AssetServiceRemoteDataSource
import app.asset.service.repository.AssetServiceRepositoryImpl
import shared.asset.management.services.di.ServicesModule
import shared.asset.management.services.di.ServicesModuleFeatureToggleFactory
import app.notification.model.ServiceItem
import app.notification.model.ServiceResponse
import app.asset.service.adapter.AssetServiceAdapter
import app.asset.service.adapter.NoOpAction
import app.asset.service.adapter.OnItemClickListener
import app.asset.service.adapter.ServicesErrorConsumer
import app.asset.service.adapter.ServicesLoadedConsumer
import app.asset.service.adapter.ServicesScrollListener
import asset.service.repository.ServiceRepository
import asset.service.repository.ServiceRepositoryImpl
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import app.base.view.BaseActivity

/**
 * Shows one asset's services as a paged list in either upcoming mode (serviceType 0) or historic
 * mode (any other value), and receives row taps from the adapter through OnItemClickListener.
 */
class AssetServicesListActivity : BaseActivity(), OnItemClickListener {

    companion object {
        /**
         * Both SelectServiceActivity and ServicesDetailActivity are started with this code, so a
         * result from either one goes through the same reload path in onActivityResult.
         */
        private const val REQUEST_CODE = 111

        @JvmStatic
        fun AssetServicesListActivity.openSelectService() {
            analyticsProvider.logEvent(
                    if (isUpcomingMode()) {
                        "associate_open_service"
                    } else {
                        "associate_historic_service"
                    }
            )
            val intent = Intent(this, SelectServiceActivity::class.java)
            intent.putExtra("assetId", getAssetId())
            intent.putExtra("serviceType", serviceType)
            startActivityForResult(intent, REQUEST_CODE)
        }
    }

    lateinit var adapter: AssetServiceAdapter
    /**
     * Nothing in this class reads or writes this flag.
     */
    var pendingReload: Boolean = false
    lateinit var assetServiceViewModel: ServiceRepository
    /**
     * Set to true when a request starts and back to false in both onSuccess and onError, so it is
     * true only while a page request is in flight.
     */
    var isLoading = false
    var totalCount: Int = 0
    /**
     * reloadFromFirstPage resets this to 0, and loadServices never changes it, so any paging
     * advance has to happen outside this class.
     */
    var pageIndex = 0
    /**
     * The first %s is the total record count and the second is the services_title string, so 12
     * records gives "12 " followed by that label.
     */
    val titleFormat = "%s %s"
    // 0 = upcoming services, 1 = historic services
    var serviceType: Int = 0
    /**
     * onCreate reads this with a default of -1, which isAssetActive treats as active because it
     * only rejects 4 and 5.
     */
    var assetStatus = 0
    /**
     * Starts as EXCLUDE, which keeps assigning disabled in updateAssignButton and sends
     * SERVICE_ENABLE=false to the detail screen.
     */
    var assignMode: FeatureToggle = FeatureToggle.EXCLUDE

    fun getAssetId(): Int {
        // Returns 0 when there is no intent or no "asset_id" extra.
        return intent?.getIntExtra("asset_id", 0) ?: 0
    }

    // Status 4 (retired) and 5 (disposed) count as inactive
    fun isAssetActive(status: Int) = status != 4 && status != 5

    fun isUpcomingMode() = serviceType == 0

    fun reloadFromFirstPage() {
        // The page counter is reset first, and reload=true is passed on so adapter.addData
        // receives the reload flag for page 0.
        pageIndex = 0
        loadServices(0, true)
    }

    fun loadServices(page: Int, reload: Boolean) {
        isLoading = true
        showProgressBar()
        // Upcoming mode asks for services by date and historic mode asks for the plain list, both
        // for the same asset and page.
        val observer = if (serviceType == 0) assetServiceViewModel.getServicesByDate(getAssetId(), page) else assetServiceViewModel.getServices(getAssetId(), page)
        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // the views can be changed. Adding the subscription to compositeDisposable lets it be
        // disposed together with the screen's other subscriptions.
        compositeDisposable.add(observer.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : DisposableSingleObserver<ServiceResponse>() {

                    override fun onSuccess(response: ServiceResponse) {
                        isLoading = false
                        totalCount = response.totalRecords
                        // The title shows the server's total record count, not the number of rows
                        // in the current page.
                        serviceTitle.text = String.format(titleFormat, response.totalRecords.toString(), getString(R.string.services_title))
                        serviceTitle.visibility = View.VISIBLE
                        if (response.response.isNotEmpty()) {
                            emptyListView.visibility = View.GONE
                            serviceTitle.visibility = View.VISIBLE
                        } else if (adapter.itemCount <= 0 || (totalCount == 0 && pageIndex == 0)) {
                            emptyListView.visibility = View.VISIBLE
                            serviceTitle.visibility = View.GONE
                        }
                        adapter.addData(response.response, serviceType, reload)
                        // The button is refreshed after every successful page, using the current
                        // assignMode and asset status.
                        updateAssignButton(isAssetActive(assetStatus), assignMode)
                        dismissProgressBar()
                    }

                    override fun onError(e: Throwable) {
                        // The loading flag is cleared on failure too, otherwise a failed request
                        // would leave it stuck at true.
                        isLoading = false
                        dismissProgressBar()
                        handleError(e)
                    }

                }))
    }

    /**
     * Assigning is enabled only when the asset is active and the toggle is INCLUDE. For example,
     * status 5 disables it even when the toggle is INCLUDE. The click types are 2 for the assign
     * button, 0 for the enabled icon and 1 for the disabled icon.
     */
    fun updateAssignButton(isActive: Boolean, assignState: FeatureToggle) {
        if (isActive && assignState == FeatureToggle.INCLUDE) {
            assignService.isEnabled = true
            assignService.setOnClickListener(ClickHandler(2, this@AssetServicesListActivity))
            simpleActionBar.setFirstButtonEnabled(true)
            simpleActionBar.setFirstButtonIcon(R.drawable.ic_add_enable, ClickHandler(0, this@AssetServicesListActivity))
        } else {
            assignService.isEnabled = false
            // Clearing the listener stops the disabled button from reacting to taps.
            assignService.setOnClickListener(null)
            simpleActionBar.setFirstButtonEnabled(false)
            simpleActionBar.setFirstButtonIcon(R.drawable.ic_add_disable, ClickHandler(1, this@AssetServicesListActivity))
        }
    }

    override fun onItemClick(position: Int, item: ServiceItem) {
        val event = if (isUpcomingMode()) {
            "select_open_service_item"
        } else {
            "select_historic_service_item"
        }
        // A null frequency or a null state code is logged as an empty string, so each of these
        // events always carries both parameters.
        analyticsProvider.logEvent(
                event,
                Pair("service_type", item.frequency ?: ""),
                Pair("service_status", item.serviceState?.code ?: "")
        )

        val intent = Intent(this, ServicesDetailActivity::class.java)
        intent.putExtra("assetId", getAssetId())
        intent.putExtra("service_type", serviceType)
        intent.putExtra("service_item", item)
        intent.putExtra("pos", position)
        intent.putExtra("SERVICE_ENABLE", assignMode == FeatureToggle.INCLUDE)
        startActivityForResult(intent, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_CANCELED with this request code reloads from the first
        // page, even if the other screen returned no data.
        if (resultCode != Activity.RESULT_CANCELED) {
            if (requestCode == REQUEST_CODE) {
                reloadFromFirstPage()
            }
        }
    }

    override fun onBackPressed() {
        // Back always returns RESULT_OK with an empty Intent and ends the screen by calling
        // finish, without calling super.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asset_services_list)
        serviceType = intent.getIntExtra("service_type", 0)
        assetStatus = intent.getIntExtra("asset_status", -1)
        // Builds the view model from the application graph
        val appComponent = LandaliaApplication.get(this).appComponent as AppComponent
        // DoubleCheck.provider makes the wrapped factory produce the feature toggle interactor
        // once and then hand back that same instance.
        val featureToggleProvider: Provider<FeatureToggleInteractor> = DoubleCheck.provider(ServicesModuleFeatureToggleFactory(ServicesModule(this)))
        val retrofit = appComponent.serviceRetrofitProvider.get()
        val assetServiceApi = retrofit.create(AssetServiceApi::class.java)
        val assetServiceRepository = AssetServiceRepositoryImpl(AssetServiceRemoteDataSource(assetServiceApi))
        // The repository chain is built step by step: Retrofit API, then remote data source, then
        // asset repository, then a ServiceRepositoryImpl that also holds the feature toggle
        // interactor.
        assetServiceViewModel = ServiceRepositoryImpl(assetServiceRepository, featureToggleProvider.get())
        simpleActionBar.setBackButtonDefaults(if (isUpcomingMode()) getString(R.string.title_upcoming_services) else getString(R.string.title_historic_services))


        // The button is set up before any data arrives, using the initial EXCLUDE mode.
        updateAssignButton(isAssetActive(assetStatus), assignMode)
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        serviceList.layoutManager = layoutManager
        serviceList.addItemDecoration(DividerItemDecoration(this, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL))
        adapter = AssetServiceAdapter(this, arrayListOf(), this)
        serviceList.adapter = adapter

        // Scroll counters shared with the paging listener
        val pastVisibleItems = IntRef()
        val visibleItemCount = IntRef()
        val totalItemCount = IntRef()
        serviceList.addOnScrollListener(ServicesScrollListener(this, visibleItemCount, layoutManager, totalItemCount, pastVisibleItems))

        // The first load uses page 0 with reload=false.
        loadServices(pageIndex, false)

        // The toggle stream is delivered on the main thread to consumers that receive this
        // activity. NoOpAction is passed as the completion handler.
        compositeDisposable.add(assetServiceViewModel.observeFeatureToggles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ServicesLoadedConsumer(this), ServicesErrorConsumer(this), NoOpAction))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        var status = intent?.getBooleanExtra("ASSIGN_STATUS", false)
        var serviceIdentifier = intent?.getStringExtra("SERVICE_TYPE_IDENTIFIER")
        // The list is reloaded and a snackbar shown only when ASSIGN_STATUS is true; a missing
        // extra reads as false.
        if (status!!) {
            reloadFromFirstPage()
            // Only when the identifier matches the add_asset_complete string does the snackbar
            // offer an action to open the historic list.
            if (serviceIdentifier != null && serviceIdentifier == getString(R.string.add_asset_complete)) {
                snackBarView.showWithImageCustomStyleWithListener(findViewById(android.R.id.content), getString(R.string.complete_service_success_message), R.drawable.ic_alert_check, R.style.roman_white_text_style_size_16, R.style.bold_honey_dew_text_style_size_16, R.string.asset_service_details, View.OnClickListener {
                    // The action switches to historic mode, reloads from page 0 and changes the
                    // title. The order matters: serviceType must be set before
                    // reloadFromFirstPage, because loadServices reads it to pick the request.
                    serviceType = 1
                    reloadFromFirstPage()
                    simpleActionBar.setBackButtonDefaults(R.string.title_historic_services)
                })
            } else {
                snackBarView.showWithIconStyled(findViewById(android.R.id.content), getString(R.string.select_service_success_message), 0, R.drawable.ic_alert_check)
            }
        }
    }

    /**
     * itemClick is cast to AssetServicesListActivity on every click, and any click type other than
     * 0, 1 or 2 throws NullPointerException.
     */
    class ClickHandler(val clickType: Int, val itemClick: Any?) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (clickType) {
                0,
                1,
                2 -> {
                    (itemClick as AssetServicesListActivity).openSelectService()
                }
                else -> throw NullPointerException()
            }
        }

    }
}
