package warrantyexchange.domain

/**
 * The warranty exchange contract the asset details repository receives.
 */
interface WarrantyExchangeUseCase
