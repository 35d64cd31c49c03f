package app.dd.personalization.viewmodel

import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class UpdatePersonalizationViewModel : UpdatePersonalizationDataSource {

    /**
     * Completes after two seconds without keeping newName, so getToolName still returns the fixed
     * name afterwards.
     */
    override fun renameTool(thingId: String, newName: String): Completable =
        Completable.complete().delay(2, TimeUnit.SECONDS)

    /**
     * This function is returning a fixed tool name after a delay
     */
    override fun getToolName(thingId: String): Single<String> {
        return Single.just("John's Tool").delay(2, TimeUnit.SECONDS)
    }
}
