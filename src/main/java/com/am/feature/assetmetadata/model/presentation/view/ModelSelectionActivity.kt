/*
 * Lists asset models, either every model or only those of the manufacturer passed in the intent,
 * and returns the model the user settles on to the calling screen. Pages of `pageSize` models are
 * requested from `AssetModelViewModel`, mapped to name-only `ModelDetails` and appended to the
 * adapter's list. Clicks in the list arrive through a `PublishRelay`, and the search field opens a
 * search whose result comes back under request code 101. A chosen model is first looked up for an
 * existing template: if one is found, `TemplateAvailableActivity` is shown; otherwise the activity
 * finishes with just the model name under `key_selected_model_name`.
 */
package com.am.feature.assetmetadata.model.presentation.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import model.details.AssetModelDetails
import toolbar.ui.setBackButtonDefaults
import app.manufacturer.parcel.ManufacturerParcelableItem
import app.assetmetadata.model.di.ModelSelectionComponentImpl
import app.assetmetadata.model.di.ModelSelectionViewModule
import app.model.parcel.ModelDetails
import app.model.parcel.LandaliaModelParcelableDetails
import app.search.modelselection.ExistingUserTemplateCallback
import app.search.modelselection.ModelPaginationScrollListener
import app.search.modelselection.SearchButtonClickListener
import app.search.modelselection.SelectedModelSubscriber
import app.assetmodel.ui.adapter.ModelSelectionViewAdapter
import app.assetmodel.viewmodel.AssetModelViewModel
import app.assetmetadata.template.presentation.datamodel.ExistingTemplateDetailsParcelableItem
import com.am.feature.assetmetadata.template.presentation.view.TemplateAvailableActivity
import app.base.view.BaseActivity
import design.dialog.dialogvariant.CallToActionDialog
import com.landalia.mobile.ontrack3.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_model_selection.*

class ModelSelectionActivity : BaseActivity() {

    // Filled by `injectDependencies`, which `onCreate` runs before `loadModels`, the first method
    // here that uses it.
    @Inject
    lateinit var assetModelViewModel: AssetModelViewModel

    // Created in `setupRecyclerView`, so `onCreate` must run that before `subscribeModelClicks`,
    // which assigns the click relay to this adapter.
    internal lateinit var modelSelectionViewAdapter: ModelSelectionViewAdapter

    // Read from the `key_manufacturer` extra in `loadModels`. Null means all models are listed,
    // and `onActivityResult` then falls back to `defaultManufacturerId`.
    var manufacturer: ManufacturerParcelableItem? = null

    // Request code for `TemplateAvailableActivity`, matched again in `onActivityResult`.
    val templateRequestCode = 1
    val defaultManufacturerId = 1
    // Passed as the page limit to both loaders, so each request asks for at most 25 models.
    val pageSize = 25
    // Compared to the manufacturer's name ignoring case, so "ACME" and "acme" both match.
    val searchOnlyManufacturerName = "Acme"
    // Never reassigned, so every `getAllModels` call sends this same text.
    val searchText = ""

    // Set to true each time a page arrives in `showModelList`.
    var dataLoaded = true
    var currentPage = 0

    // The order matters: injection comes before any view model call, and the adapter must exist
    // before the click relay is attached to it.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_model_selection)
        getSimpleActionBar().setBackButtonDefaults(R.string.select_model_text)
        injectDependencies()
        setupSearch()
        setupRecyclerView()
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

    /** The search field opens the model search only while this screen is resumed. */
    private fun registerListeners() {
        searchEditText.setOnClickListener(SearchButtonClickListener(this))
    }

    private fun unregisterListeners() {
        searchEditText.setOnClickListener(null)
    }

    fun isBackButtonEnabled(): Boolean {
        return true
    }

    // Builds the component with a view module that holds this activity, then injects the `@Inject`
    // fields.
    private fun injectDependencies() {
        ModelSelectionComponentImpl.builder()
            .modelSelectionViewModule(ModelSelectionViewModule(this))
            .build()
            .inject(this)
    }

    // Sets the same listener that `onResume` sets again, so the field responds from creation
    // onward.
    private fun setupSearch() {
        searchEditText.setOnClickListener(SearchButtonClickListener(this))
    }

