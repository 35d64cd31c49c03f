/*
 * Dagger module that only holds the Context given to its constructor.
 */
package app.assetmetadata.torrilor.di

import android.content.Context
import dagger.Module

@Module
class ScanCodeTypeModule(val context: Context)
