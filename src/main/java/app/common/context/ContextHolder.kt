/*
 * Wraps an Android Context in a holder that exposes it read-only.
 */
package app.common.context

import android.content.Context

class ContextHolder(
    val context: Context,
)
