/*
 * Wraps an Android Context in a field exposed directly to Java callers.
 */
package app.context

import android.content.Context

class AppContextHolder(@JvmField val context: Context)
