/*
 * Activates a sensor tag in three steps: read the tenant timezone, activate the scanned code with
 * the current time, then on-board the activation result.
 */
package com.am.feature.tags.presentation.sensor.viewmodel

import android.content.Context
import h.b.c.a0.provider.UserProviderApi
import feature.tags.domain.TagOnBoardedUseCase
import io.reactivex.Completable
import sensor.tag.activation.TagActivationService

class SensorTagViewModel(
    private val tagOnBoardedInteractor: TagOnBoardedUseCase,
    private val sensorTagActivator: TagActivationService,
    private val userProvider: UserProviderApi
) : SensorTagActivation {

    override fun activateSensorTag(context: Context, scanCode: String): Completable {
        // The timestamp is read inside the lambda, so it is the time the timezone arrives rather
        // than the time of the call.
        return userProvider.tenantTimezone
            .flatMap { timezone ->
                sensorTagActivator.activate(
                    scanCode,
                    System.currentTimeMillis(),
                    timezone
                )
            }.flatMapCompletable {
                // Any error from any step, on-boarding included, is turned into ACTIVATION_FAILED
                // by ActivationErrorMapper.
                tagOnBoardedInteractor.onBoardTag(it)
            }.onErrorResumeNext(ActivationErrorMapper)
    }
}
