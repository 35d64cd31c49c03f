/*
 * Forwards the position-tracking use case to a repository: whether tracking is enabled, and saving
 * and reading back the user's permission string. The constructor builds a Dagger component from
 * the tracking, environment and network modules, which injects that repository.
 */
package app.lanvimex.domain

import android.content.Context
import app.tracking.repo.PositionTrackingRepository
import app.assets.di.PositionTrackingEnvironmentModule
import app.assets.di.PositionTrackingModule
import app.assets.di.PositionTrackingNetworkModule
import app.assets.di.DaggerPositionTrackingComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class PositionTrackingInteractor(context: Context) :
    PositionTrackingUseCase {
    /**
     * Set only by the inject call in init; any access before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var positionTrackingRepo: PositionTrackingRepository

    override fun observePositionTracking(): Single<Boolean> = positionTrackingRepo.isPositionTrackingEnabled()

    override fun requestPermission(userPermission: String): Completable =
        positionTrackingRepo.savePermission(userPermission)

    override fun observeToken(): Single<String> = positionTrackingRepo.getPermission()

    init {
        // Each interactor builds its own component, with new module instances on the given
        // context.
        DaggerPositionTrackingComponent.builder().positionTrackingModule(
            PositionTrackingModule(context)
        ).positionTrackingEnvironmentModule(
            PositionTrackingEnvironmentModule(context)
        )
            .positionTrackingNetworkModule(PositionTrackingNetworkModule(context))
            .build().inject(this)
    }
}
