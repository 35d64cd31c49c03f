/*
 * Holds the Android context, exposed as a plain Java field.
 */
package app.location.di2

import android.content.Context

class LocationDataModule(
    @JvmField val context: Context
)
