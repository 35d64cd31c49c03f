package app.lanvimex.domain

import android.content.Context
import app.tracking.repo.LanviMexRepository
import app.assets.di.LanviMexEnvironmentModule
import app.assets.di.LanviMexModule
import app.assets.di.LanviMexNetworkModule
import app.assets.di.LanviMexComponent2 as DaggerLanviMexComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class LanviMexInteractor(context: Context) :
    LanviMexUseCase {
    /**
     * Set by the component built in init; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var lanviMexRepo: LanviMexRepository

    override fun observeLanviMex(): Single<Boolean> = lanviMexRepo.isLanviMexEnabled()

    override fun requestPermission(userPermission: String): Completable =
        lanviMexRepo.savePermission(userPermission)

    override fun observeToken(): Single<String> = lanviMexRepo.getPermission()

    /**
     * Runs during construction, so the repository is injected before any method can be called.
     * Each instance builds its own component.
     */
    init {
        DaggerLanviMexComponent.builder().lanviMexModule(
            LanviMexModule(context)
        ).lanviMexEnvironmentModule(
            LanviMexEnvironmentModule(context)
        )
            .lanviMexNetworkModule(LanviMexNetworkModule(context))
            .build().inject(this)
    }
}
