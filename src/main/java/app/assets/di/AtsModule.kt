/*
 * Empty Dagger module that only holds the Context it is given.
 */
package app.assets.di

import android.content.Context
import dagger.Module

@Module
class AtsModule(val context: Context)
