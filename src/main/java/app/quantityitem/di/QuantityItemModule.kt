package app.quantityitem.di

import app.quantityitem.domain.QuantityItemsInteractor
import quantityitem.repository.QuantityItemSource

/**
 * The quantity-item data component as its users see it: the repository, and the injection of the
 * list interactor.
 */
interface QuantityItemModule {
    fun repository(): QuantityItemSource

    fun inject(quantityItemsInteractor: QuantityItemsInteractor)
}
