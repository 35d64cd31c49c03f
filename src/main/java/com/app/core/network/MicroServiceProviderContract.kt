package com.app.core.network

/**
 * Creates the Retrofit service of the given interface.
 */
interface MicroServiceProviderContract {
    fun <T> createService(service: Class<T>): T
}
