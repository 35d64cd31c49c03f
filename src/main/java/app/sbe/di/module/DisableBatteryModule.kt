package app.sbe.di.module

import androidx.appcompat.app.AppCompatActivity

/**
 * Holds the activity passed at construction; the reference never changes afterwards.
 */
class DisableBatteryModule(val activity: AppCompatActivity)
