package communication

import timber.log.Timber

/*
 * Lazy log calls of the communication classes: the message is built only when it is logged.
 * Declared in this package so `error { }` here means this, not kotlin's error().
 */

internal inline fun debug(message: () -> String) = Timber.d(message())

internal inline fun info(message: () -> String) = Timber.i(message())

internal inline fun error(message: () -> String) = Timber.e(message())
