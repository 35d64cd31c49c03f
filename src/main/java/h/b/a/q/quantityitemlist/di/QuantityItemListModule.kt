package h.b.a.q.quantityitemlist.di

import android.content.Context

/**
 * Keeps the given Context privately and declares nothing else to provide.
 */
class QuantityItemListModule(private val context: Context)
