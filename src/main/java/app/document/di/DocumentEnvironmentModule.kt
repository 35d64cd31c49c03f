package app.document.di

import android.content.Context
import dagger.Module

/**
 * Declares no provider methods, so it adds no bindings to the graph.
 */
@Module()
class DocumentEnvironmentModule constructor(
    private val context: Context
    ) {

}
