package com.am.feature.assetmetadata.model.presentation.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.service.datamodel.AssetModelResponse
import com.am.common.ui.toolbar.ToolbarView
import app.manufacturer.parcel.ManufacturerParcelableItem
import com.am.feature.assetmetadata.model.di.DaggerModelSelectionComponent
import com.am.feature.assetmetadata.model.di.ModelSelectionModule
import com.am.feature.assetmetadata.model.presentation.datamodel.ModelNameParcelableItem
import com.am.feature.assetmetadata.model.presentation.datamodel.ModelSearchParcelableItem
import app.assetmodel.ui.adapter.ModelSelectionViewAdapter
import app.assetmodel.viewmodel.AssetModelViewModel
import app.assetmetadata.template.presentation.datamodel.ExistingTemplateDetailsParcelableItem
import com.am.feature.assetmetadata.template.presentation.view.TemplateAvailableActivity
import app.base.view.BaseActivity
import com.am.uicomponents.dialog.custom.alert.CustomAlertDialog
import com.landalia.mobile.ontrack3.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_model_selection.*

class ModelSelectionActivity : BaseActivity() {

    @Inject
    lateinit var assetModelViewModel: AssetModelViewModel

    lateinit var modelSelectionViewAdapter: ModelSelectionViewAdapter

    var manufacturer: ManufacturerParcelableItem? = null

    val templateRequestCode = 1
    val defaultManufacturerId = 1
    val pageSize = 25
    val searchOnlyManufacturerName = "Acme"
    val searchText = ""

