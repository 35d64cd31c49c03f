package app.transfer.di

import android.content.Context

/**
 * Keeps the given Context as a public read-only property; nothing else.
 */
class TransferDataModule(val context: Context) {

}