    // The pagination scroll listener is given this activity and the same layout manager the list
    // uses.
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        modelSelectionList.layoutManager = layoutManager
        modelSelectionList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        modelSelectionViewAdapter = ModelSelectionViewAdapter()
        modelSelectionList.adapter = modelSelectionViewAdapter
        modelSelectionList.addOnScrollListener(ModelPaginationScrollListener(this, layoutManager))
    }

    // Each String the adapter pushes into the relay is delivered on the main thread to
    // `SelectedModelSubscriber`, which holds this activity.
    private fun subscribeModelClicks() {
        val modelClickRelay = PublishRelay.create<String>()
        modelSelectionViewAdapter.publishRelay = modelClickRelay
        modelClickRelay.observeOn(AndroidSchedulers.mainThread())
            .subscribe(SelectedModelSubscriber(this))
    }

    // If the manufacturer's name matches `searchOnlyManufacturerName` while the device is online,
    // a type-to-search prompt is shown and nothing is loaded. When offline, loading falls through
    // to the normal path.
    private fun loadModels() {
        manufacturer = intent.getParcelableExtra("key_manufacturer")
        if (manufacturer != null && manufacturer!!.manufacturerName.equals(searchOnlyManufacturerName, ignoreCase = true)) {
            // models of this manufacturer are only shown after a search while online
            if (getOfflineSupport().isOnline()) {
                modelSelectionList.visibility = View.GONE
                noResultLayout.visibility = View.VISIBLE
                noResultLayout.text = getString(R.string.text_type_to_search)
                return
            }
        }
        showProgressBar()
        val currentManufacturer = manufacturer
        // With no manufacturer, all models load from offset 0. Otherwise, the id's string form
        // filters the first page.
        if (currentManufacturer == null || TextUtils.isEmpty(currentManufacturer.id.toString())) {
            loadAllModels(0)
        } else {
            loadModelsByManufacturer(manufacturer?.id.toString(), 0)
        }
    }

    // Requests `pageSize` models starting at `offset`. On failure, the progress bar is hidden and
    // the error goes to `handleError`. The subscription is added to `compositeDisposable`.
    fun loadAllModels(offset: Int) {
        compositeDisposable.add(assetModelViewModel.getAllModels(searchText, offset, pageSize)
            .subscribe({ showModelList(mapToModelNames(it)) }, {
                dismissProgressBar()
                handleError(it)
            }))
    }

    // Same as `loadAllModels`, but restricted to the given manufacturer id.
    fun loadModelsByManufacturer(manufacturerId: String, offset: Int) {
        compositeDisposable.add(assetModelViewModel.getModelsWithManufacturerId(manufacturerId, offset, pageSize)
            .subscribe({ showModelList(mapToModelNames(it)) }, {
                dismissProgressBar()
                handleError(it)
            }))
    }

    // Keeps only each model's name. An empty input gives an empty list.
    private fun mapToModelNames(models: List<AssetModelDetails>): MutableList<ModelDetails?> {
        val modelNames = ArrayList<ModelDetails?>()
        if (models.isNotEmpty()) {
            for (model in models) {
                modelNames.add(ModelDetails(model.modelName))
            }
        }
        return modelNames
    }

    // Once the adapter holds items, every page is appended, even an empty one. For example, after
    // a first page of 25 models, an empty next page leaves those 25 on screen. Only an empty first
    // result shows the no-result prompt.
    private fun showModelList(modelNames: MutableList<ModelDetails?>) {
        dismissProgressBar()
        dataLoaded = true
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

    // If the adapter has no list yet, the given list becomes its list, and later pages are added
    // into that same object. `notifyDataSetChanged` redraws the whole list.
    fun updateModelList(modelNamesList: MutableList<ModelDetails?>) {
        modelSelectionList.visibility = View.VISIBLE
        noResultLayout.visibility = View.GONE
        val adapter = modelSelectionViewAdapter
        val currentModelNames = adapter.models
        if (currentModelNames != null) {
            currentModelNames.addAll(modelNamesList)
        } else {
            adapter.models = modelNamesList
        }
        adapter.notifyDataSetChanged()
    }

    // Looks up a template for the manufacturer and model. On success, `openTemplateAvailable`
    // hides the progress bar and shows the template.
    fun searchModels(manufacturerId: Int, modelName: String) {
        showProgressBar()
        compositeDisposable.add(assetModelViewModel.fetchExistingTemplateDetails(manufacturerId, modelName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<ExistingTemplateDetailsParcelableItem>() {
                override fun onSuccess(existingTemplateDetailsParcelableItem: ExistingTemplateDetailsParcelableItem) {
                    openTemplateAvailable(existingTemplateDetailsParcelableItem)
                }

                override fun onError(e: Throwable) {
                    dismissProgressBar()
                    // without a template the plain model name is returned
                    finishWithSelectedModel(modelName)
                }
            }))
    }

    // Result handling is left to `ExistingUserTemplateCallback`, which receives this activity, the
    // model id and the model name.
    private fun getExistingSearchedModelTemplateDetails(manufacturerId: Int, modelName: String, modelId: String) {
        showProgressBar()
        compositeDisposable.add(assetModelViewModel.fetchExistingTemplateDetails(manufacturerId, modelName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ExistingUserTemplateCallback(this, modelId, modelName)))
    }

    // Its result returns to `onActivityResult` with `templateRequestCode`.
    private fun openTemplateAvailable(templateDetails: ExistingTemplateDetailsParcelableItem) {
        dismissProgressBar()
        val intent = Intent(this, TemplateAvailableActivity::class.java)
        intent.putExtra("template_data_result", templateDetails)
        startActivityForResult(intent, templateRequestCode)
    }

    // Ends this screen with `RESULT_OK` and the name under `key_selected_model_name`. An empty
    // name is passed through as is.
    fun finishWithSelectedModel(modelName: String) {
        val intent = Intent()
        intent.putExtra("key_selected_model_name", modelName)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, are ignored for both request codes.
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        // 101: result of the model search
        if (requestCode == 101) {
            // Without a manufacturer the lookup uses id 1.
            val manufacturerId = manufacturer?.id ?: defaultManufacturerId
            val searchResult = data.getParcelableExtra<Parcelable>("searchResult")
            if (searchResult is ModelDetails) {
                searchModels(manufacturerId, searchResult.modelName)
            } else if (searchResult is LandaliaModelParcelableDetails) {
                // Null name or range id fields are replaced by empty strings before the lookup.
                val modelName = searchResult.modelName ?: ""
                val modelId = searchResult.rangeId ?: ""
                getExistingSearchedModelTemplateDetails(manufacturerId, modelName, modelId)
            } else {
                // Any other or missing search result still finishes, with an empty model name.
                finishWithSelectedModel("")
            }
        } else if (requestCode == templateRequestCode) {
            // A returned template is passed back together with its own model as the selected name.
            val templateDetails = data.getParcelableExtra<ExistingTemplateDetailsParcelableItem>("template_data_result")
            if (templateDetails != null) {
                val resultIntent = Intent()
                resultIntent.putExtra("template_data_result", templateDetails)
                resultIntent.putExtra("key_selected_model_name", templateDetails.model)
                setResult(RESULT_OK, resultIntent)
                finish()
            } else {
                // Without template data the activity stays open and only shows this dialog.
                val dialog = CallToActionDialog(
                    this,
                    R.string.new_model_manufacturer_dialog_title,
                    R.string.new_model_manufacturer_dialog_message
                )
                dialog.setPositiveButton(R.string.update_notavailable_ok)
                dialog.show()
            }
        }
    }

    // `@JvmStatic` makes these callable as static methods of the activity class. They give code
    // outside the class access to `finishWithSelectedModel` and the private
    // `openTemplateAvailable`.
    companion object {
        /** Ends the selection with the plain model name (no template). */
        @JvmStatic
        fun returnModelName(activity: ModelSelectionActivity, modelName: String) =
            activity.finishWithSelectedModel(modelName)

        /** Shows the template found for the chosen model. */
        @JvmStatic
        fun openTemplate(activity: ModelSelectionActivity, templateDetails: ExistingTemplateDetailsParcelableItem) =
            activity.openTemplateAvailable(templateDetails)
    }
}
