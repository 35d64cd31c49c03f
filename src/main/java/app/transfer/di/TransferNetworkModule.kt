package app.transfer.di

import android.content.Context

/**
 * Only stores the Context it receives, exposed as a read-only property.
 */
class TransferNetworkModule(val context: Context) {

}
