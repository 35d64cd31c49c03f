package app.transferview.di

import android.content.Context

/**
 * Keeps the Context passed in at construction for the transfer view.
 */
class TransferViewModule(val context: Context)
