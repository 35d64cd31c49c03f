package app.feature.quabenia.di

import com.am.feature.quabenia.presentation.view.QuabeNiaDetailActivity
import com.am.feature.quabenia.presentation.view.QuabeNiaListActivity
import com.am.feature.quabenia.presentation.view.QuabeNiaSearchActivity

/**
 * Injects the screens of the maker's unregistered tools: list, search and detail.
 */
interface BrandAssetComponent {
    fun inject(activity: QuabeNiaListActivity)

    fun inject(activity: QuabeNiaSearchActivity)

    fun inject(activity: QuabeNiaDetailActivity)
}
