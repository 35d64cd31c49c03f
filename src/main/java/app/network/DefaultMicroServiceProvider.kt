package app.network

import network.config.NetworkConfig

/**
 * The MicroServiceProvider that the feature components build by default.
 */
class DefaultMicroServiceProvider(networkConfig: NetworkConfig) : MicroServiceProvider(networkConfig)
