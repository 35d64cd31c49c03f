package addasset.di

import android.content.Context
import dagger.Module

@Module
class AddAssetDataModule(context: Context) {
    private val context: Context

    init {
        this.context = context
    }
}
