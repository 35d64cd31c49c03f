package lorvaza.di

import android.content.Context
import dagger.Module

/**
 * Dagger module built with a Context, which it keeps only as a private field.
 */
@Module
class AddAssetToTransferModule(context: Context) {

    private val context: Context = context
}
