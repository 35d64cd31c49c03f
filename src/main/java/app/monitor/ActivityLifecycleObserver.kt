/*
 * Marker interface over Application.ActivityLifecycleCallbacks that adds no members of its own.
 */
package app.monitor

import android.app.Application

interface ActivityLifecycleObserver : Application.ActivityLifecycleCallbacks
