/*
 * Shows a sort screen that reads the currently applied sorting item from the launching intent,
 * pre-checks the ascending or descending button from its order, and loads the sorting fields from
 * the injected repository into SortingFieldObserver. Choosing a field or pressing back gives the
 * item the order shown by the radio group and returns it with RESULT_OK under RESULT_KEY. The
 * composite disposable holds the load subscription until onDestroy.
 */
package com.am.feature.sortandfilter.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.view.BaseActivity
import h.b.a.sortandfilter.di.DaggerFilterComponent
import h.b.a.sortandfilter.di.FilterViewModule
import app.sortandfilter.adapter.SortingFieldAdapter
import app.sortandfilter.repository.SortAndFilterRepository
import app.sortandfilter.datamodel.SortOrder
import app.sortandfilter.datamodel.SortingFieldItem as SortingFieldParcelableItem
import app.sortfilter.view.SortingFieldBackListener
import app.sortfilter.view.SortingFieldListener
import app.sortfilter.view.SortingFieldObserver
import com.landalia.mobile.ontrack3.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Sort activity with single selection
 */
class SortingFieldSelectionActivity : BaseActivity(), SortingFieldListener {

    /**
     * Built in onCreate from the preapplied item with this activity as listener; internal, so
     * other classes in the module can reach it.
     */
    internal lateinit var sortingFieldAdapter: SortingFieldAdapter

    /**
     * The item the caller passed in; onBackPressed sends this same object back.
     */
    private lateinit var sortingFieldParcelableItem: SortingFieldParcelableItem

    /**
     * Holds the sorting-field subscription; created in onCreate and disposed in onDestroy.
     */
    private lateinit var sortingFieldDisposable: CompositeDisposable

    @Inject
    lateinit var sortingFieldViewModelContract: SortAndFilterRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sorting_field_selection)

        // Injection must come before the repository is used at the end of onCreate, or reading the
        // lateinit field throws.
        DaggerFilterComponent.builder().setModule(FilterViewModule(this)).build().inject(this)
        simpleActionBar.setBackButtonDefaults(titleRes = R.string.sort)

        sortingFieldDisposable = CompositeDisposable()

        // The caller must put the item under PREAPPLIED_KEY; if the extra is missing, onCreate
        // ends with a NullPointerException.
        sortingFieldParcelableItem = intent.getParcelableExtra<SortingFieldParcelableItem>(PREAPPLIED_KEY)
          ?: throw NullPointerException("null cannot be cast to non-null type com.am.feature.sortandfilter.presentation.viewmodel.datamodel.SortingFieldParcelableItem")
        // Any order other than ASC checks the descending button, so one button is always checked
        // when onSortingFieldChanged reads the checked id.
        if (sortingFieldParcelableItem.sortOrder == SortOrder.ASC) {
            findViewById<RadioButton>(R.id.rbSortByAscending).isChecked = true
        } else {

            findViewById<RadioButton>(R.id.rbSortByDescending).isChecked = true
        }

        findViewById<AppCompatImageButton>(R.id.actionBarBack)
          .setOnClickListener(
            SortingFieldBackListener(
              this
            )
          )

        val gridLayoutManager = LinearLayoutManager(
          /* context = */ null,
          /* orientation = */ LinearLayoutManager.VERTICAL,
          /* reverseLayout = */ false
        )

        findViewById<RecyclerView>(R.id.assetSortingList).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.assetSortingList).addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL))

        sortingFieldAdapter = SortingFieldAdapter(sortingFieldParcelableItem, this)

        // Fields are observed on the main thread before they reach SortingFieldObserver, and the
        // Disposable from subscribeWith is kept so onDestroy can cancel it.
        sortingFieldDisposable.add(
          sortingFieldViewModelContract.getSortingFields().observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(SortingFieldObserver(this))
        )
    }

    override fun onSortingFieldChanged(
      sortingFieldParcelableItem: SortingFieldParcelableItem
    ) {
        // The passed item is changed in place: its sortOrder is overwritten from the radio group,
        // and that same object goes into the result intent. Example: with rbSortByDescending
        // checked, the checked id differs from rbSortByAscending, so the item returns with DESC.
        Intent().run {
            putExtra(
              RESULT_KEY, sortingFieldParcelableItem.apply {
                sortOrder = when {
                    findViewById<RadioGroup>(R.id.rgSortType)
                      .findViewById<RadioButton>(findViewById<RadioGroup>(R.id.rgSortType).checkedRadioButtonId).id ==
                      R.id.rbSortByAscending -> SortOrder.ASC
                    else -> SortOrder.DESC
                }
            }
            )
        }.apply {
            // finish follows setResult directly, so every field change or back press closes the
            // screen with RESULT_OK.
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    override fun onDestroy() {
        // Disposing the composite stops the sorting-field stream from delivering to a destroyed
        // activity.
        if (!sortingFieldDisposable.isDisposed) {
            sortingFieldDisposable.dispose()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back does not cancel: it returns the preapplied item with the order the radio group
        // shows at that moment.
        onSortingFieldChanged(sortingFieldParcelableItem)
    }

    companion object {
        /**
         * The caller must fill this key with the current sorting item; RESULT_KEY carries the
         * updated item back.
         */
        const val PREAPPLIED_KEY = "preapplied_sort_filter_parcelable"
        const val RESULT_KEY = "asset_sort_result"
    }
}
