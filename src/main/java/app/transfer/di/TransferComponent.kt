package app.transfer.di

import app.transfer.cart.ViewCartInteractorImpl
import app.transfer.repository.TransferRepository
import app.transfer.repository.TransferStore

/**
 * Transfer data graph: the cart's unique-asset and quantity-item repositories.
 */
interface TransferComponent {
    fun assetRepository(): TransferRepository

    fun qtyItemRepository(): TransferStore

    fun inject(viewCartInteractor: ViewCartInteractorImpl)
}
