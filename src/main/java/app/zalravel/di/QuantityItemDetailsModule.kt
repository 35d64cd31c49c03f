/*
 * Holds a Context given at construction, exposed to Java as a plain public field.
 */
package app.zalravel.di

import android.content.Context

class QuantityItemDetailsModule(@JvmField val context: Context)
