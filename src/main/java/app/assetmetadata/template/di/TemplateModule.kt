/*
 * Holds an Android Context supplied at construction as a public read-only property.
 */
package app.assetmetadata.template.di

import android.content.Context

class TemplateModule(val context: Context)
