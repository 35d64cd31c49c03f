/*
 * Builds the brand-asset dependency graph, with all three modules on the given context, and stores
 * it in a companion slot that getAssetComponent returns. Each new controller replaces the stored
 * component.
 */
package app.quabenia.flowcontroller

import android.content.Context
import app.feature.quabenia.di.DaggerBrandAssetComponent
import app.feature.quabenia.di.EnvironmentModule
import app.feature.quabenia.di.BrandAssetComponent
import app.feature.quabenia.di.BrandAssetModule
import app.feature.quabenia.di.NetworkModule

/**
 * Initial class that injects context to [BrandAssetModule],[EnvironmentModule],[NetworkModule] and constructs [DaggerBrandAssetComponent] instance.
 */
class BrandAssetFlowController(context: Context) {

    init {
        brandAssetComponent = DaggerBrandAssetComponent.builder()
            .brandAssetModule(BrandAssetModule(context))
            .environmentModule(EnvironmentModule(context))
            .networkModule(NetworkModule(context))
            .build()
    }

    companion object {
        /**
         * Unset until a controller is constructed; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var brandAssetComponent: BrandAssetComponent

        /**
         * Fetch object instance of [BrandAssetComponent]
         */
        fun getAssetComponent(): BrandAssetComponent = brandAssetComponent
    }
}
