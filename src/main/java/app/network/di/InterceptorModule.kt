package app.network.di

import network.config.NetworkConfig

/**
 * Keeps the given NetworkConfig privately and exposes no members.
 */
class InterceptorModule (private val networkConfig: NetworkConfig){
}
