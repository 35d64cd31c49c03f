/*
 * Hands a possibly null AllocationStatus to whoever implements onResult.
 */
package h.b.a.q.c.c.a.callbacks

import quantityitem.datamodel.AllocationStatus

interface ResultCallback {
    fun onResult(responseStatus: AllocationStatus?)
}
