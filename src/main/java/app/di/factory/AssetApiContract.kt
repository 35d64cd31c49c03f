package app.di.factory

/**
 * Module of the alert component that supplies its settings placeholder; it holds no state.
 */
class AssetApiContract
