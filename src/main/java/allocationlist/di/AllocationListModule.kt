/*
 * Carries a Context, exposed to Java as a plain field.
 */
package allocationlist.di

import android.content.Context

class AllocationListModule(
    @JvmField val context: Context
)
