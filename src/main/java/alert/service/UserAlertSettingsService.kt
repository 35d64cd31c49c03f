/*
 * Reads and writes alert settings through AlertsApi, using the same settings endpoint for both the
 * GET and the PUT, and the user provider's companyName as the Authorization header. Each direction
 * copies the data field by field between the response types and the app model types: the setting
 * id and type code and value, then each channel's id, code and its consolidated, per-alert and
 * enabled flags. Network work runs on the IO scheduler with results on the main thread, and errors
 * pass through unmapped.
 */
package alert.service

import app.alert.datamodel2.UserAlertSettingsChannelInfoResponse
import app.alert.datamodel2.UserAlertSettingsChannelsResponse
import app.alert.datamodel2.UserAlertSettingsResponse
import app.alert.datamodel2.UserAlertSettingsResponseList
import app.alert.datamodel2.UserAlertSettingsTypeResponse
import app.alert.endpoints.AlertApiEndpoints
import app.alert.model.UserAlertSetting
import app.alert.model.UserAlertSettingsChannel
import app.alert.model.UserAlertSettingsChannelInfo
import app.alert.model.UserAlertSettingsList
import app.alert.model.UserAlertSettingsType
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserAlertSettingsService(private var userProvider : UserProviderApi,
                               private var alertApiEndpoints: AlertApiEndpoints,
                               private val alertsApi: AlertsApi) : UserAlertSettingsGateway {

    /**
     * Because of the safe call, a null settings list in the response becomes a null list in the
     * model rather than an empty one. For example, a response with two settings of three channels
     * each yields two UserAlertSetting objects holding three channels each.
     */
    override fun getUserAlertSettings() : Single<UserAlertSettingsList>{
        return alertsApi.getUserAlertSettings(alertApiEndpoints.alertSettingEndPoint, userProvider.companyName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { t -> UserAlertSettingsList(t.userAlertSettingsResponse
                        ?.map { UserAlertSetting(it.getId(), UserAlertSettingsType(it.getName().code, it.getName().value),
                                it.getCommunicationChannels().map { channelResponse -> UserAlertSettingsChannel(channelResponse.getId(), channelResponse.getCode(), UserAlertSettingsChannelInfo(channelResponse.getInfo().isConsolidated,
                                        channelResponse.getInfo().isPerAlert, channelResponse.getInfo().isEnabled)) }) }) }
    }

    override fun saveUserAlertSettings(saveResponseListUser : UserAlertSettingsList) : Completable{
        // The reverse mapping mirrors the read path, so a setting that is loaded, edited and saved
        // keeps the same ids and codes. A null list is sent as null.
        var body = UserAlertSettingsResponseList(saveResponseListUser.userAlertSettings
                ?.map { UserAlertSettingsResponse(it.id, UserAlertSettingsTypeResponse(it.userAlertSettingsType.code, it.userAlertSettingsType.value),
                        it.userAlertSettingsChannels.map { channel -> UserAlertSettingsChannelsResponse(channel.id, channel.code,
                                UserAlertSettingsChannelInfoResponse(channel.userAlertSettingsChannelInfo.isConsolidated, channel.userAlertSettingsChannelInfo.isPerAlert, channel.userAlertSettingsChannelInfo.isEnabled)) }) })
        // Completes with no value once the PUT succeeds, and the caller learns of a failure only
        // through onError.
        return alertsApi.saveUserAlertSettings(alertApiEndpoints.alertSettingEndPoint, userProvider.companyName, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
