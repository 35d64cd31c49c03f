/*
 * Reads and deletes credentials through a content provider using the context's content resolver.
 * getCredentials remembers the last nonce and otp pair it read and returns that pair whenever a
 * query fails or finds no row. deleteCredentials reports an error Completable when nothing is
 * deleted or the call throws.
 */
package app.mellaza.storage

import android.content.Context
import android.database.Cursor
import android.net.Uri
import io.reactivex.Completable

class UserMigrationStorage(private val context: Context) : CredentialStorage {
    private val idColumn = "_id"
    private val nonceColumn = "nonce"
    private val otpColumn = "otp"

    /**
     * Empty strings, not nulls, until a query returns a row.
     */
    private var cachedCredentials: Pair<String?, String?> = Pair("", "")

    companion object {
        val credentialsUri: Uri? = Uri.parse("content://OnTrack.Droid.Code.Utility.CredentialSharingContentProvider/credentials")
    }

    override fun deleteCredentials(): Completable {
        // where clause
        val selection = "$idColumn = \"1\""
        try {
            //Delete rows
            if (context.contentResolver.delete(credentialsUri!!, selection, null) > 0) {
                return Completable.complete()
            }
        } catch (e: Exception) {
            // ignored, reported as an error below
        }
        // Reached when no row with id 1 was deleted or the delete threw.
        return Completable.error(Throwable("Empty Content Provider"))
    }

    override fun getCredentials(): Pair<String?, String?> {
        try {
            val cursor: Cursor? =
                context.contentResolver.query(credentialsUri!!, null, null, null, "name DESC")
            if (cursor == null) {
                // nothing to read, the cached credentials are kept
            } else if (cursor.moveToFirst()) {
                // Only the first row, in the provider's descending name order, is kept.
                cachedCredentials = Pair(
                    cursor.getString(cursor.getColumnIndex(nonceColumn)),
                    cursor.getString(cursor.getColumnIndex(otpColumn))
                )
            } else {
                // no rows, the cached credentials are kept
            }
            cursor?.close()
        } catch (e: Exception) {
            // ignored, the cached credentials are returned
        }

        return cachedCredentials
    }
}
