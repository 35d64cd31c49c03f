/*
 * Contract for watching a feature toggle and loading paged ServiceResponse lists in two orderings.
 */
package asset.service.repository

import featuretoggles.model.FeatureToggle
import app.notification.model.ServiceResponse
import io.reactivex.Observable
import io.reactivex.Single

interface ServiceRepository {
    fun observeFeatureToggles(): Observable<FeatureToggle>
    fun getServices(pageNumber: Int, pageSize: Int): Single<ServiceResponse>
    fun getServicesByDate(pageNumber: Int, pageSize: Int): Single<ServiceResponse>
}
