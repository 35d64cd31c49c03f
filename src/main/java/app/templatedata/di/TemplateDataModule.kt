/*
 * Holds an Android Context in a private constructor property and declares nothing else.
 */
package app.templatedata.di

import android.content.Context

class TemplateDataModule constructor(private val context: Context)
