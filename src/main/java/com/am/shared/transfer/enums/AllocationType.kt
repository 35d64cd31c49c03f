package com.am.shared.transfer.enums

/**
 * Holder of a quantity item allocation: a location, a storage asset (WelriBex) or a worker. The
 * allocation type code of a cart item is the constant's name.
 */
enum class AllocationType {
    LOCATION,
    WELRIBEX,
    WORKER
}
