/*
 * An exception subclass that only passes its message string to Exception.
 */
package app.assetgroup.datamodel3

class NoRecentSelectedIdException(string: String) : Exception(string)
