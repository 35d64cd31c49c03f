/*
 * Contract for renaming a tool and reading its name, as RxJava streams keyed by thingId.
 */
package app.dd.personalization.viewmodel

import io.reactivex.Completable
import io.reactivex.Single

interface UpdatePersonalizationDataSource {
    fun renameTool(thingId: String, newName: String): Completable
    fun getToolName(thingId: String): Single<String>
}
