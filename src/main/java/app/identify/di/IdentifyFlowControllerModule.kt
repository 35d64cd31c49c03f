/*
 * Dagger module that builds the NFC availability and feature toggle interactors from its
 * constructor Context; IdentifyFlowController passes it to DaggerIdentifyComponent before
 * injecting its fields.
 */
package app.identify.di

import android.content.Context
import app.nfc.battery.NfcAvailability
import app.nfc.battery.NfcAvailabilityInteractor
import dagger.Module
import dagger.Provides
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggle.domain.GetFeatureToggleInteractor

/**
 * Flow controller module for [IdentifyFlowController]
 */
@Module
class IdentifyFlowControllerModule(
  val context: Context
) {

  /**
   * Unscoped, so Dagger creates a new interactor for every injection.
   */
  @Provides
  fun providesNFCAvailabilityInteractor(): NfcAvailability = NfcAvailabilityInteractor(context)

  @Provides
  fun providesGetFeatureToggleInteractor(): FeatureToggleInteractor = GetFeatureToggleInteractor(context)
}
