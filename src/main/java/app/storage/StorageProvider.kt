/*
 * Gives callers the storage object, either as it is or refreshed first.
 */
package app.storage

interface StorageProvider {
	fun get(): Any
	fun getFresh(): Any
}
