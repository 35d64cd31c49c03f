package app.quabenia.flowcontroller

import android.content.Context
import app.feature.quabenia.di.DaggerQuabeNiaComponent
import app.feature.quabenia.di.EnvironmentModule
import app.feature.quabenia.di.QuabeNiaComponent
import app.feature.quabenia.di.QuabeNiaModule
import app.feature.quabenia.di.NetworkModule

/**
 * Initial class that injects context to [QuabeNiaModule],[EnvironmentModule],[NetworkModule] and constructs [DaggerQuabeNiaComponent] instance.
 */
class QuabeNiaFlowController(context: Context) {

    init {
        // All three modules get the same context.
        quabeNiaComponent = DaggerQuabeNiaComponent.builder()
            .quabeNiaModule(QuabeNiaModule(context))
            .environmentModule(EnvironmentModule(context))
            .networkModule(NetworkModule(context))
            .build()
    }

    companion object {
        /**
         * Shared across all instances, so each new controller replaces it. Calling
         * getAssetComponent before any controller exists throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var quabeNiaComponent: QuabeNiaComponent

        /**
         * Fetch object instance of [QuabeNiaComponent]
         */
        fun getAssetComponent(): QuabeNiaComponent = quabeNiaComponent
    }
}
