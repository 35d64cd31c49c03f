/*
 * Keeps the given NetworkConfig, exposed to Java callers as a plain field.
 */
package app.network.di

import network.config.NetworkConfig

@Suppress("unused")
class OkHttpClientModule (@JvmField val networkConfig: NetworkConfig) {
}
