/*
 * Implements the domain repository on top of the service contract. A lookup maps the service
 * response field by field into TagOnBoardedInfo, and onboarding returns the service's Completable
 * unchanged.
 */
package tags.model.repo

import feature.tags.domain.datamodel.TagOnBoardedInfo
import tags.model.service.TagOnBoardedServiceContract
import io.reactivex.Completable
import io.reactivex.Single

class TagOnBoardedRepository constructor(private val tagOnBoardedService: TagOnBoardedServiceContract) :
    feature.tags.domain.TagOnBoardedRepository {

    override fun fetchTagOnBoardedInfo(scanCodeId: String?): Single<TagOnBoardedInfo> {
        // The !! throws NullPointerException synchronously on a null scanCodeId, before any
        // request is made.
        return tagOnBoardedService.getIsTagOnBoarded(scanCodeId!!)
            .map { response ->
                TagOnBoardedInfo(
                    response.tagId,
                    response.bleTagId,
                    response.deviceId,
                    response.ffe,
                    response.vfe,
                    response.status,
                    response.tenantId,
                    response.iotRegistrationStatus,
                    response.registeredDate,
                    response.statusUpdateTime,
                    response.errorMsg,
                    response.migrated
                )
            }
    }

    override fun onBoardTag(thingId: String?): Completable {
        // A null thingId likewise throws here instead of yielding an error Completable.
        return tagOnBoardedService.onboardTag(thingId!!)
    }
}
