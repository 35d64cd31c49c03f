/*
 * Holds an Android Context supplied when the module is created.
 */
package app.upload.di.module

import android.content.Context

class DataUploadModelModule(val context: Context)
