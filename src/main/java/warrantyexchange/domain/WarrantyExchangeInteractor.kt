package warrantyexchange.domain

import android.content.Context

/**
 * The warranty exchange interactor of the asset-details component, built from the application
 * context.
 */
class WarrantyExchangeInteractor(val context: Context) : WarrantyExchangeUseCase
