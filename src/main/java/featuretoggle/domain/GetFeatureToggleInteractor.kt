/*
 * Resolves a UX flow toggle to INCLUDE, DISABLE or EXCLUDE through a reactive chain. Company
 * detail supplies the country code, the repository returns a ToggleValue, and the user's
 * permission for the toggle's access type settles the final state. Dagger injects the repository
 * and user API during construction. If the chain fails with a known exception, the toggle's
 * built-in value and enabled flag are used instead, still checked against permissions; token and
 * other errors propagate.
 */
package featuretoggle.domain

import android.content.Context
import app.exceptions.ApiException
import app.exceptions.TokenException
import featuretoggle.data.FeatureToggleNotSupportedException
import featuretoggle.data.FeatureToggleRepository
import com.app.shared.featuretoggles.di.DaggerFeatureToggleComponent
import app.featuretoggles.di.FeatureToggleModule
import featuretoggles.model.CustomerType
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.ToggleValue
import featuretoggles.model.UxFlowToggle
import app.user.domain.UserApi
import app.user.domain.permission.PermissionType
import h.b.c.a0.exceptions.CompanyDetailException
import io.reactivex.Single
import javax.inject.Inject

/**
 *  <h1>GetFeatureToggleInteractor</h1>
 *  Is DI configured class which returns [Single] holding [FeatureToggle] for the given toggle
 *
 * */

class GetFeatureToggleInteractor(context: Context) : FeatureToggleInteractor {

    @Inject
    lateinit var toggleRepository: FeatureToggleRepository

    @Inject
    lateinit var getTenantDetailsUseCase: UserApi

    /**
     * Customer type sent to the repository as this.mode; it is separate from the nullable
     * FeatureToggleMode parameter of the same name in toggle.
     */
    private val mode: CustomerType =
        CustomerType.ONTRACK

    /**
     * Injection runs during construction, so both lateinit fields are set before toggle can be
     * called.
     */
    init {
        DaggerFeatureToggleComponent.builder()
            .featureToggleModule(FeatureToggleModule(context)).build()
            .inject(this)
    }


    override fun <T> toggle(toggle: UxFlowToggle<T>,
                              mode: FeatureToggleMode?,
                              scope: FeatureToggleScope?): Single<FeatureToggle> {
        // Company detail must resolve first, because its countryCode is part of the repository
        // lookup.
        return getTenantDetailsUseCase.observeCompanyDetail().flatMap {
            toggleRepository.getToggle(toggle, this.mode, it.countryCode, mode, scope)
        }.flatMap {
            decorateWithPermission(it, toggle.access.name)
        }.onErrorResumeNext { e ->
            // For known failures the toggle's own default value is used instead
            val toggleValue = ToggleValue(toggle.value as Boolean, toggle.isEnabled)
            // Not-supported, company-detail and API failures fall back to the default ToggleValue.
            // TokenException and any other error are re-emitted unchanged.
            when (e) {
                is FeatureToggleNotSupportedException -> {
                    toggle.key
                    decorateWithPermission(toggleValue, toggle.access.name)
                }
                is CompanyDetailException -> {
                    toggle.key
                    decorateWithPermission(toggleValue, toggle.access.name)
                }
                is ApiException -> {
                    toggle.key
                    decorateWithPermission(toggleValue, toggle.access.name)
                }
                is TokenException -> {
                    toggle.key
                    Single.error(e)
                }
                else -> {
                    Single.error(e)
                }
            }
        }
    }

    /**
     * accessName must match a PermissionType constant, or valueOf throws IllegalArgumentException
     * before any Single is built.
     */
    private fun decorateWithPermission(toggleValue: ToggleValue, accessName: String): Single<FeatureToggle> {
        return getTenantDetailsUseCase
            .observePermission(PermissionType.valueOf(accessName)).map {
                // For example, visible and on gives INCLUDE, and visible but off gives DISABLE.
                // Hidden gives EXCLUDE whatever isOn is.
                val permission = when (toggleValue.visibility) {
                    true -> if (toggleValue.isOn) FeatureToggle.INCLUDE else FeatureToggle.DISABLE
                    false -> FeatureToggle.EXCLUDE
                }

                // Only INCLUDE depends on the permission: a visible, on toggle with permission
                // false becomes DISABLE.
                when (permission) {
                    FeatureToggle.DISABLE -> FeatureToggle.DISABLE
                    FeatureToggle.INCLUDE -> {
                        when (it) {
                            false -> FeatureToggle.DISABLE
                            true -> FeatureToggle.INCLUDE
                        }
                    }
                    FeatureToggle.EXCLUDE -> FeatureToggle.EXCLUDE
                }
            }
    }

}
