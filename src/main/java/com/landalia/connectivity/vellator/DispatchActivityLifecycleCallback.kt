/*
 * Lets a subclass react when the observed lifecycle owner reaches its ON_STOP event.
 */
package com.landalia.connectivity.vellator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class DispatchActivityLifecycleCallback : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    abstract fun onStopped()
}
