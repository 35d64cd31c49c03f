/*
 * Contract for activating a sensor tag from its scan code, completing or failing as a Completable.
 */
package com.am.feature.tags.presentation.sensor.viewmodel

import android.content.Context
import io.reactivex.Completable

interface SensorTagActivation {
    fun activateSensorTag(context: Context, scanCode: String): Completable
}
