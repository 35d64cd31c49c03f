/*
 * Dagger module that builds the add-asset queue processor and everything it needs from the single
 * Context passed to its constructor. The interactors, the analytics tracker and the alert use case
 * are each created inside their own provider. The final provider receives them through Dagger and
 * wires them into the processor by named arguments.
 */
package app.queue.di

import android.content.Context
import h.b.c.b.c.addasset.AddAssetOfflineSyncInteractor
import app.alert.domain.GenerateAlertInteractor
import app.alert.domain.GenerateAlertUseCase
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsProvider
import app.document.domain.DocumentUploadInteractor
import app.queue.processor.queueitems.AddAssetQueueProcessor
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class QueueProcessorModule(private val context: Context) {

    @Provides
    fun providesAddAssetOfflineSyncInteractor() = AddAssetOfflineSyncInteractor(context)

    @Provides
    fun providesDocumentUploadInteractor() = DocumentUploadInteractor(context)

    @Provides
    fun providesAnalytics(): AnalyticsTracker = FirebaseAnalyticsProvider(context)

    @Provides
    fun providesGenerateAlertInteractor(): GenerateAlertUseCase =
        GenerateAlertInteractor(context)

    /**
     * Each call builds a new Gson and a new CompositeDisposable, so every processor instance owns
     * its own disposable container.
     */
    @Provides
    fun providesAddAssetQueueProcessor(
        addAssetOfflineSyncInteractor: AddAssetOfflineSyncInteractor,
        documentUploadInteractor: DocumentUploadInteractor,
        analyticsProvider: AnalyticsTracker,
        generateAlertInteractor: GenerateAlertUseCase
    ) = AddAssetQueueProcessor(
        addAssetOfflineSyncInteractor = addAssetOfflineSyncInteractor,
        documentUploadInteractor = documentUploadInteractor,
        generateAlertInteractor = generateAlertInteractor,
        analyticsProvider = analyticsProvider,
        gson = Gson(),
        compositeDisposable = CompositeDisposable()
    )
}
