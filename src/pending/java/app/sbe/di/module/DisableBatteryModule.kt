package app.sbe.di.module

import w.b.c.h_2

/**
 * Holds the activity passed at construction; the reference never changes afterwards.
 */
class DisableBatteryModule(val activity: h_2)
