package app.addqty.factory

import android.content.Context

/**
 * Holds the android context.
 */
class ContextHolder(val context: Context)
