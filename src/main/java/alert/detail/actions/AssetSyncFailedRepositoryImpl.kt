/*
 * Adapts the AlertAssetSyncFailed domain interactor for the sync-failure list. Fetched DTOs are
 * mapped one-to-one into AssetSyncFailedItem values, and dismissing deletes the alert through the
 * same interactor. The dismiss toggle comes from the feature-toggle interactor.
 */
package alert.detail.actions

import alert.model.AssetSyncFailedItem
import app.alert.domain.AlertAssetSyncFailed
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle

class AssetSyncFailedRepositoryImpl(
  private val alertAssetSyncFailedInteractorContract: AlertAssetSyncFailed,
  private val getFeatureToggleInteractorContract: FeatureToggleInteractor
): AssetSyncFailedRepository {

  override fun getAssetSyncFailedAlerts(): io.reactivex.Single<List<AssetSyncFailedItem>> {
    // Copies each DTO field for field, including the raw assetJsonPayload. Item order and count
    // are kept, so an empty result maps to an empty list.
    return alertAssetSyncFailedInteractorContract.getFailedAlerts()
      .map { it.map { itemDto->
        AssetSyncFailedItem(
            id = itemDto.id,
            assetName = itemDto.assetName,
            model = itemDto.model,
            manufacturer = itemDto.manufacturer,
            assetIdentifier = itemDto.assetIdentifier,
            assetJsonPayload = itemDto.assetJsonPayload,
        )
      } }
  }

  override fun dismissAlert(alertId: Long): io.reactivex.Completable {
    return alertAssetSyncFailedInteractorContract.deleteAlert(alertId)
  }

  /**
   * Queries AddAssetToggle with its own scope, not the SnoozeDismissToggle that the alert list and
   * detail use, so this screen's dismiss option can differ from theirs.
   */
  override fun getDismissAlertFeatureToggle(): io.reactivex.Single<FeatureToggle> {
    return getFeatureToggleInteractorContract.toggle(
        toggle = UxFlowToggle.AddAssetToggle,
        mode = FeatureToggleMode.UNIQUE,
        scope = FeatureToggleScope.LANDALIA
    )
  }

}
