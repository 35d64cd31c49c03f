package app.identify.di

import androidx.appcompat.app.AppCompatActivity

/**
 * Module holding the activity used for NFC touch scanning
 */
class NFCTouchModule(
  val activity: AppCompatActivity
)
