/*
 * Declares one method that creates a SortAndFilterRepository and one that injects into
 * SortingFieldSelectionActivity.
 */
package h.b.a.sortandfilter.di

import app.sortandfilter.repository.SortAndFilterRepository
import com.am.feature.sortandfilter.presentation.view.SortingFieldSelectionActivity

interface FilterModuleTag {
    fun createFilterInteractor(): SortAndFilterRepository

    fun inject(activity: SortingFieldSelectionActivity)
}
