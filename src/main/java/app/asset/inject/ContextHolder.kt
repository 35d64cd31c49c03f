/*
 * Wraps an Android Context so it can be passed around as its single read-only property.
 */
package app.asset.inject

import android.content.Context

class ContextHolder(val context: Context)
