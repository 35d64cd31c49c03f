/*
 * Converts user alert settings between the repository's model types and the datamodel types, in
 * both directions. Construction builds a Dagger component from the given context and injects the
 * repository field. Both methods depend on that injection having finished. Reading maps the
 * repository's reactive result into nested list, setting, type, channel and channel info models.
 * Saving rebuilds the same nesting in the model types and hands it to the repository.
 */
package app.alert.domain

import android.content.Context
import app.alert.datamodel.QuantityItemDetailsSection as UserAlertSettingsChannelInfoModel
import app.alert.datamodel.WalkthroughController as UserAlertSettingsChannelModel
import app.alert.datamodel.StepResult as UserAlertSettingsModel
import app.alert.datamodel.AssignHistoryScreen as UserAlertSettingsModelList
import app.alert.datamodel.UserAlertSettingsTypeModel
import app.alert.di2.AlertDataModule
import app.alert.di2.AlertEnvironmentModule
import app.alert.di2.AlertNetworkModule
import app.alert.di2.DaggerAlertComponent
import app.alert.model.UserAlertSetting
import app.alert.model.UserAlertSettingsChannel
import app.alert.model.UserAlertSettingsChannelInfo
import app.alert.model.UserAlertSettingsList
import app.alert.model.UserAlertSettingsType
import alert.service.UserAlertSettingsGateway as UserAlertSettingsSource
import javax.inject.Inject

class UserAlertSettingsInteractor (context: Context) : UserAlertSettingsUseCase{
    /**
     * Set only by inject(this) in init; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userAlertSettingsRepository: UserAlertSettingsSource

    /**
     * All three modules receive the same context passed to the constructor.
     */
    init {
        // Builds the alert component and injects the settings repository
        DaggerAlertComponent.builder()
                .alertDataModule(AlertDataModule(context))
                .environmentModule(AlertEnvironmentModule(context))
                .networkModule(AlertNetworkModule(context))
                .build()
                .inject(this)
    }

    /**
     * The mapping runs on the emitted value, not at call time. A null settings list stays null
     * inside the returned list model rather than becoming empty.
     */
    override fun getUserSettingsAlerts() = userAlertSettingsRepository.getUserAlertSettings()
            .map  {
                UserAlertSettingsModelList(it.userAlertSettings?.map {
                    // Settings and channels keep their source order, since map preserves order;
                    // type and channel list are read without null checks.
                    UserAlertSettingsModel(it.id, UserAlertSettingsTypeModel(it.userAlertSettingsType.code, it.userAlertSettingsType.value), it.userAlertSettingsChannels.map {
                        // The three channel flags are copied positionally in the order
                        // isConsolidated, isPerAlert, isEnabled, so constructor argument order
                        // must match on both sides.
                        UserAlertSettingsChannelModel(it.id, it.code, UserAlertSettingsChannelInfoModel(it.userAlertSettingsChannelInfo.isConsolidated, it.userAlertSettingsChannelInfo.isPerAlert, it.userAlertSettingsChannelInfo.isEnabled))
                    })
                })
            }

    /**
     * Mirrors the read mapping field for field; a null model list is passed on as null.
     */
    override fun saveAlertSettings(alertSettingsModelList: UserAlertSettingsModelList) =
            userAlertSettingsRepository.saveUserAlertSettings(
                    UserAlertSettingsList(
                            alertSettingsModelList.userAlertSettingsModels?.map {
                                UserAlertSetting(it.id, UserAlertSettingsType(it.userAlertSettingsTypeModel.code, it.userAlertSettingsTypeModel.value), it.userAlertSettingsChannelsModel.map {
                                    UserAlertSettingsChannel(it.id, it.code, UserAlertSettingsChannelInfo(it.userAlertSettingsChannelInfoModel.isConsolidated, it.userAlertSettingsChannelInfoModel.isPerAlert, it.userAlertSettingsChannelInfoModel.isEnabled))
                                })
                            })
            )

}
