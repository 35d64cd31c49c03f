package alert.detail.actions

import alert.model.AssetSyncFailedItem
import featuretoggles.model.FeatureToggle

/**
 * Ids here are Long, unlike the Int ids of AlertListRepository.
 */
interface AssetSyncFailedRepository {
  fun getAssetSyncFailedAlerts(): z.b.t<List<AssetSyncFailedItem>>
  fun dismissAlert(alertId:Long): z.b.b
  fun getDismissAlertFeatureToggle(): z.b.t<FeatureToggle>
}
