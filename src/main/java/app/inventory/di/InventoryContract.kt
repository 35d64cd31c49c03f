package app.inventory.di

import app.inventory.check.viewmodel.SmartInventoryService
import com.am.feature.inventory.presentation.view.InventoryLandingActivity
import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity
import com.squareup.picasso.Picasso

/**
 * The inventory screens' component: the image loader and smart-inventory view model it provides,
 * and the injection of the landing and check screens.
 */
interface InventoryContract {
    fun providePicasso(): Picasso

    fun provideSmartInventoryViewModel(): SmartInventoryService

    fun inject(inventoryLandingActivity: InventoryLandingActivity)

    fun inject(smartInventoryCheckActivity: SmartInventoryCheckActivity)
}
