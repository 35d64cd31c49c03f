package app.context

/**
 * Module of the asset-details component's tracking chain (API, asset map, active tracking and the
 * asset repository); its factories build each object themselves, so it holds no state.
 */
class PositionTrackingModule
