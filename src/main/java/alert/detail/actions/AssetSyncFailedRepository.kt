/*
 * Declares the contract for sync-failed asset alerts: list them, dismiss one by a Long id, and
 * read a dismiss feature toggle.
 */
package alert.detail.actions

import alert.model.AssetSyncFailedItem
import featuretoggles.model.FeatureToggle

interface AssetSyncFailedRepository {
  fun getAssetSyncFailedAlerts(): io.reactivex.Single<List<AssetSyncFailedItem>>
  fun dismissAlert(alertId:Long): io.reactivex.Completable
  fun getDismissAlertFeatureToggle(): io.reactivex.Single<FeatureToggle>
}
