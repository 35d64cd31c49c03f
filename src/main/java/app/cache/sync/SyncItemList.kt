/*
 * Holds the DataSync items that syncing and clearing iterate over.
 */
package app.cache.sync

import app.cache.sync.syncitems.DataSync

data class SyncItemList(

        val syncItems: List<DataSync>
)
