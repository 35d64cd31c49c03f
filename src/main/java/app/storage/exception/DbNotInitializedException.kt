/*
 * Declares an IOException subtype that carries no message or cause.
 */
package app.storage.exception

import java.io.IOException

class DbNotInitializedException : IOException()
