/*
 * Exposes an Android Context as a public JVM field, with no getter generated.
 */
package app.templatedata.di

import android.content.Context

class TemplateEnvironmentModule(@JvmField val context: Context)
