package app.location.di

import android.content.Context

/**
 * Description -> Location ViewModel Module, holding the context it is created with.
 * <p>
 */
class LocationViewModelModule(val context: Context)
