/*
 * Replaces any failure in a Completable chain with an ActivationException of type
 * ACTIVATION_FAILED, so subscribers see a single error type.
 */
package com.am.feature.tags.presentation.sensor.viewmodel

import app.sensor.error.ActivationErrorType
import app.sensor.error.ActivationException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

object ActivationErrorMapper : Function<Throwable, CompletableSource> {

    override fun apply(throwable: Throwable): CompletableSource {
        // The incoming throwable is not attached, so every failure looks the same downstream.
        return Completable.error(
            ActivationException(
                ActivationErrorType.ACTIVATION_FAILED
            )
        )
    }
}
