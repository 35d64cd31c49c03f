package app.network.di

import network.config.NetworkConfig

/**
 * Keeps the given NetworkConfig, from which the network component takes its context.
 */
class InterceptorModule (@JvmField val networkConfig: NetworkConfig){
}
