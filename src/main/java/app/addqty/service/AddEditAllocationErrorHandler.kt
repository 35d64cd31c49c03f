/*
 * Holds the ErrorMapper that AddEditAllocationService uses to translate network failures.
 */
package app.addqty.service

import app.network.ErrorMapper

class AddEditAllocationErrorHandler constructor(val microServiceProvider: ErrorMapper)
