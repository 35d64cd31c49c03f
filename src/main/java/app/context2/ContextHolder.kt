/*
 * Wraps an Android Context; @JvmField exposes it to Java as a plain field.
 */
package app.context2

import android.content.Context

class ContextHolder(_context: Context) {
    @JvmField
    val context = _context
}
