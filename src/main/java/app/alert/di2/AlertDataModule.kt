package app.alert.di2

import android.content.Context

 /**
  * Handed to DaggerAlertComponent as the data module; it holds only the Context.
  */
 class AlertDataModule(private val context: Context)
