package h.b.a.q.valrivo.di

import android.content.Context

/**
 * Transfer allocation list module; keeps the [Context] it is created with
 */
class TransferAllocationListModule(@JvmField val context: Context) {

}
