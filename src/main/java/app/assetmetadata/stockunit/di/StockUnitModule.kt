/*
 * Holds the Context given at construction as a plain Java field.
 */
package app.assetmetadata.stockunit.di

import android.content.Context

class StockUnitModule(@JvmField val context: Context)
