package com.am.feature.location.di

import app.location.search.adapter.SearchInventoryLocationViewAdapter
import app.location.search.adapter.SearchLocationViewAdapter
import com.am.feature.location.presentation.view.LocationActivity
import com.am.feature.location.presentation.view.SelectLocationActivity

/**
 * The location feature's injector: the location screens and the location search configurations.
 */
interface LocationComponent {
    fun inject(activity: LocationActivity)

    fun inject(activity: SelectLocationActivity)

    fun inject(adapter: SearchLocationViewAdapter)

    fun inject(adapter: SearchInventoryLocationViewAdapter)
}
