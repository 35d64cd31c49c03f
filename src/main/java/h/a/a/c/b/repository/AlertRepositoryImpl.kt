/*
 * Connects the alert settings screens to UserAlertSettingsUseCase and translates between domain
 * models and the parcelable classes the screens pass around. On read, each model's type and
 * channels are mapped into UserAlertSettings objects. On save, the mapping runs in reverse and the
 * use case does the write. Alert states are never fetched: they are built locally from two enum
 * codes and string resources.
 */
package h.a.a.c.b.repository

import android.content.Context
import app.alert.datamodel.QuantityItemDetailsSection as UserAlertSettingsChannelInfoModel
import app.alert.datamodel.WalkthroughController as UserAlertSettingsChannelModel
import app.alert.datamodel.StepResult as UserAlertSettingsModel
import app.alert.datamodel.AssignHistoryScreen as UserAlertSettingsModelList
import app.alert.datamodel.UserAlertSettingsTypeModel
import app.alert.domain.UserAlertSettingsUseCase
import app.alert.settings.parcel.AlertState
import app.alert.settings.parcel.UserAlertSettingList
import app.alert.settings.parcel.UserAlertSettings
import app.alert.settings.parcel.UserAlertSettingsChannel
import app.alert.settings.parcel.UserAlertSettingsChannelInfo
import app.alert.settings.parcel.UserAlertSettingsType
import com.landalia.mobile.ontrack3.R
import io.reactivex.Completable
import io.reactivex.Single

class AlertRepositoryImpl(private val context: Context,
                          private val userAlertSettingsInteractor: UserAlertSettingsUseCase): AlertRepository {

    /**
     * The list and its strings are built when this method is called, not when the Single is
     * subscribed. ACTIVE comes first, then DISMISSED.
     */
    override fun getAlertStates(): Single<List<AlertState>> {
        val alertStateList = ArrayList<AlertState>()
        val alertStateActive = AlertState(
            app.alert.state.AlertState.ACTIVE.code,
            context.getString(R.string.alert_state_active)
        )
        alertStateList.add(alertStateActive)

        val alertStateDismissed = AlertState(
            app.alert.state.AlertState.DISMISSED.code,
            context.getString(R.string.alert_state_dismissed)
        )
        alertStateList.add(alertStateDismissed)
        return Single.just(alertStateList)
    }

    // Maps the domain models to their parcelable counterparts
    override fun getUserAlertSettings(): Single<UserAlertSettingList> {
        // The mapping runs inside the Single's map, so any exception it throws is delivered as
        // onError.
        return userAlertSettingsInteractor.getUserSettingsAlerts()
            .map { userAlertSettingsModelList ->
            val list = userAlertSettingsModelList.userAlertSettingsModels?.map {
                val type = UserAlertSettingsType(
                    it.userAlertSettingsTypeModel.code, it.userAlertSettingsTypeModel.value)
                val channels = it.userAlertSettingsChannelsModel.map {
                    UserAlertSettingsChannel(it.id, it.code, UserAlertSettingsChannelInfo(
                        it.userAlertSettingsChannelInfoModel.isConsolidated,
                        it.userAlertSettingsChannelInfoModel.isPerAlert,
                        it.userAlertSettingsChannelInfoModel.isEnabled
                    ))
                }
                UserAlertSettings(it.id, type, channels)
            }
            // If userAlertSettingsModels is null, the safe call leaves list null, and a
            // UserAlertSettingList wrapping null is emitted instead of an empty list.
            UserAlertSettingList(
                list
            )
        }
    }



    // Maps the parcelable items back to domain models before saving
    override fun saveUserAlertSettings(saveUserSettingParcelable: UserAlertSettingList): Completable {
        // As on the read path, a null userAlertSettingsListParcelableItem gives a null list, which
        // is passed on unchanged.
        val list = saveUserSettingParcelable.userAlertSettingsListParcelableItem?.map { e1: UserAlertSettings ->
            val type =
                UserAlertSettingsTypeModel(e1.userAlertSettingsTypeParcelableItem.code, e1.userAlertSettingsTypeParcelableItem.value)
            // Each channel keeps its id and code. Only the consolidated, per-alert and enabled
            // flags are copied into the channel info model, in that constructor order.
            val channels = e1.userAlertSettingsChannelParcelableItem.map { d1: UserAlertSettingsChannel ->
                val alerts =
                    d1.userAlertSettingsChannelInfoParcelableItem
                val channelInfo =
                    UserAlertSettingsChannelInfoModel(
                        alerts.isConsolidated,
                        alerts.isPerAlert,
                        alerts.isEnabled)
                UserAlertSettingsChannelModel(
                    d1.id, d1.code, channelInfo)
            }
            // Keeps the id from the parcel item for each rebuilt setting.
            UserAlertSettingsModel(e1.id, type, channels)
        }

        return userAlertSettingsInteractor.saveAlertSettings(UserAlertSettingsModelList(list))
    }
}
