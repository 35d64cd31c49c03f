/*
 * Declares the three reactive legal operations that LegalRepository implements, visible only
 * inside this module.
 */
package app.legal.presenter

import start.model.Legal
import io.reactivex.Completable
import io.reactivex.Single

internal interface LegalRepositoryContract {

    fun getLegalText(): Single<String>
    fun getLegalDocuments(): Single<Legal>
    fun setLegalAccepted(accepted: Boolean): Completable
}
