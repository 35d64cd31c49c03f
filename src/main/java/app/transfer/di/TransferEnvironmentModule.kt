package app.transfer.di

import android.content.Context

/**
 * Exposes its constructor Context publicly; it declares no other members.
 */
class TransferEnvironmentModule(val context: Context) {

}
