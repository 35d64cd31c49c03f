package app.context

/**
 * Module that supplies the asset-details component's transfer history interactor; it holds no
 * state.
 */
class TransferHistoryModule
