/*
 * Wraps an Android Context in a class that exposes it as a plain Java field.
 */
package app.di.factory

import android.content.Context

class ContextHolder(@JvmField val context: Context)
