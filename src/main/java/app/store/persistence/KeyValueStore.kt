/*
 * String storage by key; save reports success, and load may return null.
 */
package app.store.persistence

interface KeyValueStore {
    fun save(key: String, value: String): Boolean
    fun load(key: String): String?
}
