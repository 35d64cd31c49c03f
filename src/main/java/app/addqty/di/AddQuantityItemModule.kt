package app.addqty.di

import app.network.ErrorMapper
import com.am.shared.addqty.endpoints.AddQuantityItemEndpoints

/**
 * The add-quantity data component as its users see it: the endpoints of the add-quantity and
 * allocation services, and the network client for them.
 */
interface AddQuantityItemModule {
    fun buildAddQtyConfig(): AddQuantityItemEndpoints

    fun createMicroServiceProvider(): ErrorMapper
}
