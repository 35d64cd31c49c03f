/*
 * Declares an empty class with no constructor parameters, members or behaviour.
 */
package app.usersettings.presentation

class PlaceholderHolder
