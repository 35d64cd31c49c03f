/*
 * Wraps one ErrorMapper as a public read-only property and adds no behaviour of its own.
 */
package alert.service

import app.network.ErrorMapper

class AlertErrorHandling(
    val apiErrorMapper: ErrorMapper
)
