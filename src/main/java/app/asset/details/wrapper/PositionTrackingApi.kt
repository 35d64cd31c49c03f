package app.asset.details.wrapper

import asset.details.wrapper.AssetTag

/**
 * The asset-details tracking API that Retrofit builds on the main base URL; WrapperImpl wraps it
 * as the AssetMarker the detail sections take.
 */
interface PositionTrackingApi : AssetTag
