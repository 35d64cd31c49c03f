package worker.di

import android.content.Context

/**
 * Keeps the Context passed in as a public property.
 */
class WorkerFeatureViewModule(@JvmField val context: Context)
