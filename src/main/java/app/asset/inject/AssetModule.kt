package app.asset.inject

/**
 * Module of the alert component's asset-service chain (API, remote source, repository, use case);
 * its factories build each object themselves, so it holds no state.
 */
class AssetModule