    var canLoadMore = true
    var pageOffset = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_model_selection)
        getToolbarView().setTitle(R.string.select_model_text)
        // Injection must run first, because loadModels and the template lookups use
        // assetModelViewModel.
        injectDependencies()
        setupSearch()
        setupRecyclerView()
        // This must follow setupRecyclerView, since modelSelectionViewAdapter is lateinit and only
        // assigned there.
        subscribeModelClicks()
        loadModels()
    }

    override fun onResume() {
        registerListeners()
        super.onResume()
    }

    override fun onPause() {
        unregisterListeners()
        super.onPause()
    }

    override fun isBackButtonEnabled(): Boolean {
        return true
    }

    private fun injectDependencies() {
        DaggerModelSelectionComponent.builder()
            .modelSelectionModule(ModelSelectionModule(this))
            .build()
            .inject(this)
    }

    private fun setupSearch() {
        searchEditText.setOnClickListener(SearchClickListener(this))
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        modelSelectionList.layoutManager = layoutManager
        modelSelectionList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        modelSelectionViewAdapter = ModelSelectionViewAdapter()
        modelSelectionList.adapter = modelSelectionViewAdapter
        modelSelectionList.addOnScrollListener(ModelListScrollListener(this, layoutManager))
    }

    private fun subscribeModelClicks() {
        val modelClickRelay = PublishRelay.create<String>()
        modelSelectionViewAdapter.modelClickRelay = modelClickRelay
        modelClickRelay.observeOn(AndroidSchedulers.mainThread())
            .subscribe(ModelClickConsumer(this))
    }

    private fun loadModels() {
        manufacturer = intent.getParcelableExtra("key_manufacturer")
        // The type-to-search prompt is shown only when the network is available. Offline, this
        // manufacturer falls through and its models are loaded like any other.
        if (manufacturer != null && manufacturer!!.name.equals(searchOnlyManufacturerName, ignoreCase = true)) {
            // models of this manufacturer are only shown after a search while online
            if (isNetworkAvailable()) {
                modelSelectionList.visibility = View.GONE
                noResultLayout.visibility = View.VISIBLE
                noResultLayout.text = getString(R.string.text_type_to_search)
                return
            }
        }
        showLoading()
        // A local copy lets the null check smart-cast, which the mutable manufacturer property
        // does not allow.
        val currentManufacturer = manufacturer
        // Without a manufacturer, all models are paged. Otherwise only that manufacturer's models
        // are paged, both starting at offset 0.
        if (currentManufacturer == null || TextUtils.isEmpty(currentManufacturer.id.toString())) {
            subscribeAllModelList(0)
        } else {
            subscribeModelListWithManufacturerId(manufacturer?.id.toString(), 0)
        }
    }

    fun subscribeAllModelList(offset: Int) {
        assetModelViewModel.getAllModelList(searchText, pageSize, offset)
            .subscribe({ showModelList(mapToModelNames(it)) }, {
                hideLoading()
                handleError(it)
            })
    }

    fun subscribeModelListWithManufacturerId(manufacturerId: String, offset: Int) {
        assetModelViewModel.getModelListWithManufacturerId(manufacturerId, pageSize, offset)
            .subscribe({ showModelList(mapToModelNames(it)) }, {
                hideLoading()
                handleError(it)
            })
    }

    // The returned list is always a new one, in the same order as the response. It is empty when
    // the response is empty.
    private fun mapToModelNames(models: List<AssetModelResponse>): MutableList<ModelNameParcelableItem> {
        val modelNames = ArrayList<ModelNameParcelableItem>()
        if (models.isNotEmpty()) {
            for (model in models) {
                modelNames.add(ModelNameParcelableItem(model.modelName))
            }
        }
        return modelNames
    }

    private fun showModelList(modelNames: MutableList<ModelNameParcelableItem>) {
        hideLoading()
        // This is reset on every delivered page, including an empty one.
        canLoadMore = true
        // Once the adapter holds rows, a later page goes through updateModelList even when it is
        // empty, so the list stays visible. The "type to search" prompt replaces the list only
        // when nothing has been loaded yet.
        if (modelSelectionViewAdapter.itemCount > 0) {
            updateModelList(modelNames)
        } else if (modelNames.isNotEmpty()) {
            updateModelList(modelNames)
        } else {
            modelSelectionList.visibility = View.GONE
            noResultLayout.visibility = View.VISIBLE
            noResultLayout.text = getString(R.string.text_type_to_search)
        }
    }

    fun updateModelList(modelNamesList: MutableList<ModelNameParcelableItem>) {
        modelSelectionList.visibility = View.VISIBLE
        noResultLayout.visibility = View.GONE
        val adapter = modelSelectionViewAdapter
        val currentModelNames = adapter.modelNamesList
        // Later pages are appended to the list the adapter already holds. The first page hands
        // over the ArrayList built by mapToModelNames, so appends grow that same list.
        if (currentModelNames != null) {
            currentModelNames.addAll(modelNamesList)
        } else {
            adapter.modelNamesList = modelNamesList
        }
        adapter.notifyDataSetChanged()
    }

    fun getExistingUserCreatedTemplateDetails(manufacturerId: Int, modelName: String) {
        showLoading()
        assetModelViewModel.getExistingTemplateDetails(manufacturerId, modelName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableSingleObserver<ExistingTemplateDetailsParcelableItem>() {
                override fun onSuccess(existingTemplateDetailsParcelableItem: ExistingTemplateDetailsParcelableItem) {
                    openTemplateAvailable(existingTemplateDetailsParcelableItem)
                }

                // Any lookup error, not just a missing template, ends the selection with the model
                // name.
                override fun onError(e: Throwable) {
                    hideLoading()
                    // without a template the plain model name is returned
                    finishWithSelectedModel(modelName)
                }
            })
    }

    private fun getExistingSearchedModelTemplateDetails(manufacturerId: Int, modelName: String, modelId: String) {
        showLoading()
        assetModelViewModel.getExistingTemplateDetails(manufacturerId, modelName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SearchedModelTemplateObserver(this, modelId, modelName))
    }

    private fun openTemplateAvailable(templateDetails: ExistingTemplateDetailsParcelableItem) {
        hideLoading()
        val intent = Intent(this, TemplateAvailableActivity::class.java)
        intent.putExtra("template_data_result", templateDetails)
        // The reply arrives in onActivityResult under templateRequestCode, and its details are
        // passed back to the caller.
        startActivityForResult(intent, templateRequestCode)
    }

    fun finishWithSelectedModel(modelName: String) {
        val intent = Intent()
        // The caller reads the chosen model under this key. Without a template, this is the only
        // extra set.
        intent.putExtra("key_selected_model_name", modelName)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or one without data is ignored, and this screen stays open.
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        // 101: result of the model search
        if (requestCode == 101) {
            // Without a manufacturer, the template lookup uses defaultManufacturerId, which is 1.
            val manufacturerId = manufacturer?.id ?: defaultManufacturerId
            val searchResult = data.getParcelableExtra<Parcelable>("searchResult")
            if (searchResult is ModelNameParcelableItem) {
                getExistingUserCreatedTemplateDetails(manufacturerId, searchResult.modelName)
            } else if (searchResult is ModelSearchParcelableItem) {
                // A missing name or id is passed on as an empty string rather than null.
                val modelName = searchResult.modelName ?: ""
                val modelId = searchResult.modelId ?: ""
                getExistingSearchedModelTemplateDetails(manufacturerId, modelName, modelId)
            } else {
                // An unrecognised search result still closes the screen, with an empty model name.
                finishWithSelectedModel("")
            }
        } else if (requestCode == templateRequestCode) {
            val templateDetails = data.getParcelableExtra<ExistingTemplateDetailsParcelableItem>("template_data_result")
            if (templateDetails != null) {
                val resultIntent = Intent()
                resultIntent.putExtra("template_data_result", templateDetails)
                resultIntent.putExtra("key_selected_model_name", templateDetails.modelName)
                setResult(RESULT_OK, resultIntent)
                finish()
            } else {
                val dialog = CustomAlertDialog(
                    this,
                    R.string.new_model_manufacturer_dialog_title,
                    R.string.new_model_manufacturer_dialog_message
                )
                dialog.setPositiveButton(R.string.update_notavailable_ok)
                dialog.show()
            }
        }
    }

    companion object
}
