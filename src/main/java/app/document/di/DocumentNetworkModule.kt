/*
 * Dagger module holding a Context, with an empty companion and no providers.
 */
package app.document.di

import android.content.Context
import dagger.Module

@Module
class DocumentNetworkModule constructor(
    val context: Context) {

    companion object

}
